package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.BranchList;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphConstants;

/**
 * Converter for a {@link SIBGraphEdge}: the ids of its source and target SIBs, its branches, its
 * points ("x,y"), label position, spline style, label visibility and the user objects of its
 * branch list.
 * 
 * <pre>
 * &lt;edge&gt;
 *   &lt;source&gt;id&lt;/source&gt;&lt;target&gt;id&lt;/target&gt;
 *   &lt;branch&gt;ok&lt;/branch&gt;&lt;point&gt;120.0,80.0&lt;/point&gt;
 * &lt;/edge&gt;
 * </pre>
 * 
 * The SIBs must have been read before, as the edge looks its ends up by id.
 */
@Revision("$Revision$ $Date$")
public class SIBGraphEdgeConverter implements Converter {

	/**
	 * Written only when the label is hidden. A missing node reads as visible, since unmarshal
	 * starts from true.
	 */
	private final static String LABEL_VISIBLE = "labelvisible";

	private Mapper mapper;

	public SIBGraphEdgeConverter(Mapper mapper) {
		this.mapper = mapper;
	}

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// Only the exact class matches, so subclasses of SIBGraphEdge are not handled by this
		// converter.
		return type == SIBGraphEdge.class;
	}

	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		SIBGraphEdge edge = (SIBGraphEdge) source;
		AttributeMap attr = edge.getAttributes();
		// An end is written only if the edge is attached there. On reading, a missing id leaves
		// that end unset rather than failing.
		if (edge.getSource() != null)
			SIBGraphModelConverter.write(writer, SIBGraphEdge.SOURCE_TOKEN, edge.getSourceSibId());
		if (edge.getTarget() != null)
			SIBGraphModelConverter.write(writer, SIBGraphEdge.TARGET_TOKEN, edge.getTargetSibId());
		for (String branch : edge.getBranch().getValues()) {
			SIBGraphModelConverter.write(writer, SIBGraphEdge.BRANCH_TOKEN, branch);
		}
		// Only Point2D entries are written. Entries of any other type are dropped and do not come
		// back on reading.
		List<?> points = GraphConstants.getPoints(attr);
		if (points != null) {
			for (Object point : points) {
				if (point instanceof Point2D)
					SIBGraphModelConverter.write(writer, SIBGraphEdge.POINT_TOKEN, toString((Point2D) point));
			}
		}
		if (GraphConstants.getLabelPosition(attr) != null)
			SIBGraphModelConverter.write(writer, SIBGraphEdge.LABEL_TOKEN,
					toString(GraphConstants.getLabelPosition(attr)));
		// Only the spline style is saved. Any other line style reads back as the edge's default.
		if (GraphConstants.getLineStyle(attr) == GraphConstants.STYLE_SPLINE)
			SIBGraphModelConverter.write(writer, SIBGraphEdge.SPLINE_TOKEN, "true");
		if (!edge.isLabelVisible())
			SIBGraphModelConverter.write(writer, LABEL_VISIBLE, "false");
		SIBGraphModelConverter.writeUserObjects(edge.getBranch(), writer, context, mapper);
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		String sourceId = null;
		String targetId = null;
		List<String> branches = new ArrayList<String>();
		List<Point2D> points = new ArrayList<Point2D>();
		Point2D labelPosition = null;
		boolean spline = false;
		boolean labelVisible = true;
		BranchList userObjects = new BranchList();

		// Child nodes may come in any order. Repeated branch and point nodes keep their order, and
		// unknown node names are skipped.
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			String node = reader.getNodeName();
			if (node.equals(SIBGraphEdge.SOURCE_TOKEN)) {
				sourceId = reader.getValue();
			} else if (node.equals(SIBGraphEdge.TARGET_TOKEN)) {
				targetId = reader.getValue();
			} else if (node.equals(SIBGraphEdge.BRANCH_TOKEN)) {
				branches.add(reader.getValue());
			} else if (node.equals(SIBGraphEdge.POINT_TOKEN)) {
				points.add(SIBGraphCellFactory.createPoint2D(reader.getValue()));
			} else if (node.equals(SIBGraphEdge.LABEL_TOKEN)) {
				labelPosition = SIBGraphCellFactory.createPoint2D(reader.getValue());
			} else if (node.equals(SIBGraphEdge.SPLINE_TOKEN)) {
				spline = Boolean.parseBoolean(reader.getValue());
			} else if (node.equals(LABEL_VISIBLE)) {
				labelVisible = Boolean.parseBoolean(reader.getValue());
			} else if (node.equals(SIBGraphModelConverter.USEROBJECT)) {
				SIBGraphModelConverter.readUserObject(userObjects, reader, context, mapper);
			}
			reader.moveUp();
		}

		// The edge can only be built once all points are known. That is why branches and user
		// objects are collected first and copied onto its branch list afterwards. With no points,
		// the constructor's defaults stay.
		SIBGraphEdge edge = points.isEmpty() ? new SIBGraphEdge() : new SIBGraphEdge(points);
		BranchList branchList = edge.getBranch();
		branchList.update(branches);
		for (String key : userObjects.getUserObjectKeys()) {
			branchList.setUserObject(key, userObjects.getUserObject(key));
		}
		AttributeMap attr = edge.getAttributes();
		if (labelPosition != null)
			GraphConstants.setLabelPosition(attr, labelPosition);
		if (spline)
			GraphConstants.setLineStyle(attr, GraphConstants.STYLE_SPLINE);
		if (!labelVisible)
			edge.setLabelVisible(false);

		// Both the edge and the port record the link, so the port knows the edge too. A missing
		// cell for a given id throws.
		SIBGraphCell source = cell(sourceId, context);
		if (source != null) {
			edge.setSource(source.getPort());
			source.getPort().addEdge(edge);
		}
		SIBGraphCell target = cell(targetId, context);
		if (target != null) {
			edge.setTarget(target.getPort());
			target.getPort().addEdge(edge);
		}
		return edge;
	}

	/**
	 * A null id means an unattached end and gives null. An id with no cell stored in the context
	 * under it throws IllegalStateException, for example an edge read before its SIB.
	 */
	private static SIBGraphCell cell(String id, UnmarshallingContext context) {
		if (id == null)
			return null;
		SIBGraphCell cell = (SIBGraphCell) context.get(id);
		if (cell == null)
			throw new IllegalStateException("unmarshal: missing cell. id=" + id);
		return cell;
	}

	/**
	 * For example, (120, 80) gives "120.0,80.0". The numbers use Java's double formatting, so a
	 * value of 1.0E7 or more is written in exponent form.
	 */
	private static String toString(Point2D point) {
		return point.getX() + "," + point.getY();
	}
}
