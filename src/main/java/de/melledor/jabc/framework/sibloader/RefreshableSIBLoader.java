package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

/**
 * Interface for SIBLoader, that can scan their location again.
 *
 */
@Revision("$Revision$ $Date$")
public interface RefreshableSIBLoader extends SIBLoader {

	/**
	 * Scans the location again.
	 */
    void refresh();
}
