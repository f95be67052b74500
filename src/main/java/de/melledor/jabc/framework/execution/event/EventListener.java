/*
 * Callback for events that an EventManager dispatches by event name.
 */
package de.melledor.jabc.framework.execution.event;

public interface EventListener {

	public void fireEvent(Event event);

}
