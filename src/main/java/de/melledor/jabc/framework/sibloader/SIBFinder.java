package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIBClassWrapper;

/**
 * Finds SIB classes by their UID.
 *
 */
@Revision("$Revision$ $Date$")
public interface SIBFinder {

	/**
	 * Returns the wrapper of the SIB class with the given UID.
	 *
	 * @param uid UID of the SIB class (the value of its <code>@SIBClass</code>).
	 * @return the wrapper, or <code>null</code> if no such SIB is known.
	 */
    SIBClassWrapper findSIB(String uid);
}
