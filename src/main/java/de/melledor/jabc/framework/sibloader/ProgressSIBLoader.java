package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

/**
 * Interface for SIBLoader, that report the progress of loading.
 *
 */
@Revision("$Revision$ $Date$")
public interface ProgressSIBLoader extends SIBLoader {

	/**
	 * @param progressListener listener to add.
	 */
    void addProgressListener(ProgressListener progressListener);

	/**
	 * @param progressListener listener to remove.
	 */
    void removeProgressListener(ProgressListener progressListener);
}
