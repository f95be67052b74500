package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

import org.jgraph.graph.GraphUndoManager;

/**
 * Hands every undoable edit posted by a model to its undo manager.
 */
@Revision("$Revision$ $Date$")
public class UndoHandler implements UndoableEditListener {

	private GraphUndoManager manager;

	public UndoHandler(GraphUndoManager manager) {
		this.manager = manager;
	}

	public void undoableEditHappened(UndoableEditEvent e) {
		// Every edit is forwarded unfiltered, in posting order; the handler keeps no state of its
		// own.
		manager.addEdit(e.getEdit());
	}
}
