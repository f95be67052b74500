/*
 * Writes a PaintCell as a form element followed by optional elements for the JGraph attributes it
 * has set: bounds, line width, line begin and end, line color, dash pattern, foreground, value and
 * icon source. Each value is converted by the context and read back into a new PaintCell. Absent
 * elements leave the attribute unset. The icon itself is not written, only its icon-source string,
 * and unmarshal rebuilds the icon from that string unless the model is headless.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.util.SwingUtil;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.GraphConstants;

/**
 * Converter class for all cells with paint-able graphics (glyphs and icons).
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class PaintCellConverter implements Converter {
	private final static String FORM = "form";
	private final static String VALUE = "value";
	private final static String FOREGROUND = "foreground";
	private final static String DASHPATTERN = "dashpattern";
	private final static String LINECOLOR = "linecolor";
	private final static String LINEWIDTH = "linewidth";
	private final static String LINEBEGIN = "linebegin";
	private final static String LINEEND = "lineend";
	private final static String BOUNDS = "bounds";
	/**
	 * This is the key of a custom entry in the cell's AttributeMap and also the element name under
	 * which it is written.
	 */
	private final static String ICON_SOURCE = "icon-source";

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		return type.equals(PaintCell.class);
	}

	@SuppressWarnings("unchecked")
	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		PaintCell cell = (PaintCell) source;
		AttributeMap attr = cell.getAttributes();

		writer.startNode(FORM);
		// The form is always written, so unmarshal only falls back to its default for input that
		// lacks the element.
		context.convertAnother(cell.getForm());
		writer.endNode();

		if (attr.get(GraphConstants.BOUNDS) != null) {
			writer.startNode(BOUNDS);
			context.convertAnother(GraphConstants.getBounds(attr));
			writer.endNode();
		}
		if (attr.get(GraphConstants.LINEWIDTH) != null) {
			writer.startNode(LINEWIDTH);
			context.convertAnother(GraphConstants.getLineWidth(attr));
			writer.endNode();
		}
		// getLineBegin returns an int rather than an object, so presence is tested as greater than
		// zero. A value of 0 or below is not written at all, and unmarshal applies the same rule.
		if (GraphConstants.getLineBegin(attr) > 0) {
			writer.startNode(LINEBEGIN);
			context.convertAnother(GraphConstants.getLineBegin(attr));
			writer.endNode();
		}
		if (GraphConstants.getLineEnd(attr) > 0) {
			writer.startNode(LINEEND);
			context.convertAnother(GraphConstants.getLineEnd(attr));
			writer.endNode();
		}
		if (attr.get(GraphConstants.LINECOLOR) != null) {
			writer.startNode(LINECOLOR);
			context.convertAnother(GraphConstants.getLineColor(attr));
			writer.endNode();
		}
		if (attr.get(GraphConstants.DASHPATTERN) != null) {
			writer.startNode(DASHPATTERN);
			context.convertAnother(GraphConstants.getDashPattern(attr));
			writer.endNode();
		}
		if (attr.get(GraphConstants.FOREGROUND) != null) {
			writer.startNode(FOREGROUND);
			context.convertAnother(GraphConstants.getForeground(attr));
			writer.endNode();
		}
		// The test looks at the VALUE attribute, but what gets written is the cell's user object.
		// Unmarshal sets both from the same string.
		if (attr.get(GraphConstants.VALUE) != null) {
			writer.startNode(VALUE);
			context.convertAnother(cell.getUserObject());
			writer.endNode();
		}
		if (attr.get(ICON_SOURCE) != null) {
			writer.startNode(ICON_SOURCE);
			// The icon-source entry is written as the context converts it; unmarshal expects to
			// read it back as a String.
			context.convertAnother(attr.get(ICON_SOURCE));
			writer.endNode();
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		// RECT is the form used when no form element is present. The null values and zeros mark
		// attributes that were absent and will not be set.
		String form = "RECT";
		Rectangle2D bounds = null;
		Float linewidth = null;
		Color linecolor = null;
		int linebegin = 0;
		int lineend = 0;
		float[] dashpattern = null;
		Color foreground = null;
		String value = null;
		String iconSource = null;

		// Element order does not matter and unknown names are skipped. A repeated element
		// overwrites the earlier value.
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			String nodeName = reader.getNodeName();
			if (nodeName.equals(FORM)) {
				form = (String) context.convertAnother(null, String.class);
			} else if (nodeName.equals(BOUNDS)) {
				bounds = (Rectangle2D) context
						.convertAnother(null, Rectangle2D.class);
			} else if (nodeName.equals(LINEWIDTH)) {
				linewidth = (Float) context.convertAnother(null, Float.class);
			} else if (nodeName.equals(LINEBEGIN)) {
				linebegin = (Integer) context.convertAnother(null,
						Integer.class);
			} else if (nodeName.equals(LINEEND)) {
				lineend = (Integer) context.convertAnother(null, Integer.class);
			} else if (nodeName.equals(LINECOLOR)) {
				linecolor = (Color) context.convertAnother(null, Color.class);
			} else if (nodeName.equals(DASHPATTERN)) {
				// The class of an empty float array is float[].class, so the context reads the
				// dash pattern as a float array.
				dashpattern = (float[]) context.convertAnother(null,
						new float[0].getClass());
			} else if (nodeName.equals(FOREGROUND)) {
				foreground = (Color) context.convertAnother(null, Color.class);
			} else if (nodeName.equals(VALUE)) {
				value = (String) context.convertAnother(null, String.class);
			} else if (nodeName.equals(ICON_SOURCE)) {
				iconSource = (String) context.convertAnother(null, String.class);
			}
			reader.moveUp();
		}

		// The name must match a PaintCell.Form constant exactly: "RECT" gives Form.RECT. Any other
		// string makes valueOf throw IllegalArgumentException.
		PaintCell cell = new PaintCell(PaintCell.Form.valueOf(form));
		AttributeMap attr = cell.getAttributes();
		if (bounds != null) {
			GraphConstants.setBounds(attr, bounds);
		}
		if (linewidth != null) {
			GraphConstants.setLineWidth(attr, linewidth);
		}
		if (linebegin > 0) {
			GraphConstants.setLineBegin(attr, linebegin);
		}
		if (lineend > 0) {
			GraphConstants.setLineEnd(attr, lineend);
		}
		if (linecolor != null) {
			GraphConstants.setLineColor(attr, linecolor);
		}
		if (dashpattern != null) {
			GraphConstants.setDashPattern(attr, dashpattern);
		}
		if (foreground != null) {
			GraphConstants.setForeground(attr, foreground);
		}
		if (value != null) {
			cell.setUserObject(value);
			// The value is stored both as the user object and as the VALUE attribute, which keeps
			// it consistent with marshal's check of the attribute.
			GraphConstants.setValue(attr, value);
		}
		if (iconSource != null) {
			// Never enter this branch in headless mode
			if (!SIBGraphModel.isHeadless())
				GraphConstants.setIcon(attr, SwingUtil.getBase64Icon(iconSource));
			// The source string is kept even in headless mode, so a later marshal writes the
			// icon-source element again.
			attr.put(ICON_SOURCE, iconSource);
		}

		return cell;
	}
}
