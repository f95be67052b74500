/*
 * Turns the value an executor returned into the next cell of the graph. findSuccessor treats the
 * value as a branch name, checks it against the branches the SIB declares and the model's own
 * branches, throws IllegalBranchException for a rejected name, and otherwise asks the cell for its
 * successor on that branch.
 */
package de.melledor.jabc.framework.execution.successorfinder;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.exceptions.IllegalBranchException;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.Branch;

/**
 * The default successorfinder used by the {@link de.melledor.jabc.framework.execution.ExecutionController}.
 * <p>
 * You can provide any SuccessorFinder implementation on the corresponding {@link de.melledor.jabc.framework.execution.ExecutionController} to substitute present finder.
 * 
 */
@Revision("$Revision: 6666 $ $Date: 2009-08-13 13:24:40 +0200 (Do, 13. Aug 2009) $")
public class DefaultSuccessorFinder implements SuccessorFinder {

	/**
	 * @see de.melledor.jabc.framework.execution.successorfinder.SuccessorFinder#findSuccessor(de.melledor.jabc.framework.execution.ExecutionThread,
	 *      SIBGraphCell, java.lang.Object)
	 */
	public SIBGraphCell findSuccessor(ExecutionThread executionThread, SIBGraphCell executedSIB, Object executionReturnObject) throws IllegalBranchException {
		// A null result ends this path with no successor and no branch check.
		if (executionReturnObject == null) {
			return null;
		}
		
		// Casts without an instanceof check, so a non-String result throws ClassCastException
		// here, while getBranchName returns null for it.
		String branchname =  (String) executionReturnObject;
								
		if (executedSIB != null && branchname != null) {
			String[] allBranches = executedSIB.getSIB().getAllBranches();
			// Stays false when the SIB declares no branches, which makes the check further down
			// throw.
			boolean legalBranch = false;
			if (allBranches != null) {
				for (String branch : allBranches) {
					if (branch.equals(branchname)) {
						legalBranch = true;
					}
				}
			}		
			
			Branch[] modelBranches = executedSIB.getModel().getModelArguments().getBranches();
			// True only if the model lists this same SIB instance (compared with ==) with this
			// branch name.
			boolean isModelBranch = false;
			for (Branch modelBranch : modelBranches) {
				if(modelBranch.getSIB() == executedSIB.getSIB() && modelBranch.getBranch().equals(branchname)){
					isModelBranch = true;
				}
			}		
			
			// A branch without an outgoing edge passes this check when it is a model branch or the
			// first thread has no parent.
			if(executedSIB.getOutgoingBranch(branchname) == null && !isModelBranch && executionThread.getFirstThread().getParentThread()!=null){
				throw new IllegalBranchException(executedSIB,branchname);
			}
							
			// Even a branch with an edge must be declared by the SIB.
			if (! legalBranch) {
				throw new IllegalBranchException(executedSIB,branchname);
			}
			
			return executedSIB.getSuccessor(branchname);
		}		

		return null;
	}

	/**
	 * @see de.melledor.jabc.framework.execution.successorfinder.SuccessorFinder#getBranchName(de.melledor.jabc.framework.sibgraph.SIBGraphCell,
	 *      java.lang.Object)
	 */
	public String getBranchName(SIBGraphCell executedSIB, Object executionReturnObject) {
		String branchname = null;
		// The instanceof test already rejects null, so the null check adds nothing.
		if (executionReturnObject != null && executionReturnObject instanceof String) {
			branchname = (String) executionReturnObject;
		}
		return branchname;
	}	
}
