/*
 * Round-trips an arbitrary XML subtree held in MissingObject nodes. unmarshal records the node
 * name, the text value, every attribute and each child element, reading each child again as a
 * MissingObject. marshal writes the attributes, the value and the children back out. Children that
 * are not MissingObject instances are written under the element name the mapper gives for their
 * class.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import de.melledor.Revision;

import java.util.List;
import java.util.Map;

/**
 * Converts all missing objects in a model. @see MissingObject
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class MissingObjectConverter implements Converter {
	/**
	 * Used only to name the elements of children that are not MissingObjects.
	 */
	private Mapper mapper;

	public MissingObjectConverter(Mapper mapper) {
		super();
		this.mapper = mapper;
	}

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		return type == MissingObject.class;
	}

	@SuppressWarnings("unchecked")
	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		MissingObject m = (MissingObject) source;
		for (Map.Entry<String, String> attr : m.getAttributes().entrySet()) {
			// Attributes are added before the value and child nodes, while this element is still
			// open and has no content.
			writer.addAttribute(attr.getKey(), attr.getValue());
		}
		writer.setValue(m.getValue());
		List<Object> children = m.getChildren();
		for (Object child : children) {
			writer
					.startNode(child instanceof MissingObject ? ((MissingObject) child)
							.getNodeName()
							: mapper.serializedClass(child.getClass()));
			// The context picks the converter by the child's class, so MissingObject children come
			// back through this converter recursively.
			context.convertAnother(child);
			writer.endNode();
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		MissingObject m = new MissingObject();
		// The node name is kept so that marshal of the parent can reopen an element with the same
		// name.
		m.setNodeName(reader.getNodeName());
		m.setValue(reader.getValue());
		Map<String, String> attrs = m.getAttributes();
		// Every attribute of the current element is copied into the map returned by getAttributes,
		// indexed from 0 to getAttributeCount minus one.
		for (int i = 0; i < reader.getAttributeCount(); ++i) {
			attrs.put(reader.getAttributeName(i), reader.getAttribute(i));
		}
		List<Object> children = m.getChildren();
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			// Each child element is read as a MissingObject whatever its name, so nested subtrees
			// of any depth are captured.
			children.add(context.convertAnother(null, MissingObject.class));
			reader.moveUp();
		}
		return m;
	}
}
