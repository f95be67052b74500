package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.ModelArguments;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.edit.Update;
import de.melledor.jabc.framework.util.BranchTableModel;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.UIManager;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.Edge;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;

/**
 * Model represents an edge in the <code>SIBGraphModel</code>.
 * <p>
 * Each edge manages a <code>BranchList</code> to manage the outgoing branches
 * of an SIB graph node.
 * 
 * @see de.melledor.jabc.framework.sibgraph.model.edit.Update
 * @see de.melledor.jabc.framework.sib.BranchList
 * 
 * 
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBGraphEdge extends DefaultEdge implements Cloneable {

	/**
	 * Token for the source attribute of an edge.
	 */
	public static final String SOURCE_TOKEN = "source";

	/**
	 * Token for the target attribute of an edge.
	 */
	public static final String TARGET_TOKEN = "target";

	/**
	 * Token for the points attribute of an edge.
	 */
	public static final String POINT_TOKEN = "point";

	/**
	 * Token for the branch attribute of an edge.
	 */
	public static final String BRANCH_TOKEN = "branch";

	/**
	 * Token for the labeloffset attribute of an edge.
	 */
	public static final String LABEL_TOKEN = "labeloffset";

	/**
	 * Token for the spline attribute of an edge.
	 */
	public static final String SPLINE_TOKEN = "spline";

	/**
	 * Flags for getPortSibId: true selects the source port, false the target.
	 */
	private static final boolean SOURCE_PORT = true;

	private static final boolean TARGET_PORT = false;

	/**
	 * Field tag for visible labels. Can be used to hide labels of an edge.
	 * 
	 * @see #setLabelVisible(boolean)
	 * @see #isLabelVisible()
	 */
	private static final String VISIBLE = "ABC$LABEL_VISIBLE";

	/**
	 * Reference to the <code>SIBGraphModel</code> managing this edge.
	 */
	private SIBGraphModel model;

	/**
	 * Default constructor.
	 */
	public SIBGraphEdge() {
		this(new BranchList());
	}

	/**
	 * Creates an <code>SIBGraphEdge</code> with the specified
	 * <code>BranchList</code> as user object.
	 * 
	 * @param branch
	 *            <code>BranchList</code> object to be set as user object.
	 */
	public SIBGraphEdge(BranchList branch) {
		assert branch != null : "SIBGraphEdge() AssertError: branch != null";

		// The branch list gets its back-reference to this edge before it becomes the user object.
		branch.setCell(this);
		setUserObject(branch);
		Color edgeColor = Color.BLACK;

		// The colour default is installed into the shared UIManager only if absent, so a value set
		// earlier wins. Each edge reads it once here, so a later change affects only edges built
		// afterwards.
		if (UIManager.get("MultiLineEdgeRenderer.edgeColor") == null)
			UIManager.put("MultiLineEdgeRenderer.edgeColor", edgeColor);
		edgeColor = UIManager.getColor("MultiLineEdgeRenderer.edgeColor");
		GraphConstants.setLineColor(getAttributes(), edgeColor);
		GraphConstants.setLineEnd(getAttributes(), GraphConstants.ARROW_CLASSIC);
		GraphConstants.setOpaque(getAttributes(), true);
		GraphConstants.setRouting(getAttributes(), new NoRouting());
		GraphConstants.setLineWidth(getAttributes(), 1);
	}

	/**
	 * Creates an <code>SIBGraphEdge</code> with the specified
	 * <code>List</code> of <code>Point2D</code> objects and a
	 * <code>BranchList</code> as user object.
	 * 
	 * @param points
	 *            the <code>List</code> of <code>Point2D</code> objects.
	 */
	public SIBGraphEdge(List<Point2D> points) {
		this();

		assert points != null : "SIBGraphEdge() AssertError: points != null";

		Map<?, ?> map = getAttributes();
		GraphConstants.setPoints(map, points);

		// Replaces the branch list made by this() with a new one bound to this edge.
		BranchList branch = new BranchList();
		branch.setCell(this);
		setUserObject(branch);
	}

	/**
	 * Returns the source SIB of the <code>SIBGraphEdge</code>.
	 * 
	 * @return the source SIB of the <code>SIBGraphEdge</code>.
	 * @see SIBGraphCell
	 */
	public SIBGraphCell getSourceCell() {
		if (getSource() != null) {
			// A source that is not a DefaultPort throws ClassCastException. A port whose parent is
			// not a SIBGraphCell yields null.
			return getSIBGraphCell((DefaultPort) getSource());
		}

		return null;
	}

	/**
	 * Returns the target SIB of the <code>SIBGraphEdge</code>.
	 * 
	 * @return the target SIB of the <code>SIBGraphEdge</code>.
	 * @see SIBGraphCell
	 */
	public SIBGraphCell getTargetCell() {
		if (getTarget() != null) {
			return getSIBGraphCell((DefaultPort) getTarget());
		}
		return null;
	}

	/**
	 * Private method returns a SIBGraphCell for the specified port.
	 * 
	 * @param port
	 *            the <code>DefaultPort</code> param.
	 * @return the SIBGraphCell owning the port, or null.
	 * @see SIBGraphCell
	 * @see DefaultPort
	 */
	private SIBGraphCell getSIBGraphCell(DefaultPort port) {
		assert port != null : "getSIBGraphCell() AssertError: port != null";

		Object cell = port.getParent();
		if ((cell != null) && (cell instanceof SIBGraphCell)) {
			return (SIBGraphCell) cell;
		}

		return null;
	}

	/**
	 * Creates a <code>BranchTableModel</code>. Stores all branches of the
	 * source SIB and whether they are used. Returns the created model.
	 * 
	 * @return the <code>BranchTableModel</code> instance.
	 * @see de.melledor.jabc.framework.util.BranchTableModel
	 */
	public BranchTableModel createModel() {
		SIBGraphCell source = getSourceCell();

		if (source != null) {
			ModelArguments arguments = source.getModel().getModelArguments();
			SIB sib = source.getSIB();

			BranchList userObject = getBranch();

			String[] names = sib.getFinalBranches();
			// Each row is {in this edge's branch list, display name}.
			BranchTableModel model = new BranchTableModel(1);

			if (names != null) {
				for (int i = 0; i < names.length; i++) {
					SIBGraphEdge branch;
					branch = source.getOutgoingBranch(names[i]);
					// A final branch is editable only if no other edge leaves the source on it and
					// it is not exported. An exported branch shows its export name, such as "true
					// <ok>", and is locked.
					if ((branch == null)
							|| ((branch != null) && (branch.equals(this)))) {
						Branch export = arguments
								.findBranch(names[i], sib);
						if (export == null)
							model.addRow(new Object[] {
									new Boolean(userObject
											.contains(names[i])), names[i] });
						else
							model.addUneditableRow(new Object[] {
									new Boolean(userObject
											.contains(names[i])), model.new ExportedBranch(names[i], names[i] + " <"
											+ export.getName() + ">") });
					} else
						model.addUneditableRow(new Object[] {
								new Boolean(userObject.contains(names[i])),
								names[i] });
				}

			}

			names = sib.getMutableBranches();
			if (names != null) {
				for (int i = 0; i < names.length; i++) {
					SIBGraphEdge branch = source.getOutgoingBranch(names[i]);

					Branch export = arguments.findBranch(names[i],
							sib);
					// As with final branches, an exported branch is shown locked with its export
					// name.
					if ((branch == null) || ((branch != null) && (branch
							.equals(this)))) {
						if (export == null)
							model.addRow(new Object[] {
									new Boolean(userObject
											.contains(names[i])), names[i] });
						else
							model.addUneditableRow(new Object[] {
									new Boolean(userObject
											.contains(names[i])), model.new ExportedBranch(names[i], names[i] + " <"
											+ export.getName() + ">") });
					} else
						model.addUneditableRow(new Object[] {
								new Boolean(userObject.contains(names[i])),
								names[i] });
				}
			}

			return model;
		}

		// Null when the edge has no source cell.
		return null;
	}

	/**
	 * Returns true, if the source is a <code>SIBGraphCell</code> instance with
	 * a SIB.
	 * 
	 * @return true, if the source is a <code>SIBGraphCell</code> with a SIB.
	 */
	public boolean isEditable() {
		return (getSourceCell() != null) && (getSourceCell().getSIB() != null);
	}

	/**
	 * Private method which returns the node id for source or target node.
	 * 
	 * @param source
	 *            If source = true, it returns the id of the source node.
	 *            Otherwise the id of the target node.
	 * @return The desired node id.
	 */
	private String getPortSibId(boolean source) {
		Object port = null;
		if (source)
			port = getSource();
		else
			port = getTarget();

		// The asserts only run with -ea. Otherwise an edge without that port, or one whose port
		// has no SIBGraphCell parent, yields null.
		assert port != null : "port is null";
		if ((port != null) && (port instanceof DefaultPort)) {
			Object cell = ((DefaultPort) port).getParent();

			assert cell != null : "cell is null";

			if ((cell != null) && (cell instanceof SIBGraphCell)) {
				return ((SIBGraphCell) cell).getId();
			}
		} else
			return null;

		return null;
	}

	/**
	 * Returns a clone of the edge.
	 * 
	 * The clone gets a copy of the branch list, copies of the edge points,
	 * the line style and the label position.
	 * 
	 * @return the clone of the edge.
	 */
	@Override
	public Object clone() {
		// Built through the constructor, so the clone gets fresh default colour, arrow, routing
		// and width. Only points, line style and label position are copied afterwards; the
		// label-visible flag and the model reference are not.
		SIBGraphEdge clone = new SIBGraphEdge((BranchList) getBranch().clone());

		Map<?, ?> map = getAttributes();
		Map<?, ?> clonedMap = clone.getAttributes();
		List<?> pts = GraphConstants.getPoints(map);

		if ((pts != null) && (pts.size() > 0)) {
			// copy edge points
			List<Point2D> points = new ArrayList<Point2D>();
			Iterator<?> iter = pts.iterator();
			while (iter.hasNext()) {
				// Each point is cloned so moving the clone's points leaves the original's alone.
				// Every element must be a Point2D or the cast throws.
				points.add((Point2D) ((Point2D) iter.next()).clone());
			}

			// set edge points
			GraphConstants.setPoints(clonedMap, points);
		}

		// set line style
		GraphConstants.setLineStyle(clonedMap, GraphConstants.getLineStyle(map));

		// set label position
		if (GraphConstants.getLabelPosition(map) != null)
			GraphConstants.setLabelPosition(clonedMap, GraphConstants
					.getLabelPosition(map));

		return clone;
	}

	/**
	 * Sets the state (visible / invisible) of the Label.
	 * 
	 * @param visible
	 *            if true the label is set to be visible. If <code>false</code>
	 *            the label is set to be invisible.
	 */
	public void setLabelVisible(boolean visible) {
		getAttributes().put(VISIBLE, new Boolean(visible));
	}

	/**
	 * Returns the state of the visible attribute of the Edge.
	 * 
	 * @return <code>true</code> if the label is set to be visible or if the
	 *         visible attribute is not set at all, <code>false</code>
	 *         otherwise.
	 */
	public boolean isLabelVisible() {
		Object object = getAttributes().get(VISIBLE);
		// A missing or non-Boolean value counts as visible.
		if (object instanceof Boolean)
			return (((Boolean) object)).booleanValue();
		return true;
	}

	/**
	 * Returns the reference to the <code>SIBGraphModel</code> this edge is
	 * attached to.
	 * 
	 * @return the reference to the <code>SIBGraphModel</code>.
	 */
	public SIBGraphModel getModel() {
		return model;
	}

	/**
	 * Set the reference to the <code>SIBGraphModel</code> the edge is
	 * associated with.
	 * 
	 * @param model
	 *            the graph model the edge is attached to.
	 */
	public void setModel(SIBGraphModel model) {
		this.model = model;
	}

	/**
	 * Returns the Id of the source node.
	 * 
	 * @return the SIB id of the source node.
	 */
	public String getSourceSibId() {
		return getPortSibId(SOURCE_PORT);
	}

	/**
	 * Returns the id of the target node.
	 * 
	 * @return the SIB id of the target node.
	 */
	public String getTargetSibId() {
		return getPortSibId(TARGET_PORT);
	}

	/**
	 * Returns the <code>BranchList</code> object for this edge.
	 * 
	 * @return the <code>BranchList</code> object.
	 */
	public BranchList getBranch() {
		assert getUserObject() != null : "getBranch() AssertError: getUserObject() == null";
		assert getUserObject() instanceof BranchList : "getBranch() AssertError: getUserObject() instanceof BranchImpl";

		return (BranchList) getUserObject();
	}

	/**
	 * Updates a complete outgoing branch of node for this edge.
	 * 
	 * @param branches
	 *            the branches of this edge.
	 */
	public void update(List<String> branches) {
		// The edit is applied first. With no model attached it is still applied but never posted.
		Update edit = new Update(this, branches);
		edit.execute();

		if (model != null)
			model.postEdit(edit);
	}

	/**
	 * This class implements the <code>Edge.Routing</code> interface for edges
	 * with no routing.
	 * <p>
	 * 
	 * <code>Edge.Routing</code> classes provide an API to define different
	 * style routing of edges. In this case no routing is defined.
	 * 
	 * @see org.jgraph.graph.Edge
	 * 
	 * 
	 */
	public static class NoRouting implements Edge.Routing {

		/**
		 * Returns null point-List.
		 */
		public List<?> route(EdgeView edge) {
			// Null supplies no routed points, so the edge keeps the points stored in its
			// attributes.
			return null;
		}

		public List<?> route(GraphLayoutCache cache, EdgeView edge) {
			return route(edge);
		}

		/**
		 * Returns basic line style as defined in jgraph.
		 * <code>GraphConstants.STYLE_XXX</code>.
		 */
		public int getPreferredLineStyle(EdgeView edge) {
			return -1; // the graphs default value will be used.
		}

	}

	/**
	 * Overrides edge setSource method. If the source is already set and if it
	 * equals to the forwarded source DefaultPort nothing will happen.
	 */
	@Override
	public void setSource(Object source) {
		// Reference comparison: a distinct but equal port still goes through super.setSource.
		if (this.source == source)
			return;
		super.setSource(source);
	}

	/**
	 * Overrides edge setTarget method. If the target is already set and if it
	 * equals to the forwarded target DefaultPort nothing will happen.
	 */
	@Override
	public void setTarget(Object target) {
		// Reference comparison: a distinct but equal port still goes through super.setTarget.
		if (this.target == target)
			return;
		super.setTarget(target);
	}
}
