package de.melledor.jabc.framework.execution.exceptions;

import de.melledor.Revision;

/**
 * The <code>IllegalExecutionCommandException</code> is thrown by the state model framework
 * if a <code>ExecutionCommand</code> is invoked in an illegal state.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class IllegalExecutionCommandException extends Exception {

	/**
	 * Checked exception; with this constructor getMessage() returns null.
	 */
	public IllegalExecutionCommandException() {
		super();
	}

	public IllegalExecutionCommandException(String message) {
		super(message);
	}
	
}
