package de.melledor.jabc.framework.xstream;

import de.melledor.Revision;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the XML of a value whose class no longer exists (old parameter classes), so it is
 * written back as it was read: node name, attributes, text and children.
 */
@Revision("$Revision$ $Date$")
public class MissingObject {

	private String nodeName;

	private String value;

	/**
	 * A LinkedHashMap keeps the attributes in read order, so they are written back in that order.
	 */
	private Map<String, String> attributes = new LinkedHashMap<String, String>();

	/**
	 * Holds the children in read order.
	 */
	private List<Object> children = new ArrayList<Object>();

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Map<String, String> getAttributes() {
		// Returns the map itself, not a copy, so changes go into this object. There is no setter.
		return attributes;
	}

	public List<Object> getChildren() {
		return children;
	}
}
