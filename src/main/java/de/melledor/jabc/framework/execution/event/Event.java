package de.melledor.jabc.framework.execution.event;

import de.melledor.Revision;

/**
 * An event fired by name through the {@link EventManager}. Listeners are registered for its name.
 */
@Revision("$Revision$ $Date$")
public class Event {

	private final String name;
	private final Object content;

	public Event(String name) {
		// An event without content; getContent returns null.
		this(name, null);
	}

	public Event(String name, Object content) {
		this.name = name;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public Object getContent() {
		return content;
	}

	public String toString() {
		// Only the name, not the content.
		return name;
	}
}
