package de.melledor.jabc.framework.sibgraph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.melledor.jabc.framework.sibgraph.event.ElementsEvent;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerAdapter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.junit.Test;

public class SIBGraphTest {

	/**
	 * Every cell is 60 by 40 at x 20; only y differs.
	 */
	static SIBGraphCell cell(String id, int y) {
		SIBGraphCell cell = SIBGraphCellFactory.createSIBGraphCell(new ViewTestSIB(), id);
		GraphConstants.setBounds(cell.getAttributes(), new Rectangle2D.Double(20, y, 60, 40));
		return cell;
	}

	@Test
	public void showsModelAndReportsSelection() {
		SIBGraphModel model = new SIBGraphModel();
		SIBGraphCell a = cell("a", 20);
		model.insert(a);
		// The graph is built after a is inserted, so a comes from the initial load and b from
		// later inserts.
		SIBGraph graph = new SIBGraph(model);
		// b and the edge come after the graph, so they appear through the layout cache's onInsert
		SIBGraphCell b = cell("b", 200);
		model.insert(b);
		SIBGraphEdge edge = model.connect(a, b);
		edge.update(Arrays.asList("error", "ok"));

		GraphLayoutCache cache = graph.getGraphLayoutCache();
		assertTrue(cache.getMapping(a, false) instanceof SIBView);
		assertTrue(cache.getMapping(b, false) instanceof SIBView);
		assertTrue(cache.getMapping(a.getPort(), false) instanceof SinglePortView);
		assertTrue(cache.getMapping(edge, false) instanceof EdgeView);
		// Arguments are groups, vertices, ports and edges: two vertices and one edge.
		assertEquals(2, cache.getCells(false, true, false, false).length);
		assertEquals(1, cache.getCells(false, false, false, true).length);

		graph.setSize(300, 300);
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		graph.paint(image.createGraphics());
		// the edge line is drawn black between the two cells
		assertEquals(0xff000000, image.getRGB(50, 90));

		final List<Object> selected = new ArrayList<Object>();
		model.addModelListener(new ModelListenerAdapter() {
			public void onSelect(ElementsEvent event) {
				for (Object element : event.getElements())
					selected.add(element);
			}
		});
		// Selecting in the graph must reach the model listeners' onSelect.
		graph.setSelectionCell(b);
		assertArrayEquals(new Object[] { b }, selected.toArray());
	}

	@Test
	public void edgeLabelSwitchedOffIsNotDrawn() {
		SIBGraphModel model = new SIBGraphModel();
		SIBGraphCell a = cell("a", 20);
		SIBGraphCell b = cell("b", 200);
		model.insert(a);
		model.insert(b);
		SIBGraphEdge edge = model.connect(a, b);
		edge.update(Arrays.asList("ok"));
		SIBGraph graph = new SIBGraph(model);
		// the edge renderer asks for the label of the edge's view
		Object view = graph.getGraphLayoutCache().getMapping(edge, false);
		// The view must give the same label as the edge itself.
		assertEquals(graph.convertValueToString(edge), graph.convertValueToString(view));
		edge.setLabelVisible(false);
		// A hidden label yields null, so nothing is drawn.
		assertNull(graph.convertValueToString(view));
	}

}
