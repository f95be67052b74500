/*
 * Vertex view for SIB cells. Each view gets its own SIBCellEditor, while all views share one
 * SIBRenderer that JGraph reconfigures for each cell before painting.
 */
package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.GraphCellEditor;
import org.jgraph.graph.VertexView;

/**
 * My own VertexView that uses the extended SIBRenderer and the SIBCellEditor.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBView extends VertexView {

	private GraphCellEditor editor = new SIBCellEditor();
	/**
	 * Static, so every SIBView returns the same renderer instance.
	 */
	protected static SIBRenderer sibRenderer = new SIBRenderer();

	public SIBView(Object cell) {
		super(cell);
	}

	public GraphCellEditor getEditor() {
		return editor;
	}

	public CellViewRenderer getRenderer() {
		return sibRenderer;
	}

}
