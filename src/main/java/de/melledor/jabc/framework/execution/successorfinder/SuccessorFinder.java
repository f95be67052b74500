package de.melledor.jabc.framework.execution.successorfinder;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.exceptions.IllegalBranchException;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

/**
 * Interface for SuccessorFinder Implementations. You can provide any SuccessorFinder implementation on the
 * corresponding ExecutionController to influence the branching behaviour.
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface SuccessorFinder {

	/**
	 * 
	 * This method selects a successor SIBGraphCell for a given SIBGraphCell.
	 * 
	 * @param executionThread
	 *            ExecutionThread to add the new parallel thread
	 * @param executedSIB
	 *            The source Cell
	 * @param executionReturnObject
	 *            The Object which is returned from the Executor (mostly the branch name)
	 * @return The SIBGraphCell for the successor
	 * @throws IllegalBranchException 
	 */
	public SIBGraphCell findSuccessor(ExecutionThread executionThread, SIBGraphCell executedSIB, Object executionReturnObject) throws IllegalBranchException;

	/**
	 * This method selects the branch name for a given branch and step.
	 * 
	 * @param executedSIB
	 *            The source Cell
	 * @param executionReturnObject
	 *            The branch name
	 */
	public String getBranchName(SIBGraphCell executedSIB, Object executionReturnObject);

	
}
