package de.melledor.jabc.framework.execution.listener;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.listener.events.ExceptionEvent;

/**
 * exceptionOccured is called when an exception occurs while executing an ExecutionThread
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface ExceptionListener {
	/**
	 * Receives the event for an exception raised while an ExecutionThread executes.
	 */
	public void exceptionOccured(ExceptionEvent event);	
}
