package de.melledor.jabc.sib.controlsib;

import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

/**
 * A control SIB is executed inside a thread together with the traditional
 * SIBs. The objects have access to the executing
 * thread, too, and may change the execution of the thread.
 */
public interface ControlSIB {
	/**
	 * Executes this SIB in the thread <tt>thread</tt> using
	 * the given <tt>environment</tt>.
	 * 
	 * @param controller  reference to the executor.
	 * @param thread      reference to the thread that is currently executing.
	 * @param environment reference to the current instance of
	 *                    {@link ExecutionEnvironment}.
	 * @param currentCell reference to the node in the call graph that
	 *                    corresponds with this object.
	 * @param lastStep    reference to the step of the previously executed {@link SIBGraphCell cell}
	 * @return a <tt>String</tt> containing the label of the outgoing edge that
	 *         should be traversed by the thread.
	 */
	public String control(ExecutionController controller,
						  ExecutionThread thread, 
						  ExecutionEnvironment environment, 
						  SIBGraphCell currentCell, 
						  ExecutionStep lastStep);
}
