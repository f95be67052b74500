package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

import java.util.EventListener;

/**
 * Listener for the progress of a ProgressSIBLoader.
 *
 */
@Revision("$Revision$ $Date$")
public interface ProgressListener extends EventListener {

	/**
	 * Called for each step of loading.
	 *
	 * @param event the step reached.
	 */
    void progressReached(ProgressEvent event);
}
