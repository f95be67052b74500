package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

import java.io.File;

/**
 * A SIBFinder that loads its SIB classes from a location. SIBs it does not
 * know are looked up in its parent SIBLoader.
 *
 */
@Revision("$Revision$ $Date$")
public interface SIBLoader extends SIBFinder {

	/**
	 * @return the loader unresolved SIBs are passed to, or <code>null</code>.
	 */
    SIBLoader getParentSIBLoader();

	/**
	 * @param parentSIBLoader the loader unresolved SIBs are passed to.
	 */
    void setParentSIBLoader(SIBLoader parentSIBLoader);

	/**
	 * @return the directory or jar file the SIBs are loaded from, or <code>null</code>.
	 */
    File getLocation();

	/**
	 * @return a map of UID to SIBClassWrapper.
	 * @deprecated use {@link #getGuard()} and {@link GuardedSIBLoader#getLoaderData()}.
	 */
    @Deprecated
    SIBMap getSIBMap();

	/**
	 * @return a view on the data of this loader.
	 */
    GuardedSIBLoader getGuard();
}
