package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Abstract base class for SIBLoaders which can fire ProgressEvents.
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public abstract class AbstractProgressSIBLoader implements ProgressSIBLoader {

	/**
	 * List of ProgressEvent listener.
	 */
    private List<ProgressListener> progressListeners = new ArrayList<ProgressListener>();

	/**
	 * Current state of progress.
	 */
    protected int progress = 0;

	/**
	 * total number of progress steps.
	 */
    protected int total = 0;

	/**
	 * Adds a ProgressEvent listener.
	 *
	 * @param progressListener listener to add.
	 */
    public void addProgressListener(final ProgressListener progressListener) {
        progressListeners.add(progressListener);
    }

	/**
	 * Removes a ProgressEvent listener.
	 *
	 * @param progressListener listener to remove.
	 */
    public void removeProgressListener(final ProgressListener progressListener) {
        progressListeners.remove(progressListener);
    }

	/**
     * Fires a new event to all listeners. States, how far a job is finished.
     *
     * @param progress progressionstate.
     * @param total total number of progression steps
     * @param text Information text
     */
    public void fireOnProgress(final int progress, final int total, final String text) {
        ProgressEvent progressEvent = new ProgressEvent(progress, total, text);
        // Listeners are called in the order they were added, on the calling thread; one that
        // throws stops delivery to the rest.
        for (ProgressListener progressListener : progressListeners) {
            progressListener.progressReached(progressEvent);
        }
    }

    /**
     * @param f directory to know size of
     * @return number of children in <code>f</code>
     */
    public static int count(final File f) {
        assert(f != null) : "count() AssertError: f != null";
        assert(f.isDirectory()) : "count() AssertError: f.isDirectory() ";
        File[] files = f.listFiles();
        // listFiles returns null on an I/O error or if f is not a directory, so an unreadable
        // directory counts as 0.
        if (files == null) {
            return 0;
        }
        int c = 0;
        for (File element : files) {
            if (element.isDirectory()) {
                // Counts only subdirectories, recursively; plain files add nothing. A tree
                // a/{b/{c}, x.txt} gives 2 for a.
                c += 1 + count(element);
            }
        }
		return c;
    }

    /**
     * Counts the entries of a jar file.
     *
     * @param file ZIP file.
     *
     * @return number of entries in file
     */
    public static int count(final JarFile file) {
        assert(file != null) : "count() AssertError: file != null";
        // Every entry counts, directories and non-class files included.
        Enumeration<JarEntry> entries = file.entries();
        int c = 0;
        while (entries.hasMoreElements()) {
            entries.nextElement();
            c++;
        }
		return c;
    }

    /**
     * Returns the SIBLoaderData used in this SIBLoader.
     *
     * @return SIBLoaderData used in this SIBLoader.
     */
    abstract SIBLoaderData getData();

}
