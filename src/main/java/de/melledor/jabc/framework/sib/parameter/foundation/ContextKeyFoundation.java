package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Foundation of a ContextKey; the scope by name.
 */
@Revision("$Revision$ $Date$")
public class ContextKeyFoundation implements FoundationParameter {

	private String key;
	private String scope;
	private boolean scopeMutable;

	public ContextKeyFoundation(String key, String scope, boolean scopeMutable) {
		this.key = key;
		this.scope = scope;
		this.scopeMutable = scopeMutable;
	}

	public Object[] toConstructorArray() {
		// Values in this constructor's parameter order, with the flag boxed to Boolean.
		return new Object[] {key, scope, scopeMutable};
	}

	public String getKey() {
		return key;
	}

	public String getScope() {
		return scope;
	}

	public boolean isScopeMutable() {
		return scopeMutable;
	}
}
