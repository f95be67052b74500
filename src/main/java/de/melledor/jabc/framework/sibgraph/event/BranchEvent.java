/*
 * Event payload for a change to the values of a branch list, built by the BranchList overload of
 * fireOnBranchChange.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class BranchEvent extends ModelEvent {
	private BranchList edge;
	private String[] values;
	/**
	 * The one-argument super call fixes this event's type at CHANGE.
	 */
	public BranchEvent(SIBGraphModel model,BranchList edge,String[] values) {
		super(model);
		this.edge = edge;
		this.values = values;
		
	}
	/**
	 * @return Returns the edge.
	 */
	public BranchList getEdge() {
		return edge;
	}
	/**
	 * @return Returns the values.
	 */
	public String[] getValues() {
		return values;
	}
}
