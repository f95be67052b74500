package de.melledor.jabc.framework.execution.event;

import de.melledor.Revision;

/**
 * A message sent by name through the {@link MessageManager}, queued under its name.
 */
@Revision("$Revision$ $Date$")
public class Message {

	private final String name;
	private final Object content;

	public Message(String name) {
		// A message without content; getContent returns null.
		this(name, null);
	}

	public Message(String name, Object content) {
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
