/*
 * Checked exception whose four constructors mirror Exception's, combining an optional message and
 * cause.
 */
package de.melledor.jabc.framework.execution.exceptions;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBNotExecutableException extends Exception {

	public SIBNotExecutableException() {
		super();
	}

	public SIBNotExecutableException(String message) {
		super(message);
	}

	public SIBNotExecutableException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Throwable uses the cause's toString as message, or null for a null cause.
	 */
	public SIBNotExecutableException(Throwable cause) {
		super(cause);
	}

	
	
}
