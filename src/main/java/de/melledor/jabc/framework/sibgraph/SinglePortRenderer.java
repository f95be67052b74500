package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;

import java.awt.Graphics;

import org.jgraph.graph.PortRenderer;

/**
 * Renderer for ports that cover their whole vertex. Nothing is drawn, so the vertex stays
 * visible under its port.
 */
@Revision("$Revision$ $Date$")
public class SinglePortRenderer extends PortRenderer {

	/**
	 * Left empty, so the covered vertex is never painted over.
	 */
	public void paint(Graphics g) {
	}

}
