package de.melledor.jabc.framework.execution.listener.events;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.exceptions.ExecutionException;

import java.io.Serializable;

/**
 * Tells an exception listener about an exception that ended an execution thread.
 */
@Revision("$Revision$ $Date$")
public class ExceptionEvent implements Serializable {

	/**
	 * Both fields are final, so an event stays as created while it is passed on.
	 */
	private final String message;
	private final ExecutionException exception;

	public ExceptionEvent(String message, ExecutionException exception) {
		this.message = message;
		this.exception = exception;
	}

	public String getMessage() {
		return message;
	}

	public ExecutionException getException() {
		return exception;
	}

	public String toString() {
		// Only the message is shown; the exception is reached through getException.
		return message;
	}
}
