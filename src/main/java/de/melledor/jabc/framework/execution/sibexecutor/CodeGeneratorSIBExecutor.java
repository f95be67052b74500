package de.melledor.jabc.framework.execution.sibexecutor;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.CodeGeneratorBlock;

/**
 * The codegenerator executor who handles the execution of the CodeGeneratorSIBs.
 * It creates the code and write them into the current ExecutionEnvironment.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class CodeGeneratorSIBExecutor implements SIBExecutor {

	/**
	 * @see de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor#executeSIB(de.melledor.jabc.framework.execution.ExecutionController,
	 *      de.melledor.jabc.framework.execution.ExecutionThread,
	 *      de.melledor.jabc.framework.execution.ExecutionEnvironment,
	 *      de.melledor.jabc.framework.sibgraph.SIBGraphCell,
	 *      de.melledor.jabc.framework.execution.ExecutionStep)
	 */
	public Object executeSIB(ExecutionController executionController, ExecutionThread executionThread,
		ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep) {

		// The SIB's wrapped object, not the SIB itself, must implement CodeGeneratorBlock; any
		// other type makes this cast throw ClassCastException. The generated result goes straight
		// back as the return value, so the successor finder sees whatever execute returns,
		// including null.
		return ((CodeGeneratorBlock) currentCell.getSIB().getObject()).execute(executionEnvironment);
	}
}
