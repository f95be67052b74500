/*
 * Replaces the outcome list held in an edge's BranchList user object with the stored strings and
 * keeps the previous values, so repeated execute calls alternate. The edge is then re-edited in
 * its model when it has one.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class updates the value of an existing edge related to its outcome list.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class Update extends EdgeEdit {

	private List<String> branches;

	public Update(SIBGraphEdge edge, List<String> branches) {
		super(edge);
		this.branches = branches;
	}

	@Override
	public void execute() {
		BranchList userObject = (BranchList) edge.getUserObject();
		List<String> tmp = Arrays.asList(userObject.getValues());
		// A copy is passed so the list kept for the next call is never the one handed to update.
		userObject.update(new ArrayList<String>(branches));
		branches = tmp;
		// An edge that belongs to no model is updated without a refresh.
		if (edge.getModel() != null) {
			edge.getModel().edit(new Object[] { edge });
		}

	}

}
