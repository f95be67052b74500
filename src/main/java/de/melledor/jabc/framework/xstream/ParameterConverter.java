/*
 * Writes a Parameter as name, field and the id of its SIB, and reads it back by looking up that id
 * in the unmarshalling context. The context must already map the id to a SIBGraphCell, so the cell
 * has to be read earlier in the same pass. If no cell is found, unmarshal throws
 * IllegalStateException.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.Parameter;

/**
 * Converter for {@link Parameter}s.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ParameterConverter implements Converter {
	private final static String SIB = "sib";
	private final static String FIELD = "field";
	private final static String NAME = "name";

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// This is an exact class match, so subclasses of Parameter fall to other converters.
		return type == Parameter.class;
	}

	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		Parameter parameter = (Parameter) source;
		writer.startNode(NAME);
		writer.setValue(parameter.getName());
		writer.endNode();
		writer.startNode(FIELD);
		writer.setValue(parameter.getField());
		writer.endNode();
		writer.startNode(SIB);
		// Only the SIB's id is written, and unmarshal turns it back into the SIB through the
		// context.
		writer.setValue(parameter.getSIB().getId());
		writer.endNode();
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		String name = "";
		String field = "";
		String sib = "";
		// Children may come in any order and unknown elements are ignored. A missing element
		// leaves its variable at the empty string.
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			if (reader.getNodeName().equals(NAME))
				name = reader.getValue();
			else if (reader.getNodeName().equals(FIELD))
				field = reader.getValue();
			else if (reader.getNodeName().equals(SIB))
				sib = reader.getValue();
			reader.moveUp();
		}
		
		// The id is the key under which the cell must have been put into the context before this
		// Parameter is read.
		SIBGraphCell cell=(SIBGraphCell)context.get(sib);
		if (cell==null)
			throw new IllegalStateException("unmarshal: missing source cell. id="+sib);

		// The Parameter refers to the SIB held by the looked-up cell, so it shares that object
		// with the graph.
		return new Parameter(name, field, cell.getSIB());
	}
}
