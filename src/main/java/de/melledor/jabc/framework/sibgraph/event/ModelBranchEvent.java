/*
 * Event payload naming a model-level branch and whether it was added, changed or removed, built by
 * fireOnModelBranchChange.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ModelBranchEvent extends ModelEvent {
	private Branch branch;
	/**
	 * Unlike the SIB events, this one takes its type from the caller.
	 */
	public ModelBranchEvent(SIBGraphModel model, Branch branch, ModelEventType type) {
		super(model,type);
		this.branch = branch;
		
	}
	/**
	 * @return Returns the Branch.
	 */
	public Branch getBranch() {
		return branch;
	}


}
