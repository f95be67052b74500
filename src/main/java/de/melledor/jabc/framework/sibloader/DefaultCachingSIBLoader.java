package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.util.ClassLocation;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

/**
 * Caching extension of DefaultSIBLoader.
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class DefaultCachingSIBLoader extends DefaultSIBLoader implements CachingSIBLoader {

	/**
	 * Filename of SIB cache file.
	 */
    private static final String SIB_CACHE_FILENAME = ".sibcache";

	/**
	 * Extension of a class.
	 */
    private static final String DOTCLASS = ".class";

    private static Logger log = Logger.getLogger(DefaultSIBLoader.class);

	/**
	 * Subloader.
	 */
    private DefaultSIBLoader loader;

	/**
	 * Location of cache.
	 */
    private File cacheLocation;

    /**
     * Creates a SIBLoader from a given location. If location is null, an empty
     * SIB loader is constructed
     *
     * @param parentSIBLoader the loader to which all unresolved SIBs are passed
     * @param location the directory or jar file the SIBLoader searches for SIBs
     * @param cacheLocation Location of Cache
     */
    public DefaultCachingSIBLoader(final SIBLoader parentSIBLoader,
            final File location, final File cacheLocation) {
        // The final false is passed to the superclass; filling sibs from cache or by refresh
        // happens below.
        super(parentSIBLoader, location, false);
        this.cacheLocation = cacheLocation;

        // Load from the sibcache if it exists and is not older than the
        // location, otherwise rescan the location.
        final File cachefile = getCacheFile();
        // A cache counts only if its timestamp is at least the newest file under the location, so
        // any newer class file forces a rescan.
        if (cachefile.exists() && isCacheUpToDate()) {
            loadCache(cachefile);
        } else {
            /*
             * in case that sibloader cannot load sib cleanly with all required
             * classes a cache file will not be produced...
             */
            refresh();
        }
    }

    // implementation of RefreshableSIBLoader
	/**
	 * {@inheritDoc}
	 */
    public void refresh() {
        super.refresh(false);

        // A scan with exceptions deletes the cache, so the next start rescans instead of trusting
        // a partial list.
        if (sibs.hasExceptions()) {
            // an error occured during parsing of classes
            // so cache file should not be produced: delete...
            if (getCacheFile().exists())
                getCacheFile().delete();
        } else {
            saveCache();
        }

        // The refresh is passed up the parent chain.
        if (parentSIBLoader != null
                && parentSIBLoader instanceof RefreshableSIBLoader) {
            ((RefreshableSIBLoader) parentSIBLoader).refresh();
        }
    }

    /* @return The absolute path of the sibcache file. Or null... */
    private File getCacheFile() {
        assert(location != null) : "getCacheFile() AssertError: location != null";

        if (this.cacheLocation == null) {
            switch (locationType) {
                case DIRECTORY:
                    // With no explicit cacheLocation, a directory gets .sibcache inside it, and a
                    // jar such as /lib/a.jar gets /lib/.sibcache_a_jar next to it.
                    return new File(location + File.separator + SIB_CACHE_FILENAME);
                case JARFILE: {
                    String completePath = location.getAbsolutePath();
                    int idxSeperator = completePath.lastIndexOf(File.separatorChar);
                    String path = completePath.substring(0, idxSeperator);
                    String jarfilename = completePath.substring(idxSeperator + 1)
                            .replace(".jar", "_jar");

                    return new File(path + File.separator
                            + SIB_CACHE_FILENAME + "_" + jarfilename);
                }
                default:
                    // Any other location type has no cache file, and callers that use the result
                    // directly will fail on it.
                    return null;
            }
        } else {
            return this.cacheLocation;
        }
    }

    private void loadCache(final File cachefile) {
        assert(cachefile != null) : "loadCache() AssertError: cachefile != null";

        assert(cachefile.exists()) : "loadCache() AssertError: cachefile.exists()";

        assert(!cachefile.isDirectory()) : "loadCache() AssertError: cachefile.isDirectory() == false";

        if (log.isDebugEnabled())
            log.debug("loading from cache: " + location.getAbsolutePath());

        // get cached content
        final List<String> sibCache = parseCache(cachefile);
        // An unreadable cache falls back to a full scan.
        if (sibCache == null) {
            // no valid sib cache -> discover classes
            refresh();
            return;
        }

        JarFile jar = null;
        for (String classname : sibCache) {
            SIBClassWrapper wrapper = null;
            ClassLocation cl = null;
            try {
                switch (locationType) {
                case DIRECTORY:
                    String filename = location + "/"
                            + classname.replace('.', '/') + DOTCLASS;
                    File file = new File(filename);

                    if (file.exists())
                        cl = new ClassLocation(file, location, getSibClassLoader());
                    break;
                case JARFILE:
                    // The jar is opened once, lazily, and reused for every listed class.
                    if (jar == null)
                        jar = new JarFile(location);
                    JarEntry entry = (JarEntry) jar.getEntry(classname
                                .replace('.', '/')
                                + DOTCLASS);
                    if (entry != null)
                        cl = new ClassLocation(jar, entry, getSibClassLoader());
                    break;
                default:
                    break;
                }
                // If the class file or entry has vanished, cl stays null and this throws; the
                // catch records it as an exception for that class.
                wrapper = cl.getSIBClassWrapper();
            } catch (Throwable e) {
                Throwable t = e;

                log.warn("SIBClass " + classname + " could not be instanciated.");
                wrapper = null;

                // The cause is unwrapped so the recorded exception is the real loading error.
                if (t instanceof ClassLocation.ClassLocationException)
                    t = t.getCause();

                t.printStackTrace();

                sibs.addException(classname, t);
            }
            if (wrapper != null) {
                // Classes from the cache are marked UNCHANGED; initialStatus set to NEW afterwards
                // applies to classes found later.
                wrapper.setStatus(SIBClassWrapper.Status.UNCHANGED);
                sibs.addWrapper(cl);
            }
        }

        initialStatus = SIBClassWrapper.Status.NEW;
    }

    /*
     * Really parse the sibcache file and determine if it is of wanted
     * properties.
     */
    private List<String> parseCache(final File cachefile) {
        try {
            List<String> cache = new ArrayList<String>();

            FileInputStream fstream = new FileInputStream(cachefile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    fstream));

            String line = reader.readLine();
            while (line != null) {
                // Lines starting with '#' are comments, such as the location header written by
                // saveCache.
                if (!line.startsWith("#")) {
                    cache.add(line);
                }
                line = reader.readLine();
            }

            reader.close();
            fstream.close();
            return cache;
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("loadSibCache() "
                            + "error parsing sibcache: "
                            + cachefile.getAbsolutePath());
            return null;
        }
    }

    private void saveCache() {
        try {
            OutputStream out = new FileOutputStream(getCacheFile());
            out = new BufferedOutputStream(out);

            // The header holds the canonical location; parseCache skips it.
            out.write(("# " + location.getCanonicalPath() + "\n").getBytes());

            for (String key : sibs.uidSet()) {
                SIBClassWrapper wrapper = sibs.getWrapper(key);
                // REMOVED wrappers are left out so they are not reloaded from the cache.
                if (wrapper.getStatus() != SIBClassWrapper.Status.REMOVED) {
                    out.write(wrapper.getClassName().getBytes());
                    out.write('\n');
                }
            }

            out.flush();
            out.close();
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("saveCache() exception saving cache: " + e.toString());
            e.printStackTrace();
        }
    }

    // implements CachingSIBLoader
	/**
	 * {@inheritDoc}
	 */
    public void clearCache() {
        if (log.isDebugEnabled())
            log.debug("clearing cache for " + location);
        getCacheFile().delete();

        // propagate "clearCache" event to parents
        if (parentSIBLoader instanceof CachingSIBLoader)
            ((CachingSIBLoader) parentSIBLoader).clearCache();
    }

	/**
	 * Returns, if the cache is up to date.
	 *
	 * @return <code>true</code> if cache is up to date.
	 */
    public boolean isCacheUpToDate() {
        // A missing cache file has timestamp 0, so it is up to date only when the location also
        // reports 0.
        return (getTimestamp(getCacheFile()) >= getTimestamp(location));
    }

    /**
     * @param f file/directory to get newest change date from
     *
     * @return long value of last modification of sibcache
     */
    private long getTimestamp(final File f) {
        if (f.exists()) {
            if (f.isFile()) {
                return f.lastModified();
            } else {
                if (f.isDirectory()) {
                    // The newest modification time of any file in the tree; empty directories
                    // themselves give 0.
                    long newest = 0;

                    File[] files = f.listFiles();
                    if (files == null)
                        return newest;
                    for (File file : files) {
                        long timestamp = getTimestamp(file);
                        if (timestamp > newest)
                            newest = timestamp;
                    }

                    return newest;
                }
            }
        }
        return 0;
    }

    // implements CachingSIBLoader
	/**
	 * {@inheritDoc}
	 */
    @Override
    public boolean isCaching() {
        return true;
    }
}
