/*
 * Writes a Branch as three child elements (name, branch and the id of its SIB) and reads it back
 * by looking up that id in the unmarshalling context. The context must already hold a SIBGraphCell
 * under the id, so cells have to be unmarshalled before any Branch that refers to them. If no cell
 * is found, unmarshal throws IllegalStateException.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.Branch;

/**
 * Converter for {@link Branch}es.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class BranchConverter implements Converter {

	private final static String SIB = "sib";
	private final static String BRANCH = "branch";
	private final static String NAME = "name";

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// This is an exact class match, so subclasses of Branch are not handled by this converter.
		return type == Branch.class;
	}

	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		Branch branch = (Branch) source;
		writer.startNode(NAME);
		writer.setValue(branch.getName());
		writer.endNode();
		writer.startNode(BRANCH);
		writer.setValue(branch.getBranch());
		writer.endNode();
		writer.startNode(SIB);
		// Only the SIB's id is stored, not the SIB itself, and unmarshal resolves it again through
		// the context.
		writer.setValue(branch.getSIB().getId());
		writer.endNode();
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		String name = "";
		String branch = "";
		String sib = "";
		// Children may come in any order and unknown elements are skipped. A missing element
		// leaves its variable at the empty string.
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			if (reader.getNodeName().equals(NAME))
				name = reader.getValue();
			else if (reader.getNodeName().equals(BRANCH))
				branch = reader.getValue();
			else if (reader.getNodeName().equals(SIB))
				sib = reader.getValue();
			reader.moveUp();
		}

		SIBGraphCell cell = (SIBGraphCell) context.get(sib);
		if (cell == null)
			throw new IllegalStateException(
					"unmarshal: missing source cell. id=" + sib);

		// The new Branch refers to the SIB held by the looked-up cell, not to a copy read from
		// this element.
		return new Branch(name, branch, cell.getSIB());
	}

}
