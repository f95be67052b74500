package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;
import de.melledor.jabc.framework.plugin.Plugin;
import de.melledor.jabc.framework.plugin.PluginManager;
import de.melledor.jabc.framework.sib.ABCIcon;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.util.SwingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;

/**
 * A vertex of a <code>SIBGraphModel</code>: holds one SIB as user object and one port, on which
 * the branch edges leave and arrive.
 * 
 * @see SIBGraphEdge
 */
@Revision("$Revision$ $Date$")
public class SIBGraphCell extends DefaultGraphCell {

	private static final long serialVersionUID = 1L;

	/**
	 * User object of the SIB marking it as a start SIB of its model.
	 */
	private static final String START = "ABC$START";

	/**
	 * User object of the SIB holding its own icon, base64-encoded.
	 */
	private static final String CUSTOM_ICON = "ABC$CUSTOM$B64";

	private static final ABCIcon.IconPosition[] OVERLAY_POSITIONS = {
			ABCIcon.IconPosition.northWest, ABCIcon.IconPosition.northEast,
			ABCIcon.IconPosition.southWest, ABCIcon.IconPosition.southEast };

	private SIBGraphModel model;

	private DefaultPort port;

	public SIBGraphCell(SIB sib) {
		// The SIB is pointed at this cell before the port exists.
		super(sib);
		sib.setCell(this);
		port = new DefaultPort();
		// The port is the cell's only child, so every edge attaches to it.
		add(port);
	}

	public SIB getSIB() {
		return (SIB) getUserObject();
	}

	public DefaultPort getPort() {
		return port;
	}

	public SIBGraphModel getModel() {
		return model;
	}

	public void setModel(SIBGraphModel model) {
		this.model = model;
	}

	public String getId() {
		return getSIB().getId();
	}

	public String getName() {
		return getSIB().getName();
	}

	public void setName(String name) {
		getSIB().setName(name);
	}

	public String getLabel() {
		return getSIB().getLabel();
	}

	/**
	 * Tells the model that the cell changed.
	 */
	public void edit() {
		if (model != null)
			model.edit(this);
	}

	public boolean isGraphSIB() {
		return getSIB().isGraphSIB();
	}

	public boolean isStartCell() {
		return Boolean.TRUE.equals(getSIB().getUserObject(START));
	}

	/**
	 * The edges leaving the cell; never null.
	 */
	public SIBGraphEdge[] getOutgoingBranches() {
		return getBranches(true);
	}

	/**
	 * The edges arriving at the cell; never null.
	 */
	public SIBGraphEdge[] getIncomingBranches() {
		return getBranches(false);
	}

	private SIBGraphEdge[] getBranches(boolean outgoing) {
		List<SIBGraphEdge> out = new ArrayList<SIBGraphEdge>();
		Iterator<?> iter = port.edges();
		while (iter.hasNext()) {
			Object edge = iter.next();
			// Both ends of an edge lie on this one port; the compared end decides direction. An
			// edge from the cell to itself appears in both lists, and edges of other types are
			// skipped.
			if (edge instanceof SIBGraphEdge
					&& (outgoing ? ((SIBGraphEdge) edge).getSource()
							: ((SIBGraphEdge) edge).getTarget()) == port) {
				out.add((SIBGraphEdge) edge);
			}
		}
		return out.toArray(new SIBGraphEdge[out.size()]);
	}

	/**
	 * Returns the outgoing edge that carries the branch, or null.
	 */
	public SIBGraphEdge getOutgoingBranch(String branch) {
		for (SIBGraphEdge edge : getOutgoingBranches()) {
			// contains on the branch list, so an edge carrying several branches matches any of
			// them; the first such edge is returned.
			if (edge.getBranch().contains(branch))
				return edge;
		}
		return null;
	}

	/**
	 * Returns the cell the branch leads to, or null if no edge carries it.
	 */
	public SIBGraphCell getSuccessor(String branch) {
		SIBGraphEdge edge = getOutgoingBranch(branch);
		return edge == null ? null : edge.getTargetCell();
	}

	/**
	 * The branches of the SIB that no outgoing edge carries yet.
	 */
	public String[] getUndefinedBranches() {
		List<String> out = new ArrayList<String>(Arrays.asList(getSIB()
				.getAllBranches()));
		for (SIBGraphEdge edge : getOutgoingBranches()) {
			// removeAll drops every occurrence, so a branch listed twice by the SIB disappears
			// once any edge carries it.
			out.removeAll(Arrays.asList(edge.getBranch().getValues()));
		}
		return out.toArray(new String[out.size()]);
	}

	/**
	 * Builds the icon shown for the cell: the SIB's own icon (a custom one first; for a graph SIB
	 * without icon the state of its model), with the overlays of the plugins. Nothing is done
	 * without a display.
	 */
	public void updateSIBIcon() {
		if (SIBGraphModel.isHeadless())
			return;

		SIB sib = getSIB();
		Icon icon = null;
		Object custom = sib.getUserObject(CUSTOM_ICON);
		Object own = sib.getIcon();
		// A custom icon string is decoded first. If the decode yields null, the default SIB icon
		// is used, not the SIB's own icon.
		if (custom instanceof String) {
			icon = SwingUtil.getBase64Icon((String) custom);
		} else if (own instanceof Icon) {
			icon = (Icon) own;
		} else if (isGraphSIB()) {
			// Checked in this order: no model id, then not loaded, then loaded.
			if (sib.getUserObject(SIB.MODELID) == null)
				icon = SIBGraphCellFactory.getGraphMissingIcon();
			else if (sib.getUserObject(SIB.GRAPH_NOT_LOADED) != null)
				icon = SIBGraphCellFactory.getGraphNotLoadedIcon();
			else
				icon = SIBGraphCellFactory.getGraphLoadedIcon();
		}
		if (icon == null)
			icon = SIBGraphCellFactory.getDefaultSIBIcon();

		// One slot per overlay position: plugin i fills OVERLAY_POSITIONS[i]. A missing plugin
		// leaves its slot null.
		Icon[] overlays = new Icon[OVERLAY_POSITIONS.length];
		for (int i = 0; i < overlays.length; i++) {
			Plugin plugin = PluginManager.getInstance().getOverlayPlugin(i);
			if (plugin != null)
				overlays[i] = plugin.getOverlayIcon(this);
		}
		SIBGraphConstants.setIcon(getAttributes(), ABCIcon.createABCIcon(
				overlays, icon, OVERLAY_POSITIONS, 0, this));
	}

	/**
	 * Returns a new cell around a clone of the SIB (with a new id), with a copy of the attributes
	 * and its own port.
	 */
	@Override
	public Object clone() {
		// The constructor gives the clone a fresh port and points the cloned SIB at the new cell.
		// Edges are not carried over, and the model stays null until setModel, so edit() does
		// nothing before that.
		SIBGraphCell clone = new SIBGraphCell((SIB) getSIB().clone());
		clone.setAttributes((AttributeMap) getAttributes().clone());
		return clone;
	}
}
