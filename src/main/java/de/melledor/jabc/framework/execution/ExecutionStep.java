package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor;
import de.melledor.jabc.framework.execution.successorfinder.SuccessorFinder;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

/**
 * One executed step: the cell, the executor that ran it, the branch it took, the successor finder
 * that chose the next cell, and that next cell. It is handed to the next SIB as its last step.
 */
@Revision("$Revision$ $Date$")
public class ExecutionStep {

	/**
	 * The cell that was run; its SIB's branch is named by branchName.
	 */
	private final SIBGraphCell cell;
	private final SIBExecutor sibExecutor;
	private final String branchName;
	private final SuccessorFinder successorFinder;
	/**
	 * Null when the branch leads nowhere; the thread that made this step then ends.
	 */
	private final SIBGraphCell nextCell;

	/**
	 * Built by the run loop after each SIB, and given to the executor of the next SIB as its last
	 * step.
	 */
	public ExecutionStep(SIBGraphCell cell, SIBExecutor sibExecutor, String branchName,
			SuccessorFinder successorFinder, SIBGraphCell nextCell) {
		this.cell = cell;
		this.sibExecutor = sibExecutor;
		this.branchName = branchName;
		this.successorFinder = successorFinder;
		this.nextCell = nextCell;
	}

	public SIBGraphCell getCell() {
		return cell;
	}

	public SIBExecutor getSIBExecutor() {
		return sibExecutor;
	}

	public String getBranchName() {
		return branchName;
	}

	public SuccessorFinder getSuccessorFinder() {
		return successorFinder;
	}

	public SIBGraphCell getNextCell() {
		return nextCell;
	}
}
