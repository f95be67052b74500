package de.melledor.jabc.framework.execution.sibexecutor;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.Executable;

/**
 * The default SIB executor implementation, the executor uses the trace() method of the Executable implementation of an
 * SIB to execute a single SIB.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class DefaultSIBExecutor implements SIBExecutor {

	/**
	 * @see de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor#executeSIB(de.melledor.jabc.framework.execution.ExecutionController,
	 *      de.melledor.jabc.framework.execution.ExecutionThread,
	 *      de.melledor.jabc.framework.execution.ExecutionEnvironment,
	 *      SIBGraphCell, ExecutionStep)
	 */
	public String executeSIB(ExecutionController executionController, ExecutionThread executionThread,
			ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep) {
		// cast the corresponding SIB from the cell element
		return ((Executable) currentCell.getSIB()).trace(executionEnvironment);
	}
}
