package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

/**
 * This class realizes an undo operation for a SIB rename
 * operation involving the label or the name of the SIB.
 * SIBEdit is a helping class for such SIB operation and
 * stores one SIB in its constructor.
 * 
 * @see SIBEdit 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class RenameSIB extends SIBEdit {

	private String value;
	private Type type;
	
	public static enum Type {NAME, LABEL};

	public RenameSIB(SIBGraphCell cell, Type type, String value) {
		super(cell);
		this.type = type;
		this.value = value;
	}

	/**
	 * Swaps the stored value with the current one, so running twice restores the original name or
	 * label.
	 */
	@Override
	public void execute() {
		if (type == Type.NAME) {
			String tmp = cell.getSIB().getName();
			cell.getSIB().setName(value);
			value = tmp;
		} else {
			String tmp = cell.getSIB().getLabel();
			cell.getSIB().setLabel(value);
			value = tmp;
		}
	}
	
}
