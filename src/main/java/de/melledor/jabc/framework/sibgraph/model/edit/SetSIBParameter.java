/*
 * Sets one named SIB parameter on the cell's SIB and keeps the previous value, so each execute
 * swaps the two values and repeating it undoes the change.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

/**
 * This class sets a new sib parameter in cell.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SetSIBParameter extends SIBEdit {

	private String name;
	private Object value;

	public SetSIBParameter(SIBGraphCell cell, String name, Object value) {
		super(cell);
		this.name = name;
		this.value = value;
	}

	@Override
	public void execute() {
		Object tmp = cell.getSIB().getSIBParameter(name);
		cell.getSIB().setSIBParameter(name, value);
		value = tmp;
	}
}
