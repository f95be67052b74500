package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Foundation of a Password. Model files hold the value encoded (see PasswordFoundationConverter).
 */
@Revision("$Revision$ $Date$")
public class PasswordFoundation implements FoundationParameter {

	private String value;

	public PasswordFoundation(String value) {
		this.value = value;
	}

	public Object[] toConstructorArray() {
		// Returns the value as held; this class itself encodes nothing.
		return new Object[] {value};
	}

	public String getValue() {
		return value;
	}
}
