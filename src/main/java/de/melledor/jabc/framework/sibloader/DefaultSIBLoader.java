package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.sib.SIBClassLoader;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.util.ClassFileReader;
import de.melledor.jabc.framework.util.ClassLocation;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

/**
 * Scans a directory or a jar file for SIB classes. SIBs it does not know are
 * looked up in its parent SIBLoader.
 *
 */
@Revision("$Revision$ $Date$")
public class DefaultSIBLoader extends AbstractProgressSIBLoader implements RefreshableSIBLoader {

	/**
	 * Kinds of location.
	 */
    @Revision("$Revision$ $Date$")
    protected static enum LocationType {DIRECTORY, JARFILE};

    private static Logger log = Logger.getLogger(DefaultSIBLoader.class);

	/**
	 * The SIBs found.
	 */
    protected SIBLoaderData sibs;

	/**
	 * The loader to which all unresolved SIBs are passed.
	 */
    protected SIBLoader parentSIBLoader;

	/**
	 * The directory or jar file.
	 */
    protected File location;

	/**
	 * Whether location is a directory or a jar file.
	 */
    protected LocationType locationType;

	/**
	 * Status of the SIBs a scan finds that were not known before. The first
	 * scan only sets up what is known.
	 */
    protected SIBClassWrapper.Status initialStatus = SIBClassWrapper.Status.UNCHANGED;

	/**
	 * Class loader of the current scan.
	 */
    private SIBClassLoader sibClassLoader;

    /**
     * Creates a SIBLoader from a given location. If location is null, an empty
     * SIB loader is constructed
     *
     * @param parentSIBLoader the loader to which all unresolved SIBs are passed
     * @param location the directory or jar file the SIBLoader searches for SIBs
     * @param refreshNow scan the location now
     */
    public DefaultSIBLoader(final SIBLoader parentSIBLoader, final File location, final boolean refreshNow) {
        this.parentSIBLoader = parentSIBLoader;
        this.location = location;
        if (location != null) {
            // Anything that is not a directory, including a path that does not exist, is treated
            // as a jar. Opening it then fails, and the failure is recorded as an exception.
            locationType = location.isDirectory() ? LocationType.DIRECTORY : LocationType.JARFILE;
        }
        // Must follow the assignment of location, since newData reads it for the description.
        sibs = newData();

        if (refreshNow) {
            refresh();
        }
    }

	/**
	 * Scans the location and those of the parents.
	 */
    public void refresh() {
        refresh(true);
    }

	/**
	 * Scans the location again. SIBs that are no longer there get the status
	 * REMOVED, new ones the status initialStatus.
	 *
	 * @param recurseToParent refresh the parent SIBLoader too.
	 */
    public void refresh(final boolean recurseToParent) {
        // The previous result is kept for two reasons: to tell new SIBs from known ones, and to
        // mark the ones that have gone.
        SIBLoaderData old = sibs;
        sibs = newData();
        // a new class loader, so that changed classes are loaded anew
        sibClassLoader = null;
        progress = 0;

        if (location != null) {
            switch (locationType) {
                case DIRECTORY:
                    // Each directory scanned, the location itself included, counts as one progress
                    // step.
                    total = count(location) + 1;
                    scanDirectory(location, old);
                    break;
                case JARFILE:
                    try {
                        JarFile jar = new JarFile(location);
                        total = count(jar);
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                            JarEntry entry = e.nextElement();
                            // Every entry counts as a step, not only class files.
                            fireOnProgress(++progress, total, entry.getName());
                            // The cheap name check comes first, so ClassFileReader reads only
                            // .class entries.
                            if (entry.getName().endsWith(".class")
                                    && new ClassFileReader(jar, entry).isSIBClass()) {
                                add(new ClassLocation(jar, entry, getSibClassLoader()), old);
                            }
                        }
                    } catch (IOException e) {
                        // A jar that cannot be opened or read is recorded under its path and does
                        // not fail the refresh. SIBs added before the error stay.
                        sibs.addException(location.getPath(), e);
                    }
                    break;
            }
        }
        // REMOVED is set on the old wrappers, because the new data no longer holds them.
        for (String uid : old.uidSet()) {
            if (sibs.getWrapper(uid) == null) {
                old.getWrapper(uid).setStatus(SIBClassWrapper.Status.REMOVED);
            }
        }
        // Set only after the first scan. That scan therefore marks everything UNCHANGED, and later
        // scans mark unknown SIBs NEW.
        initialStatus = SIBClassWrapper.Status.NEW;

        // Only refreshable parents are scanned again. The parent's refresh() carries on further up
        // the chain.
        if (recurseToParent && parentSIBLoader instanceof RefreshableSIBLoader) {
            ((RefreshableSIBLoader) parentSIBLoader).refresh();
        }
    }

    private void scanDirectory(final File dir, final SIBLoaderData old) {
        fireOnProgress(++progress, total, dir.getPath());
        File[] files = dir.listFiles();
        // listFiles gives null on an I/O error or when dir is no directory. Such a directory is
        // skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDirectory(file, old);
            } else if (file.getName().endsWith(".class") && new ClassFileReader(file).isSIBClass()) {
                add(new ClassLocation(file, location, getSibClassLoader()), old);
            }
        }
    }

    private void add(final ClassLocation classLocation, final SIBLoaderData old) {
        // addWrapper gives null for a class that fails to load or whose UID is taken. The first
        // class found for a UID wins.
        SIBClassWrapper wrapper = sibs.addWrapper(classLocation);
        if (wrapper != null) {
            wrapper.setStatus(old.getWrapper(wrapper.getUID()) == null ? initialStatus : SIBClassWrapper.Status.UNCHANGED);
            if (log.isDebugEnabled())
                log.debug("found SIB " + wrapper.getClassName() + " in " + location);
        }
    }

    private SIBLoaderData newData() {
        SIBLoaderData data = new SIBLoaderData();
        if (location != null) {
            data.setDescription(location.getAbsolutePath());
        }
        return data;
    }

	/**
	 * Returns the class loader for the SIB classes of the location: the SIB
	 * classes are loaded by a class loader over the location, so that
	 * locations which are not on the class path work as well; all other
	 * classes by the framework's class loader. The location's class loader is
	 * handed to ABCClassLoader, so that the framework sees its classes.
	 *
	 * @return the class loader of the current scan.
	 */
    public SIBClassLoader getSibClassLoader() {
        // Created once per scan. refresh resets it, so classes changed on disk are loaded by a new
        // URLClassLoader.
        if (sibClassLoader == null) {
            try {
                ClassLoader parent = ABCClassLoader.class.getClassLoader();
                // A URLClassLoader asks its parent first, so framework classes resolve to the
                // framework's own copies.
                URLClassLoader current = new URLClassLoader(new URL[] {location.toURI().toURL()}, parent);
                ABCClassLoader.setLocationClassLoader(location, current);
                sibClassLoader = new SIBClassLoader(current, parent);
            } catch (MalformedURLException e) {
                // Turned into an unchecked exception, so that callers during scanning need no
                // catch.
                throw new IllegalArgumentException("getSibClassLoader() " + location, e);
            }
        }
        return sibClassLoader;
    }

    public SIBClassWrapper findSIB(final String uid) {
        SIBClassWrapper wrapper = sibs.getWrapper(uid);
        // Own SIBs shadow the parent's. The parent is asked only when this loader does not know
        // the UID.
        if (wrapper == null && parentSIBLoader != null) {
            wrapper = parentSIBLoader.findSIB(uid);
        }
        return wrapper;
    }

    SIBLoaderData getData() {
        return sibs;
    }

    public SIBLoader getParentSIBLoader() {
        return parentSIBLoader;
    }

    public void setParentSIBLoader(final SIBLoader parentSIBLoader) {
        this.parentSIBLoader = parentSIBLoader;
    }

    public File getLocation() {
        return location;
    }

    @Deprecated
    public SIBMap getSIBMap() {
        // Builds a new map on each call, so changes to it do not reach the loader.
        return sibs.createSIBMap();
    }

    public GuardedSIBLoader getGuard() {
        // Reads through getData() on each call. The guard therefore shows the data of the latest
        // refresh, not the data current when the guard was made.
        return new GuardedSIBLoader() {
            public SIBLoaderData getLoaderData() {
                return getData();
            }
        };
    }
}
