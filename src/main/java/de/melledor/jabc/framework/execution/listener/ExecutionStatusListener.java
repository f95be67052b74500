package de.melledor.jabc.framework.execution.listener;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.listener.events.ExecutionStatusEvent;

/**
 * ExecutionStatusListener is notified whenever the execution status of an ExecutionThread or Executor object changes,
 * e.g. when an ExecutionThread or Executor starts running. (statusChanged)
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface ExecutionStatusListener {
	/**
	 * STATUS_CHANGED matches statusChanged. THREAD_STATUS_CHANGED has no matching method, because
	 * statusChanged is the only callback declared.
	 */
	static public final String STATUS_CHANGED = "statusChanged"; 
	static public final String THREAD_STATUS_CHANGED = "threadStatusChanged"; 
	
	public void statusChanged(ExecutionStatusEvent event);

}
