package de.melledor.jabc.framework.execution;

import de.melledor.Revision;

/**
 * Tells the framework how a graph SIB runs its referenced model: in a new context and/or thread,
 * whether the caller waits for the return, and whether the SIB can be expanded.
 */
@Revision("$Revision$ $Date$")
public class GraphSIBInfo {

	/**
	 * All flags default to false until set.
	 */
	private boolean creatingNewContext;
	private boolean creatingNewThread;
	private boolean waitingForReturn;
	private boolean expandable;

	/**
	 * Read by the framework; the flags can be combined freely, nothing ties one to another.
	 */
	public boolean isCreatingNewContext() {
		return creatingNewContext;
	}

	public void setCreatingNewContext(boolean creatingNewContext) {
		this.creatingNewContext = creatingNewContext;
	}

	public boolean isCreatingNewThread() {
		return creatingNewThread;
	}

	public void setCreatingNewThread(boolean creatingNewThread) {
		this.creatingNewThread = creatingNewThread;
	}

	public boolean isWaitingForReturn() {
		return waitingForReturn;
	}

	public void setWaitingForReturn(boolean waitingForReturn) {
		this.waitingForReturn = waitingForReturn;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}
}
