package de.melledor.jabc.framework.execution.listener.events;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

import java.io.Serializable;

/**
 * Tells an execution listener that a thread found or executed a SIB. The branch is the one that
 * led to the SIB when it is found, and the one it took when it is executed.
 */
@Revision("$Revision$ $Date$")
public class ExecutionEvent implements Serializable {

	/**
	 * Final fields keep an event unchanged once listeners have it.
	 */
	private final String threadID;
	private final SIBGraphCell cell;
	private final String branchName;

	public ExecutionEvent(String threadID, SIBGraphCell cell, String branchName) {
		this.threadID = threadID;
		this.cell = cell;
		this.branchName = branchName;
	}

	public String getThreadID() {
		return threadID;
	}

	public SIBGraphCell getCell() {
		return cell;
	}

	public String getBranchName() {
		return branchName;
	}

	public String toString() {
		// The cell prints through its own toString, and a null field prints as "null".
		return "Thread: " + threadID + ", SIB: " + cell + ", Branch: " + branchName;
	}
}
