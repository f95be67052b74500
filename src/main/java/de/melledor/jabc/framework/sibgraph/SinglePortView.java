package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;

import java.awt.geom.Rectangle2D;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.PortRenderer;
import org.jgraph.graph.PortView;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SinglePortView extends PortView {
	
	/**
	 * Static instance of a custom port renderer.
	 */
	public static PortRenderer renderer = new SinglePortRenderer();
	
	/**
	 * Constructs a <code>PortView</code> object.
	 *
	 * @param cell	the cell for this port view
	 */
	public SinglePortView(Object cell) {
		super(cell);
	}
	
	/**
	 * Returns the renderer that should be responsible to paint this port view.
	 * We use our own <code>PortRenderer</code>.
	 * 
	 * @returns the renderer
	 */
	public CellViewRenderer getRenderer() {
		return renderer;
	}

	/** 
	 * Override <code>getBounds</code> to return always the dimensions of 
	 * the parents bounds.
	 * 
	 * @returns always the same dimension as the parent's bounds
	 */	
	public Rectangle2D getBounds() {
		// The port always covers its whole parent vertex. A port with no parent view throws
		// NullPointerException here.
		return this.getParentView().getBounds();
	}

}
