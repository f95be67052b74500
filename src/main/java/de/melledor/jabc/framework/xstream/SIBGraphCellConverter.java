package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;
import de.melledor.jabc.framework.sibloader.SIBFinder;
import de.melledor.jabc.sib.ProxySIB;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jgraph.graph.GraphConstants;

/**
 * Converter for a {@link SIBGraphCell}: the SIB's id, UID, name, label, taxonomy, the cell
 * bounds, the SIB's branches, its parameters and user objects.
 * 
 * <pre>
 * &lt;sib&gt;
 *   &lt;id/&gt;&lt;uid/&gt;&lt;name/&gt;&lt;label/&gt;&lt;taxonomy/&gt;&lt;bounds&gt;...&lt;/bounds&gt;
 *   &lt;branches&gt;&lt;string&gt;...&lt;/string&gt;&lt;/branches&gt;
 *   &lt;sibParameter name="field"&gt;&lt;string&gt;...&lt;/string&gt;&lt;/sibParameter&gt;
 *   &lt;userObject key="..."&gt;...&lt;/userObject&gt;
 * &lt;/sib&gt;
 * </pre>
 * 
 * A SIB whose class is not found is read as the proxy SIB, which keeps its UID, branches and
 * parameters and writes them back.
 */
@Revision("$Revision$ $Date$")
public class SIBGraphCellConverter implements Converter {

	private final static String ID = "id";
	private final static String UID = "uid";
	private final static String NAME = "name";
	private final static String LABEL = "label";
	private final static String TAXONOMY = "taxonomy";
	private final static String BOUNDS = "bounds";
	private final static String BRANCHES = "branches";
	private final static String FINAL_BRANCHES = "finalBranches";
	private final static String PARAMETER = "sibParameter";
	/**
	 * Same text as NAME, but used as an attribute of sibParameter rather than a child node, so the
	 * two never clash.
	 */
	private final static String PARAMETER_NAME = "name";

	private Mapper mapper;

	public SIBGraphCellConverter(Mapper mapper) {
		this.mapper = mapper;
	}

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// Matches the exact class only, so subclasses of SIBGraphCell are not handled here.
		return type == SIBGraphCell.class;
	}

	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		SIBGraphCell cell = (SIBGraphCell) source;
		SIB sib = cell.getSIB();
		String uid = sib.getUID();
		// A proxy standing in for a missing SIB class writes the UID it replaced. The file thus
		// keeps pointing at the original class, and unmarshal finds that class first once it is
		// loadable again.
		if (sib.isProxySIB() && ProxySIB.isReplacingSIB(sib.getObject()))
			uid = ProxySIB.getProxyOriginalUID(sib.getObject());

		SIBGraphModelConverter.write(writer, ID, sib.getId());
		SIBGraphModelConverter.write(writer, UID, uid);
		SIBGraphModelConverter.write(writer, NAME, sib.getName());
		SIBGraphModelConverter.write(writer, LABEL, sib.getLabel());
		SIBGraphModelConverter.write(writer, TAXONOMY, sib.getTaxonomy());
		Rectangle2D bounds = GraphConstants.getBounds(cell.getAttributes());
		// Bounds are optional. Without them no bounds node is written, and the cell is read back
		// with no position.
		if (bounds != null) {
			writer.startNode(BOUNDS);
			context.convertAnother(bounds);
			writer.endNode();
		}
		// Null branches are left out, and reading then leaves the branches as created.
		if (sib.getMutableBranches() != null) {
			writer.startNode(BRANCHES);
			context.convertAnother(sib.getMutableBranches());
			writer.endNode();
		}
		// the final branches of other SIBs come with their class
		if (sib.getFinalBranches() != null && sib.getFinalBranches().length > 0
				&& (sib.isProxySIB() || sib.isGraphSIB())) {
			writer.startNode(FINAL_BRANCHES);
			context.convertAnother(sib.getFinalBranches());
			writer.endNode();
		}
		// Parameters are written in the order getSIBParameterNames gives them.
		for (String name : sib.getSIBParameterNames()) {
			writer.startNode(PARAMETER);
			writer.addAttribute(PARAMETER_NAME, name);
			SIBGraphModelConverter.writeValue(sib.getSIBParameter(name), writer, context, mapper);
			writer.endNode();
		}
		SIBGraphModelConverter.writeUserObjects(sib, writer, context, mapper);
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		String id = null;
		String uid = null;
		String name = null;
		String label = null;
		String taxonomy = null;
		Rectangle2D bounds = null;
		String[] branches = null;
		String[] finalBranches = null;
		Map<String, Object> parameters = new LinkedHashMap<String, Object>();
		Map<String, Object> userObjects = new LinkedHashMap<String, Object>();

		// Children are matched by name, so their order does not matter and unknown nodes are
		// skipped. A repeated node overwrites the earlier value.
		while (reader.hasMoreChildren()) {
			reader.moveDown();
			String node = reader.getNodeName();
			if (node.equals(ID)) {
				id = reader.getValue();
			} else if (node.equals(UID)) {
				uid = reader.getValue();
			} else if (node.equals(NAME)) {
				name = reader.getValue();
			} else if (node.equals(LABEL)) {
				label = reader.getValue();
			} else if (node.equals(TAXONOMY)) {
				taxonomy = reader.getValue();
			} else if (node.equals(BOUNDS)) {
				bounds = (Rectangle2D) context.convertAnother(null, Rectangle2D.class);
			} else if (node.equals(BRANCHES)) {
				branches = (String[]) context.convertAnother(null, String[].class);
			} else if (node.equals(FINAL_BRANCHES)) {
				finalBranches = (String[]) context.convertAnother(null, String[].class);
			} else if (node.equals(PARAMETER)) {
				// A parameter without a name attribute is stored under null.
				String parameter = reader.getAttribute(PARAMETER_NAME);
				parameters.put(parameter, SIBGraphModelConverter.readValue(reader, context, mapper));
			} else if (node.equals(SIBGraphModelConverter.USEROBJECT)) {
				String key = reader.getAttribute(SIBGraphModelConverter.KEY);
				userObjects.put(key, SIBGraphModelConverter.readValue(reader, context, mapper));
			}
			// Every child is left with moveUp, unknown ones too, so the reader stays on this
			// cell's level.
			reader.moveUp();
		}

		SIBFinder loader = XStreamUtil.getSIBLoader();
		// An unknown UID falls back to the proxy SIB. The read uid is still passed to the factory,
		// so it is kept.
		SIBClassWrapper wrapper = loader.findSIB(uid);
		if (wrapper == null)
			wrapper = loader.findSIB(ProxySIB.UID);
		// The factory gets only the top-left corner. The full bounds are set after creation.
		Point2D point = bounds == null ? null : new Point2D.Double(bounds.getX(), bounds.getY());
		SIBGraphCell cell = SIBGraphCellFactory.createSIBGraphCell(loader,
				wrapper, id, uid, point, parameters, taxonomy);
		SIB sib = cell.getSIB();
		if (name != null)
			sib.setName(name);
		if (label != null)
			sib.setLabel(label);
		// Overwrites whatever bounds the factory set, so width and height come from the file.
		if (bounds != null)
			GraphConstants.setBounds(cell.getAttributes(), bounds);

		// Final branches come first, then the read branches when the SIB's class defines none. For
		// example, final ["ok"] and branches ["error"] give ["ok", "error"].
		List<String> proxyBranches = new ArrayList<String>();
		if (finalBranches != null)
			proxyBranches.addAll(Arrays.asList(finalBranches));
		if (branches != null) {
			// A class that defines branches takes the read ones as an update. Only for a class
			// without branches are they kept as proxy branches.
			if (sib.getClassWrapper().getBranches() != null)
				sib.updateBranches(branches);
			else
				proxyBranches.addAll(Arrays.asList(branches));
		}
		// Only proxy and graph SIBs take these branches; for any other SIB they are dropped.
		if (!proxyBranches.isEmpty() && (sib.isProxySIB() || sib.isGraphSIB()))
			sib.setProxySIBBranches(proxyBranches.toArray(new String[proxyBranches.size()]));

		for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
			sib.setSIBParameter(parameter.getKey(), parameter.getValue());
		}
		for (Map.Entry<String, Object> userObject : userObjects.entrySet()) {
			sib.setUserObject(userObject.getKey(), userObject.getValue());
		}

		// Registered in the context under the SIB id, so that other converters of the same stream
		// can find the cell.
		context.put(id, cell);
		return cell;
	}
}
