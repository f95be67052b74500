package de.melledor.jabc.framework.sib.parameter.micro;

import de.melledor.Revision;

/**
 * Micro form of a Password.
 */
@Revision("$Revision$ $Date$")
public class MicroPassword {

	private String value;

	public MicroPassword(String value) {
		// Stored as given; this class encodes nothing.
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
