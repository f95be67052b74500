package de.melledor.jabc.framework.sib.parameter.micro;

import de.melledor.Revision;

/**
 * Micro form of a ContextElement: name, scope ordinal and class name.
 */
@Revision("$Revision$ $Date$")
public class MicroContextElement {

	private String name;
	/**
	 * Stored as an ordinal, so reordering the scope constants changes the meaning of stored
	 * values.
	 */
	private int scope;
	private String className;

	public MicroContextElement(String name, int scope, String className) {
		this.name = name;
		this.scope = scope;
		this.className = className;
	}

	public String getName() {
		return name;
	}

	public int getScope() {
		return scope;
	}

	public String getClassName() {
		return className;
	}
}
