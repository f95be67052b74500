package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

/**
 * Base of the undoable edits of a model's arguments (exported parameters and branches).
 */
@Revision("$Revision$ $Date$")
public abstract class ModelParameterEdit extends ModelEdit {

	/**
	 * Adds no state. It only groups the argument edits under one type.
	 */
	public ModelParameterEdit(SIBGraphModel model) {
		super(model);
	}
}
