package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.geom.Point2D;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.EdgeRenderer;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.PortView;
import org.jgraph.graph.VertexView;

/**
 * The graph component that shows a <code>SIBGraphModel</code>: SIB cells are drawn by
 * <code>SIBView</code>s, ports by <code>SinglePortView</code>s and edges with their branches as
 * label. Cells inserted into the model appear through the <code>SIBGraphLayoutCache</code>, and
 * a selection is reported to the model listeners by the <code>SelectionListener</code>.
 */
@Revision("$Revision$ $Date$")
public class SIBGraph extends JGraph {

	/**
	 * Horizontal step of one indent.
	 */
	public final int DELTA_X = 10;

	/**
	 * Vertical step of one indent.
	 */
	public final int DELTA_Y = 10;

	public SIBGraph(SIBGraphModel model) {
		super(model, new SIBGraphLayoutCache(model, new SIBCellViewFactory()));
		SIBGraphLayoutCache cache = (SIBGraphLayoutCache) getGraphLayoutCache();
		// Registered as listener so that cells inserted later become visible through the cache.
		model.addModelListener(cache);
		// The cache is partial: the cells already in the model are made visible once here.
		cache.setVisible(DefaultGraphModel.getDescendants(model,
				DefaultGraphModel.getRoots(model)).toArray(), true);
		addGraphSelectionListener(new SelectionListener());
	}

	/**
	 * An edge whose label is switched off shows no branches.
	 */
	public String convertValueToString(Object value) {
		// A view may be passed instead of a cell; it is unwrapped so the edge check below sees the
		// cell.
		if (value instanceof CellView)
			value = ((CellView) value).getCell();
		if (value instanceof SIBGraphEdge && !((SIBGraphEdge) value).isLabelVisible())
			return null;
		return super.convertValueToString(value);
	}

	/**
	 * Gives SIB cells their <code>SIBView</code>, every port a <code>SinglePortView</code> and
	 * every edge a <code>SIBEdgeView</code>.
	 */
	public static class SIBCellViewFactory extends DefaultCellViewFactory {

		protected VertexView createVertexView(Object cell) {
			if (cell instanceof SIBGraphCell)
				return new SIBView(cell);
			return super.createVertexView(cell);
		}

		protected PortView createPortView(Object cell) {
			// Every port gets a SinglePortView, not just the ports of SIB cells.
			return new SinglePortView(cell);
		}

		protected EdgeView createEdgeView(Object cell) {
			return new SIBEdgeView(cell);
		}

	}

	/**
	 * Edge view that shows the branches of the edge one per line.
	 */
	public static class SIBEdgeView extends EdgeView {

		/**
		 * Shared by all edge views, like the renderers of the other views.
		 */
		protected static MultiLineEdgeRenderer edgeRenderer = new MultiLineEdgeRenderer();

		public SIBEdgeView(Object cell) {
			super(cell);
		}

		public CellViewRenderer getRenderer() {
			return edgeRenderer;
		}

	}

	/**
	 * Edge renderer for labels of several lines: a <code>BranchList</code> gives its branches
	 * separated by line breaks.
	 */
	public static class MultiLineEdgeRenderer extends EdgeRenderer {

		/**
		 * Paints each line centred on its own row, the rows together centred at p. A label of one
		 * line, or one without position, is left to the edge renderer.
		 */
		protected void paintLabel(Graphics g, String label, Point2D p, boolean mainLabel) {
			if (p == null || label == null || label.indexOf('\n') < 0) {
				super.paintLabel(g, label, p, mainLabel);
				return;
			}
			// split drops trailing empty strings, so a label ending in a line break paints no
			// blank row.
			String[] lines = label.split("\n");
			int height = getFontMetrics(getFont()).getHeight();
			// Rows are centred on p. With 3 lines of height 12 they sit at -12, 0 and +12; with 2
			// lines at -6 and +6. The 2.0 keeps the halving in floating point.
			for (int i = 0; i < lines.length; i++)
				super.paintLabel(g, lines[i], new Point2D.Double(p.getX(), p.getY()
						+ (i - (lines.length - 1) / 2.0) * height), mainLabel);
		}

		/**
		 * The width is that of the widest line and the height is the sum of the line heights. If
		 * any line has no size, the whole label has none.
		 */
		public Dimension getLabelSize(EdgeView view, String label) {
			if (label == null || label.indexOf('\n') < 0)
				return super.getLabelSize(view, label);
			Dimension size = new Dimension();
			String[] lines = label.split("\n");
			for (int i = 0; i < lines.length; i++) {
				Dimension line = super.getLabelSize(view, lines[i]);
				if (line == null)
					return null;
				size.width = Math.max(size.width, line.width);
				size.height += line.height;
			}
			return size;
		}

	}

}
