/*
 * Resumes a waiting execution thread when an event arrives. It hands the thread the event and
 * cancels the thread's pending timeout. EventManager unregisters this listener before calling it,
 * so it reacts once per registration.
 */
package de.melledor.jabc.framework.execution.event;

import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;

import org.apache.log4j.Logger;

public class ThreadEventListener implements EventListener {

	private static final Logger log = Logger
			.getLogger(ThreadEventListener.class);

	private ExecutionThread executionThread;

	/**
	 * Set after construction; it stays null when the wait has no timeout.
	 */
	private TimeoutTask timeoutTask;

	public ThreadEventListener(ExecutionThread executionThread) {
		this.executionThread = executionThread;
	}

	public void setTimeOutTask(TimeoutTask timeoutTask) {
		this.timeoutTask = timeoutTask;
	}

	public void fireEvent(Event event) {
		try {
			if (timeoutTask != null) {
				// Cancelling first stops a timeout that has not yet run from also unregistering
				// and resuming the thread.
				timeoutTask.cancel();
			}

			// The event is stored before the thread is resumed, so the thread can read it once it
			// continues.
			executionThread.setEvent(event);
			executionThread.fireEvent();

		} catch (IllegalExecutionCommandException e) {
			// should not happen
			log.error(e);
		}

	}
}
