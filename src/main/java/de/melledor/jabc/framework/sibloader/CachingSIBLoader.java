package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

/**
 * Interface for SIBLoader, that can use caching.
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface CachingSIBLoader extends SIBLoader {

	/**
	 * @return <code>true</code> if caching is used.
	 */
    boolean isCaching();

	/**
	 * Clear the cache.
	 */
    void clearCache();
}
