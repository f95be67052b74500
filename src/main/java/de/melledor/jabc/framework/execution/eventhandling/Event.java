package de.melledor.jabc.framework.execution.eventhandling;

import de.melledor.Revision;

/**
 * An event fired inside a model run through the {@link Handler} of its controller.
 */
@Revision("$Revision$ $Date$")
public interface Event {

	/**
	 * @return the key listeners match events by.
	 */
	public Object getIdentifier();

	/**
	 * @return what the event carries.
	 */
	public Object getCause();
}
