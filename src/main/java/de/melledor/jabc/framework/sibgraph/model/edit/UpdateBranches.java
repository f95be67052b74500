/*
 * Replaces a SIB's mutable branch names with the stored array and keeps the old ones, so calling
 * execute again restores them. The cell's outgoing edges are then re-edited in the model.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

/**
 * This class updates the branches of a sib from the model.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class UpdateBranches extends SIBEdit {

	private String[] branches;

	public UpdateBranches(SIBGraphCell cell, String[] branches) {
		super(cell);
		this.branches = branches;
	}

	@Override
	public void execute() {
		String[] tmp = cell.getSIB().getMutableBranches();
		cell.getSIB().updateBranches(branches);
		branches = tmp;
		SIBGraphModel model = cell.getModel();
		// The refresh is skipped when the cell has no model or no outgoing branches.
		if (model != null && cell.getOutgoingBranches() != null) {
			model.edit(cell.getOutgoingBranches());
		}
	}
}
