/*
 * Keeps a list of listeners for each event name and delivers a fired event to every listener
 * registered under that name. Thread listeners are one-shot: each one is unregistered just before
 * its callback runs. Model listeners stay registered until they are removed by model id.
 * fireEventGlobally sends an event to the event manager of every running ExecutionController. The
 * instance methods synchronize on the manager, so registering, unregistering and delivering never
 * interleave within one manager.
 */
package de.melledor.jabc.framework.execution.event;

import de.melledor.jabc.framework.execution.ExecutionController;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class EventManager {

	private static final Logger log = Logger.getLogger(EventManager.class);

	/**
	 * A list is created on the first registration for a name and is never taken out of the map, so
	 * an empty list can remain after unregistering.
	 */
	private Map<String, List<EventListener>> listeners = new HashMap<String, List<EventListener>>();

	public static void fireEventGlobally(Event event) {
		try {
			// A ConcurrentModificationException while walking the running controllers is caught
			// and logged, and the remaining controllers then get no event.
			for (ExecutionController controller : ExecutionController
					.getRunningInstances()) {
				controller.getEventManager().fireEvent(event);
			}
		} catch (ConcurrentModificationException e) {
			// TODO make thread safe!!
			log.error(e);
		}
	}

	public synchronized void fireEvent(Event event) {

		log.info("fireEvent " + event.getName());

		List<EventListener> currentListeners = listeners.get(event.getName());
		// no listener was ever registered for this event
		if (currentListeners == null) {
			return;
		}
		// iterate over a copy, since thread event listeners are removed below
		for (EventListener listener : new LinkedList<EventListener>(currentListeners)) {
			// if threadEventListener: unbind/unregister event
			if (listener instanceof ThreadEventListener) {
				ThreadEventListener threadEventListener = (ThreadEventListener) listener;
				// The listener is removed before it is invoked, so it has to be registered again
				// to receive later events with this name.
				unregisterThreadEventListener(event.getName(),
						threadEventListener);

			}
			// A RuntimeException from a listener leaves this loop, and the listeners after it in
			// this pass are not called.
			listener.fireEvent(event);
		}

	}

	public synchronized void registerEventListener(String eventName,
			EventListener eventListener) {

		log.info("registerEventListener for event " + eventName);

		List<EventListener> listenersList = null;
		if (listeners.containsKey(eventName)) {
			listenersList = listeners.get(eventName);
		} else {
			listenersList = new LinkedList<EventListener>();
			listeners.put(eventName, listenersList);
		}
		// Duplicates are not checked: a listener registered twice sits twice in the list and is
		// called twice per event.
		listenersList.add(eventListener);
	}

	public synchronized void unregisterModelEventListener(String eventName,
			String model_id) {

		log.info("unregisterModelEventListener for event " + eventName);

		List<EventListener> listenersList = null;

		if (listeners.containsKey(eventName)) {
			listenersList = listeners.get(eventName);

			if (listenersList != null) {
				// iterate through all listeners and if
				// ModelEventListener with model_id is found: unregister it
				List<ModelEventListener> toBeRemoved = new LinkedList<ModelEventListener>();
				// Matches are collected first and removed afterwards, because removing inside this
				// for-each loop would break its iterator.
				for (EventListener listener : listenersList) {
					if (listener instanceof ModelEventListener) {
						ModelEventListener modelEventListener = (ModelEventListener) listener;
						if (modelEventListener.getModelID().equals(model_id)) {
							toBeRemoved.add(modelEventListener);
						}
					}
				}

				// removeAll drops every occurrence of each matched listener.
				listenersList.removeAll(toBeRemoved);
			}

		}
	}

	public synchronized void unregisterThreadEventListener(String eventName,
			ThreadEventListener threadEventListener) {

		log.info("unregisterThreadEventListener for event " + eventName);

		List<EventListener> listenersList = null;

		if (listeners.containsKey(eventName)) {
			listenersList = listeners.get(eventName);

			if (listenersList != null) {
				// List.remove drops only the first occurrence. ThreadEventListener does not
				// override equals, so this matches by identity.
				listenersList.remove(threadEventListener);
			}

		}
	}

}
