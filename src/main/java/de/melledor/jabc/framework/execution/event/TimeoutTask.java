/*
 * Timer task that ends an event wait. When it runs, it unregisters the thread's listener, so a
 * later event no longer reaches it, and then lets the thread continue past the timeout.
 */
package de.melledor.jabc.framework.execution.event;

import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {

	private EventManager eventManager;

	private String eventName;

	private ThreadEventListener threadEventListener;

	private ExecutionThread executionThread;

	public TimeoutTask(EventManager eventManager, String eventName,
			ThreadEventListener threadEventListener, ExecutionThread executionThread) {
		this.eventManager = eventManager;
		this.eventName = eventName;
		this.threadEventListener = threadEventListener;
		this.executionThread = executionThread;
	}

	@Override
	public void run() {
		// Unregistering happens before the thread resumes, so an event arriving afterwards does
		// not resume the thread a second time.
		eventManager.unregisterThreadEventListener(eventName,
				threadEventListener);
		try {
			executionThread.proceedAfterTimeout();
		} catch (IllegalExecutionCommandException e) {
			// The error is printed and not rethrown, so run returns normally to the timer thread.
			e.printStackTrace();
		}
	}

}
