/*
 * Runs a control SIB by casting the object held by the cell's SIB to ControlSIB and handing it the
 * controller, thread, environment, cell and last step, so the control logic can steer execution
 * itself; the String it returns is passed back as this executor's result.
 */
package de.melledor.jabc.framework.execution.sibexecutor;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.controlsib.ControlSIB;

/**
 * The control executor who handles the execution of the control SIBs.
 * The control SIB needs to implement the ControlSIB interface.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ControlSIBExecutor implements SIBExecutor {

	/**
	 * @see de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor#executeSIB(de.melledor.jabc.framework.execution.ExecutionController,
	 *      de.melledor.jabc.framework.execution.ExecutionThread,
	 *      de.melledor.jabc.framework.execution.ExecutionEnvironment,
	 *      de.melledor.jabc.framework.sibgraph.SIBGraphCell,
	 *      de.melledor.jabc.framework.execution.ExecutionStep)
	 */
	public String executeSIB(ExecutionController executionController, ExecutionThread executionThread,
		ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep) {

		// The cast is applied to getSIB().getObject(), not to the SIB itself, and throws
		// ClassCastException when that object does not implement ControlSIB.
		return ((ControlSIB) currentCell.getSIB().getObject()).control(executionController, executionThread,
			executionEnvironment, currentCell, lastStep);
	}
}
