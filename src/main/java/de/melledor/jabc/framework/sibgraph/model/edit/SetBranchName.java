/*
 * Renames a branch and keeps the previous name, so each execute swaps the two names and a second
 * call undoes the first. The model is then flagged as changed.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;

/**
 * This class sets a new name for a branch.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SetBranchName extends ModelParameterEdit {

	private Branch branch;
	private String name;

	public SetBranchName(SIBGraphModel model, Branch branch, String name) {
		super(model);
		this.branch = branch;
		this.name = name;
	}

	@Override
	public void execute() {
		String tmp = branch.getName();
		branch.setName(name);
		// Example: the branch is named "ok" and the field holds "yes"; after execute the branch is
		// "yes" and the field is "ok".
		name = tmp;
		SIBGraphModelConstants.setChanged(model, true);
	}
}
