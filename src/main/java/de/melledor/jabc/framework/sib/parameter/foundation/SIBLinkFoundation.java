package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Foundation of a SIBLink: the id of the linked SIB.
 */
@Revision("$Revision$ $Date$")
public class SIBLinkFoundation implements FoundationParameter {

	private String sibId;

	public SIBLinkFoundation(String sibId) {
		this.sibId = sibId;
	}

	public Object[] toConstructorArray() {
		// Only the id is held, not the SIB; the single element matches the constructor.
		return new Object[] {sibId};
	}

	public String getSIBId() {
		return sibId;
	}
}
