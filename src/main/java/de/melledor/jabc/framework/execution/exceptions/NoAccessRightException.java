/*
 * Unchecked exception, so throwing methods need not declare it; it is built with or without a
 * message.
 */
package de.melledor.jabc.framework.execution.exceptions;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class NoAccessRightException extends RuntimeException {

	public NoAccessRightException() {
		super();
	}

	public NoAccessRightException(String message) {
		super(message);
	}
	
}
