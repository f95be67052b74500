package de.melledor.jabc.framework.execution.eventhandling;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.parameter.ContextKey;
import de.melledor.jabc.sib.controlsib.AbstractListener;

import org.apache.log4j.Logger;

/**
 * Waits in a thread for the first event a listener SIB accepts, stores it in the thread's
 * context and wakes the thread.
 */
@Revision("$Revision$ $Date$")
public class ListenOnceListener implements Handler.Listener {

	/**
	 * Errors from waking the thread go to this logger instead of the caller of trigger.
	 */
	private static final Logger log = Logger.getLogger(ListenOnceListener.class);

	private AbstractListener sibObject;

	private SIB sib;

	private String modelName;

	private ContextKey storeKey;

	private ExecutionThread thread;

	private Handler handler;

	public ListenOnceListener(AbstractListener sibObject, SIB sib, String modelName, ContextKey storeKey) {
		this.sibObject = sibObject;
		this.sib = sib;
		this.modelName = modelName;
		this.storeKey = storeKey;
	}

	/**
	 * Registers this listener with the event handler of the thread's controller.
	 */
	public void addListener(ExecutionThread thread) {
		this.thread = thread;
		// The handler is kept so that trigger unregisters from the same handler this listener was
		// added to.
		this.handler = thread.getExecutionController().getEventHandler();
		handler.addListener(this);
	}

	public boolean handle(Event e) {
		// Whether an event is accepted is decided by the SIB object, given the waiting thread.
		return sibObject.handle(e, thread);
	}

	/**
	 * Only the call that unregisters this listener stores the event and wakes the thread, so two
	 * events fired at once wake it once.
	 */
	public void trigger(Event e) {
		if (!handler.removeListener(this)) {
			return;
		}
		// The event is stored before the thread is woken, so the resumed thread finds it under
		// storeKey.
		thread.getExecutionEnvironment().put(storeKey, e);
		try {
			thread.fireEvent();
		} catch (IllegalExecutionCommandException x) {
			// A failed wake-up is only logged; the event stays stored and the listener stays
			// unregistered.
			log.error(x);
		}
	}

	public String toString() {
		return modelName + "." + sib.getName();
	}
}
