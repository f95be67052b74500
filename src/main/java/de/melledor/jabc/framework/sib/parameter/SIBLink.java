package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.SIBLinkFoundation;

/**
 * A link to another SIB, by the SIB's id.
 */
@Revision("$Revision$ $Date$")
public class SIBLink implements SIBParameter {

	private String sibId;

	public SIBLink(String sibId) {
		this.sibId = sibId;
	}

	public SIBLink(SIBLinkFoundation foundation) {
		this(foundation.getSIBId());
	}

	/**
	 * Reads the old form written by {@link #getObjectArray()}. Internal use only!
	 */
	@Deprecated
	SIBLink(Object[] objects) {
		// objects[0] must be the String id that getObjectArray writes.
		this((String) objects[0]);
	}

	public String getSIBId() {
		return sibId;
	}

	@Override
	public SIBLinkFoundation asFoundation() {
		return new SIBLinkFoundation(sibId);
	}

	@Override
	@Deprecated
	public Object[] getObjectArray() {
		return new Object[] {sibId};
	}

	@Override
	public boolean isAssignableFrom(Object o) {
		return o instanceof SIBLink;
	}

	@Override
	public SIBLink clone() {
		return new SIBLink(sibId);
	}

	@Override
	public String toString() {
		// Null when the id is null.
		return sibId;
	}
}
