package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

/**
 * Gives access to the data a SIBLoader has loaded.
 *
 */
@Revision("$Revision$ $Date$")
public interface GuardedSIBLoader {

	/**
	 * @return the SIBs and loading errors of the loader.
	 */
    SIBLoaderData getLoaderData();
}
