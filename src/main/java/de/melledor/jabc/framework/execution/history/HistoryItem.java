package de.melledor.jabc.framework.execution.history;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;

import java.io.Serializable;

/**
 * The HistoryItem contains information about a single executed SIB.
 * The information are:
 * <ul>
 * 	<li>the thread id in which the SIB wsa executed</li>
 *  <li>information about the SIB itself (name, class name, model id, model name, ...) </li>
 *  <li>the branchname which was used to enter the SIB</li>
 * </ul>
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class HistoryItem implements Serializable {

	/**
	 * Copies the SIB and model fields when it is built. The history therefore keeps plain strings,
	 * not the graph cell.
	 */
	public static class SIBInfo implements Serializable {
		private final String sibName;
		private final String sibID;
		private final String sibUID;
		private final String sibClassName;
		private final String modelID;
		private final String modelName;
		
		public SIBInfo(SIBGraphCell sibGraphCell) {
			// A null cell gives an info object whose fields are all null; the no-arg HistoryItem
			// constructor relies on this.
			if(sibGraphCell != null) {
				SIB sib = sibGraphCell.getSIB();
				this.sibName = sib.getName();
				this.sibID = sib.getId();
				this.sibUID = sib.getUID();
				this.sibClassName = sib.getClassName();
				this.modelID = SIBGraphModelConstants.getID(sibGraphCell.getModel());
				this.modelName = SIBGraphModelConstants.getModelname(sibGraphCell.getModel());
			} else {
				this.sibName = null;
				this.sibID = null;
				this.sibUID = null;
				this.sibClassName = null;
				this.modelID = null;
				this.modelName = null;
			}
		}

		public String getSibName() {
			return sibName;
		}

		public String getModelID() {
			return modelID;
		}

		public String getSibClassName() {
			return sibClassName;
		}

		public String getSibID() {
			return sibID;
		}

		public String getSibUID() {
			return sibUID;
		}

		public String getModelName() {
			return modelName;
		}
		
		/**
		 * Returns null when the info was built from a null cell.
		 */
		public String toString() {
			return this.sibName;
		}
		
	}

	private final String threadID;
	private final SIBInfo sibInfo;
	private final String branchname;
	
	/**
	 * All fields stay null; getBranchname() returns null, as do all SIBInfo getters.
	 */
	public HistoryItem() {
		this(null, null, null);
	}

	/**
	 * Constructor
	 * @param threadID ID of the thread which executed the SIB
	 * @param sibGraphCell the SibGraphCell that was executed 
	 * @param branchname the branchname using to enter the SIB
	 */
	public HistoryItem(String threadID, SIBGraphCell sibGraphCell, String branchname) {
		this.threadID = threadID;
		// sibInfo is never null, even for a null cell, so getBranchname and toString can
		// dereference it.
		this.sibInfo = new SIBInfo(sibGraphCell);
		this.branchname = branchname;
	}

	public String getThreadID() {
		return threadID;
	}

	public String getBranchname() {
		// A missing branch name is replaced by class: a fork SIB gets "(all branches)" and a join
		// SIB gets "default". Any other SIB returns null.
		if(this.branchname == null) {
			if("de.melledor.jabc.sib.controlsib.ForkSIB".equals(this.sibInfo.getSibClassName())) {
				return "(all branches)";
			} else if("de.melledor.jabc.sib.controlsib.JoinSIB".equals(this.sibInfo.getSibClassName())) {
				return "default";
			}
		}
		return this.branchname;
	}

	public SIBInfo getSibInfo() {
		return sibInfo;
	}
	
	public String toString() {
		// Uses the raw branchname, so a fork or join SIB shows null here, not the substituted
		// name.
		return "Thread: " + threadID + ", SIB: " + sibInfo + ", Branch: " + branchname;
	}
}
