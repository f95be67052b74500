package de.melledor.jabc.framework.execution.listener;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.listener.events.ExecutionEvent;

/**
 * Is called before a SIB is executed and after is execution.
 * Is mainly used for the debugging and simulation.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface ExecutionListener {
	
	/**
	 * Both constant values equal the names of the two callback methods.
	 */
	static public final String SIB_FOUND = "sibFound";
	static public final String SIB_EXECUTED = "sibExecuted";
	
	/**
	 * Called before the SIB is executed; sibExecuted is called after it.
	 */
	public void sibFound(ExecutionEvent event);
	
	public void sibExecuted(ExecutionEvent event);

}
