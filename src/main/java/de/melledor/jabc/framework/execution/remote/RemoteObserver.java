package de.melledor.jabc.framework.execution.remote;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.listener.ExecutionStatusListener;
import de.melledor.jabc.framework.execution.listener.events.ExecutionStatusEvent;

/**
 * 
 * The RemoteObserver interface
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface RemoteObserver {

	/**
	 * Method which is called if the event is thrown
	 * 
	 * @param statusEvent
	 * @throws Exception
	 */
	public void notifyOnStatusChanged(ExecutionStatusEvent statusEvent) throws Exception;

	/**
	 * Adds/Registrates a ExecutionStatusListener
	 * 
	 * @param listener
	 */
	public void addExecutionStatusListener(ExecutionStatusListener listener);

	/**
	 * Removes/Works away a ExecutionStatusListener
	 * 
	 * @param listener
	 */
	public void removeExecutionStatusListener(ExecutionStatusListener listener);
}
