package de.melledor.jabc.framework.execution.eventhandling;

import de.melledor.Revision;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the events of one controller to the listeners that handle them.
 */
@Revision("$Revision$ $Date$")
public class Handler {

	/**
	 * A listener registered with a handler.
	 */
	public interface Listener {

		/**
		 * @return true if this listener is to be triggered by the event.
		 */
		public boolean handle(Event e);

		/**
		 * Called for an event <code>handle</code> accepted.
		 */
		public void trigger(Event e);
	}

	/**
	 * Guarded by this monitor; a listener added twice is triggered twice.
	 */
	private List<Listener> listeners = new ArrayList<Listener>();

	public synchronized void addListener(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * @return false if the listener was not registered.
	 */
	public synchronized boolean removeListener(Listener listener) {
		// Removes one registration only.
		return listeners.remove(listener);
	}

	/**
	 * Triggers every listener that handles the event. The listeners are called outside the lock,
	 * on a copy, so they can remove themselves or fire further events.
	 */
	public void fireEvent(Event event) {
		List<Listener> current;
		synchronized (this) {
			// Listeners added or removed during the loop take effect from the next event on.
			current = new ArrayList<Listener>(listeners);
		}
		for (Listener listener : current) {
			// Runs in registration order; an exception from a listener stops the loop for the
			// rest.
			if (listener.handle(event)) {
				listener.trigger(event);
			}
		}
	}
}
