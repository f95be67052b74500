package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.ModelArguments;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.PersistentUserObjects;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter for a whole {@link SIBGraphModel}: format version, id, name, the other saved model
 * attributes, user objects, then the SIBs, paint cells and edges, then the model arguments
 * (which refer to the SIBs by id, so they come last).
 * 
 * <pre>
 * &lt;model version="2.1"&gt;
 *   &lt;id&gt;...&lt;/id&gt;&lt;name&gt;...&lt;/name&gt;
 *   &lt;userObject key="..."&gt;&lt;string&gt;...&lt;/string&gt;&lt;/userObject&gt;
 *   &lt;sib&gt;...&lt;/sib&gt; &lt;cell&gt;...&lt;/cell&gt; &lt;edge&gt;...&lt;/edge&gt;
 *   &lt;parameter&gt;...&lt;/parameter&gt; &lt;branch&gt;...&lt;/branch&gt;
 * &lt;/model&gt;
 * </pre>
 */
@Revision("$Revision$ $Date$")
public class SIBGraphModelConverter implements Converter {

	/**
	 * Node names of the optional model attributes. Each node is present only when its attribute is
	 * set.
	 */
	private final static String PROJECTID = "projectid";
	private final static String UNIQUENAME = "uniquename";
	private final static String CHANGECOUNTER = "changecounter";
	final static String USEROBJECT = "userObject";
	final static String KEY = "key";
	/**
	 * Node name that stands for a null user object value.
	 */
	private final static String NULL = "null";

	private Mapper mapper;

	public SIBGraphModelConverter(Mapper mapper) {
		this.mapper = mapper;
	}

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// Only the exact class matches; subclasses of SIBGraphModel are not handled here.
		return type == SIBGraphModel.class;
	}

	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		SIBGraphModel model = (SIBGraphModel) source;
		writer.addAttribute(SIBGraphModelFactory.VER, XStreamUtil.JABC_FORMAT);
		// the id first: FileUtil.getModelID looks for the first <id> after <model>
		write(writer, SIBGraphModelFactory.ID_TOKEN, SIBGraphModelConstants.getID(model));
		write(writer, SIBGraphModelFactory.NAME_TOKEN, SIBGraphModelConstants.getModelname(model));
		// Written with toString. Project id and unique name read back as strings; the change
		// counter reads back as a Long (see unmarshal).
		Object value = model.getAttributes().get(SIBGraphModel.PROJECTID);
		if (value != null)
			write(writer, PROJECTID, value.toString());
		value = model.getAttributes().get(SIBGraphModel.UNIQUEMODELNAME);
		if (value != null)
			write(writer, UNIQUENAME, value.toString());
		value = model.getAttributes().get(SIBGraphModel.CHANGE_COUNTER);
		if (value != null)
			write(writer, CHANGECOUNTER, value.toString());
		writeUserObjects(model, writer, context, mapper);

		// One pass per type, so every SIB precedes all paint cells and edges. Edges need their
		// SIBs already read to find their ends by id. Within a type, the model's cell order is
		// kept.
		Object[] cells = model.getCells();
		for (Class<?> type : new Class<?>[] { SIBGraphCell.class, PaintCell.class, SIBGraphEdge.class }) {
			for (Object cell : cells) {
				if (type.isInstance(cell)) {
					writer.startNode(mapper.serializedClass(type));
					context.convertAnother(cell);
					writer.endNode();
				}
			}
		}
		// Parameters are written before branches. Both come after all cells because they refer to
		// SIBs.
		ModelArguments arguments = model.getModelArguments();
		for (Parameter parameter : arguments.getParameters()) {
			writer.startNode(mapper.serializedClass(Parameter.class));
			context.convertAnother(parameter);
			writer.endNode();
		}
		for (Branch branch : arguments.getBranches()) {
			writer.startNode(mapper.serializedClass(Branch.class));
			context.convertAnother(branch);
			writer.endNode();
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		SIBGraphModel model = new SIBGraphModel();
		model.setSIBLoader(XStreamUtil.getSIBLoader());
		String id = null;
		String name = null;
		List<Object> cells = new ArrayList<Object>();
		List<Object> arguments = new ArrayList<Object>();

		while (reader.hasMoreChildren()) {
			reader.moveDown();
			String node = reader.getNodeName();
			if (node.equals(SIBGraphModelFactory.ID_TOKEN)) {
				id = reader.getValue();
			} else if (node.equals(SIBGraphModelFactory.NAME_TOKEN)) {
				name = reader.getValue();
			} else if (node.equals(PROJECTID)) {
				model.getAttributes().put(SIBGraphModel.PROJECTID, reader.getValue());
			} else if (node.equals(UNIQUENAME)) {
				model.getAttributes().put(SIBGraphModel.UNIQUEMODELNAME, reader.getValue());
			} else if (node.equals(CHANGECOUNTER)) {
				// Long.valueOf throws NumberFormatException if the text is not a whole number.
				model.getAttributes().put(SIBGraphModel.CHANGE_COUNTER, Long.valueOf(reader.getValue()));
			} else if (node.equals(USEROBJECT)) {
				readUserObject(model, reader, context, mapper);
			} else {
				// Any node without its own branch is taken as a mapper alias. A name the mapper
				// cannot resolve ends reading with an exception.
				Class<?> type = mapper.realClass(node);
				Object element = context.convertAnother(model, type);
				// Model arguments are held back and added only after the cells are inserted, since
				// they refer to SIBs.
				if (element instanceof Parameter || element instanceof Branch)
					arguments.add(element);
				else
					cells.add(element);
			}
			reader.moveUp();
		}

		// All cells go in with one insert, after every child has been read.
		model.insert(cells.toArray());
		for (Object argument : arguments) {
			if (argument instanceof Parameter)
				model.getModelArguments().add((Parameter) argument);
			else
				model.getModelArguments().add((Branch) argument);
		}
		// Name and id are only overwritten when the file has them; otherwise the new model's
		// values stay.
		if (name != null)
			SIBGraphModelConstants.setModelname(model, name);
		if (id != null)
			SIBGraphModelConstants.setID(model, id);
		// reading has marked the model changed; as read it is not
		SIBGraphModelConstants.setChanged(model, false);
		return model;
	}

	static void write(HierarchicalStreamWriter writer, String node, String value) {
		writer.startNode(node);
		writer.setValue(value);
		writer.endNode();
	}

	/**
	 * Writes the value as one element named after its class (a missing object under its own
	 * node name); null as &lt;null/&gt;.
	 */
	static void writeValue(Object value, HierarchicalStreamWriter writer,
			MarshallingContext context, Mapper mapper) {
		if (value == null) {
			writer.startNode(NULL);
			writer.endNode();
			return;
		}
		// A MissingObject is written under the node name it carries instead of a class alias, so
		// the same name is written back.
		writer.startNode(value instanceof MissingObject ? ((MissingObject) value)
				.getNodeName() : mapper.serializedClass(value.getClass()));
		context.convertAnother(value);
		writer.endNode();
	}

	/**
	 * Reads the one element written by {@link #writeValue}, from within its parent node.
	 */
	static Object readValue(HierarchicalStreamReader reader,
			UnmarshallingContext context, Mapper mapper) {
		Object value = null;
		// An empty parent gives null, the same as a <null/> child. Only the first child is read.
		if (reader.hasMoreChildren()) {
			reader.moveDown();
			if (!reader.getNodeName().equals(NULL))
				value = context.convertAnother(null, mapper.realClass(reader.getNodeName()));
			reader.moveUp();
		}
		return value;
	}

	/**
	 * Writes the user objects except the temporary ones ("TEMP" keys).
	 */
	static void writeUserObjects(PersistentUserObjects objects,
			HierarchicalStreamWriter writer, MarshallingContext context, Mapper mapper) {
		for (String key : objects.getUserObjectKeys()) {
			// Keys starting with TEMP are never written, so those user objects are gone after a
			// save and load.
			if (!key.startsWith(SIBGraphModel.TEMP)) {
				writer.startNode(USEROBJECT);
				writer.addAttribute(KEY, key);
				writeValue(objects.getUserObject(key), writer, context, mapper);
				writer.endNode();
			}
		}
	}

	static void readUserObject(PersistentUserObjects objects,
			HierarchicalStreamReader reader, UnmarshallingContext context, Mapper mapper) {
		// The key comes from the "key" attribute; if the attribute is missing, null is passed on
		// as the key.
		String key = reader.getAttribute(KEY);
		objects.setUserObject(key, readValue(reader, context, mapper));
	}
}
