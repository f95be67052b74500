/*
 * Event payload naming the SIB that an edit applied to. It is the base of the SIB branch and
 * parameter events, and its type is always CHANGE.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBEvent extends ModelEvent {
	private SIB sib;
	public SIBEvent(SIBGraphModel model,SIB sib) {
		super(model);
		this.sib = sib;
		
	}
	/**
	 * @return Returns the sib.
	 */
	public SIB getSib() {
		return sib;
	}

}
