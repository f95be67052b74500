package de.melledor.jabc.framework.execution.exceptions;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.Executor;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Thrown by the executor if an error occures while executing a SIB.
 * The original exception is available via <code>getCause()</code>.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ExecutionException extends Exception {

	private SIBGraphCell sibGraphCell;
	private Executor executor;
	

	public ExecutionException(final Executor executor, final SIBGraphCell sibGraphCell, final Throwable cause) {
		// Strips reflection wrappers before storing, so getCause() returns the throwable the SIB
		// itself raised.
		super(simplifyThrowable(cause));
		this.executor = executor;
		this.sibGraphCell = sibGraphCell;
	}


	public SIBGraphCell getSIBGraphCell() {
		return sibGraphCell;
	}


	public Executor getExecutor() {
		return executor;
	}


	/* (non-Javadoc)
	 * @see java.lang.Throwable#toString()
	 */
	@Override
	public String toString() {
		// The cause's message is not included; callers who want it must read getCause().
		return "Exception while executing SIB " + sibGraphCell;
	}
	
	/**
	 * Most of the time, the SIB.execute(...) method is invoked via reflection,
	 * which wraps every exception that occurs during execution in a InvocationTargetException.
	 * This is not a very relevant information, so it is removed in here and we can deal with the actual throwable.
	 * @param throwable the throwable to skim
	 * @return a throwable that isn't an InvocationTargetException.
	 */
	private static Throwable simplifyThrowable(Throwable throwable) {
		Throwable t = throwable;
		// Unwraps nested wrappers in a loop. For example, an InvocationTargetException around an
		// UndeclaredThrowableException around an IOException yields the IOException. A wrapper
		// whose cause is null ends the loop with null, and null becomes the cause.
		while (t instanceof UndeclaredThrowableException || t instanceof InvocationTargetException) {
			t = t.getCause();
		}
		return t;
	}

}
