/*
 * SIBEvent that also carries an array of branch names, built by the SIB overload of
 * fireOnBranchChange.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBBranchesEvent extends SIBEvent {
	private String[] branches;
	/**
	 * The branches array is stored by reference, and the type is always CHANGE.
	 */
	public SIBBranchesEvent(SIBGraphModel model,SIB sib,String[] branches) {
		super(model,sib);
		this.branches = branches;
		
	}
	/**
	 * @return Returns the branches.
	 */
	public String[] getBranches() {
		return branches;
	}

}
