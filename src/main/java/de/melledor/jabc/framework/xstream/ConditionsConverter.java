/*
 * Delegates a Conditions object to the map handling of the context. marshal writes the map
 * returned by getAllConditions, and unmarshal reads a Map back and wraps it in a new Conditions.
 * Unmarshal accepts two layouts: with or without a wrapper element named after the Conditions
 * class.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.conditions.Conditions;

import java.util.Map;

/**
 * Converter for {@link Conditions}
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ConditionsConverter implements Converter {
	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		return type.equals(Conditions.class);
	}

	@SuppressWarnings("unchecked")
	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		Conditions conditions = (Conditions) source;
		Map<String, String> entries = conditions.getAllConditions();

		// No wrapper element is written here, so the map's content sits directly under the current
		// node.
		context.convertAnother(entries);
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		Map map;
		// If the current node carries the fully qualified class name, the map lies one level
		// deeper and the reader must step into it first. Otherwise the current node itself is read
		// as the map.
		if (reader.getNodeName().equals(
				"de.melledor.jabc.framework.sib.parameter.conditions.Conditions")) {
			reader.moveDown();
			map = (Map) context.convertAnother(null, Map.class);
			reader.moveUp();
		} else {
			map = (Map) context.convertAnother(null, Map.class);
		}
		return new Conditions(map);
	}
}
