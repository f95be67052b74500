package de.melledor.jabc.framework.execution.sibexecutor;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

/**
 * Interface for SIBExecutor Implementations.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface SIBExecutor {
	
	/**
	 * 
	 * Executes a single SIB.
	 * 
	 * @param executionController
	 * @param executionThread
	 * @param executionEnvironment
	 * @param currentCell
	 * @param lastStep
	 * @return the branch as string
	 */
	public Object executeSIB(
		ExecutionController executionController, ExecutionThread executionThread, ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep);
	
}
