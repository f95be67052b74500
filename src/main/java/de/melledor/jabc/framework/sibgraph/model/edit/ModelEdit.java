package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Base of the undoable edits of a model. A subclass's {@link #execute()} swaps the state, so
 * the same call serves to do, undo and redo.
 */
@Revision("$Revision$ $Date$")
public abstract class ModelEdit extends AbstractUndoableEdit {

	protected SIBGraphModel model;

	public ModelEdit(SIBGraphModel model) {
		this.model = model;
	}

	/**
	 * Must swap the state, so that each call reverses the one before.
	 */
	public abstract void execute();

	@Override
	public void undo() throws CannotUndoException {
		// super.undo() throws before execute() changes anything if the edit cannot be undone. It
		// also marks the edit so that redo becomes allowed.
		super.undo();
		execute();
	}

	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		execute();
	}
}
