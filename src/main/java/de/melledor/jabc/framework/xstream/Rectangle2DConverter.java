/*
 * Writes any Rectangle2D as x, y, width and height child elements holding decimal strings, and
 * reads them back into a Rectangle2D.Double. The concrete subclass written is therefore not
 * restored. Coordinates missing from the input default to 0.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import de.melledor.Revision;

import java.awt.geom.Rectangle2D;

import org.jgraph.graph.AttributeMap;

/**
 * Converter for {@link AttributeMap.SerializableRectangle2D} objects of
 * JGraph.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class Rectangle2DConverter implements Converter {

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// Matches Rectangle2D and every subclass, including the
		// AttributeMap.SerializableRectangle2D mentioned above.
		return Rectangle2D.class.isAssignableFrom(type);
	}

	@SuppressWarnings("unchecked")
	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		Rectangle2D r = (Rectangle2D) source;
		write("x", r.getX(), writer);
		write("y", r.getY(), writer);
		write("width", r.getWidth(), writer);
		write("height", r.getHeight(), writer);
	}

	/**
	 * String.valueOf gives "10.0" for 10 and "0.5" for 0.5, which Double.parseDouble reads back to
	 * the same double.
	 */
	private void write(String fieldName, double value,
			HierarchicalStreamWriter writer) {
		writer.startNode(fieldName);
		writer.setValue(String.valueOf(value));
		writer.endNode();
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		double x = 0, y = 0, width = 0, height = 0;
		// Children may appear in any order and unknown names are skipped. Text that is not a
		// number makes parseDouble throw NumberFormatException.
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			String name = reader.getNodeName();
			if (name.equals("x")) {
				x = Double.parseDouble(reader.getValue());
			} else if (name.equals("y")) {
				y = Double.parseDouble(reader.getValue());
			} else if (name.equals("width")) {
				width = Double.parseDouble(reader.getValue());
			} else if (name.equals("height")) {
				height = Double.parseDouble(reader.getValue());
			}
			reader.moveUp();
		}

		// The result is always a Rectangle2D.Double, whatever type was written.
		return new Rectangle2D.Double(x, y, width, height);
	}
}
