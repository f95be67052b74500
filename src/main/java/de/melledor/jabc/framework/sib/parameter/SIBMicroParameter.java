package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;

/**
 * A SIB parameter that has a reduced form for micro platforms (see the micro package).
 */
@Revision("$Revision$ $Date$")
public interface SIBMicroParameter {

	/**
	 * Each type returns its own micro class, e.g. ListBox returns a MicroListBox.
	 */
	public Object asMicroParameter();
}
