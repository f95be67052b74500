package de.melledor.jabc.framework.sib.parameter.micro;

import de.melledor.Revision;

/**
 * Micro form of a ContextKey: key and scope ordinal.
 */
@Revision("$Revision$ $Date$")
public class MicroContextKey {

	private String key;
	/**
	 * An ordinal, as in MicroContextElement; the scope order must stay stable.
	 */
	private int scope;

	public MicroContextKey(String key, int scope) {
		this.key = key;
		this.scope = scope;
	}

	public String getKey() {
		return key;
	}

	public int getScope() {
		return scope;
	}
}
