package de.melledor.jabc.framework.sibloader;

import de.melledor.jabc.framework.util.StringUtil;
import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.util.ClassPathUtil;
import de.melledor.jabc.framework.util.MD5Util;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Loads SIBs from a ClassPath. Each element has its own sibcache file for each
 * element to have these instances a bit less hardcoupled with each other.
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ClassPathSIBLoader extends AbstractProgressSIBLoader implements CachingSIBLoader {

	/**
	 * Property directory.
	 */
    public static final String USER_PROPERTIES_DIR = ".JavaABC" + File.separator;

	/**
	 * Name of property file with paths.
	 */
    public static final String USER_PROPERTIES = "jABC.properties";

    /**
     * Description of the SIBLoaderData built from the classpath.
     */
    public static final String CLASSPATH_TAG = "<classpath>";

    private SIBLoader sibLoader;

    private ClassPathFilter classPathFilter;

    // Location of cacheDir
    private File cacheDir;

    private SIBLoaderData sibs;

    private static final Logger log = Logger.getLogger(ClassPathSIBLoader.class);

	/**
	 * Standard constructor. Use default filter.
	 */
    public ClassPathSIBLoader() {
        this(ABCClassLoader.isWebStartApp() ? new WebstartClassPathFilter()
                : new ClassPathFilter());
    }

	/**
	 * Constructor with classpath filter.
	 *
	 * @param classPathFilter filter to use.
	 */
    public ClassPathSIBLoader(final ClassPathFilter classPathFilter) {
        this.classPathFilter = classPathFilter;

        // Initialise the caching to arrange some file system layout
        initCaching();

        // Starts parsing the classPath for SIB defining classes....
        this.initialize();
    }

	/**
	 * Constructor with classpath filter and String array of classpaths.
	 *
	 * @param classPathFilter filter to use.
	 * @param classPath classpaths to search in.
	 */
    public ClassPathSIBLoader(final ClassPathFilter classPathFilter,
            final String[] classPath) {
        this.classPathFilter = classPathFilter;

        // Initialise the caching to arrange some file system layout
        this.initCaching();

        // Starts parsing the classPath for SIB defining classes....
        this.initialize(classPath);
    }

	/**
	 * Constructor with classpath filter and listener.
	 *
	 * @param classPathFilter filter to use.
	 * @param progressListener listener for provess events.
	 */
    public ClassPathSIBLoader(final ClassPathFilter classPathFilter,
            final ProgressListener progressListener) {
        this.classPathFilter = classPathFilter;

        this.addProgressListener(progressListener);

        // Initialise the caching to arrange some file system layout
        this.initCaching();

        // Starts parsing the classPath for SIB defining classes....
        this.initialize();
    }

	/**
	 * Returns a SIBClassWrapper cause the SIBLoader is able to find it.
	 *
	 * @see de.melledor.jabc.framework.sibloader.SIBLoader#findSIB(java.lang.String)
	 */
    public SIBClassWrapper findSIB(final String uid) {
        return sibLoader.findSIB(uid);
    }

	/**
	 * Calls initialize-method which scans the classpath.
	 */
    public void initialize() {
        initialize(ClassPathUtil.getClassPath());
    }

    /**
     * Start the ClassPathScanner with the specified paths
     *
     * @param paths paths to scan
     */
    public void initialize(final String[] paths) {
        assert(paths != null) : "initialize() AssertError: paths != null";
        sibLoader = new SimpleSIBLoader();

        // Progress is 1-based, so with 3 paths the events run 1/3, 2/3, 3/3.
        progress = 1;
        total = paths.length;

        SIBLoader loader = null;

        /*
         * Each readable classpath element that matches the filter and contains
         * SIBs is chained as parent of the previously found one.
         */
        if (paths.length > 0) {
            for (String path : paths) {
                fireOnProgress(progress++, total, path);
                if (classPathFilter.matches(path)) {
                    File file = new File(path);
                    if (log.isDebugEnabled())
                        log.debug("Scanning classpath: "+ path);
                    if (file.canRead()) {
                        final File cacheLocation = getCacheLocation(file);

                        DefaultSIBLoader newSIBLoader = new DefaultCachingSIBLoader(
                                null, file, cacheLocation);
                        // Only elements that yield at least one SIB join the chain; empty ones are
                        // dropped, but their cache files are still written.
                        if (newSIBLoader.getData().numberOfSIBs() > 0) {
                            // The first hit replaces the SimpleSIBLoader placeholder as head; each
                            // later hit becomes parent of the previous one, so lookup follows
                            // classpath order.
                            if (sibLoader instanceof SimpleSIBLoader) {
                                sibLoader = newSIBLoader;
                            } else {
                                // loader is non-null here because sibLoader stops being a
                                // SimpleSIBLoader only after loader is set.
                                loader.setParentSIBLoader(newSIBLoader);
                            }
                            loader = newSIBLoader;
                        }
                    } else {
                        log.warn("Cannot read classpath element: "
                                + file.getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * this method returns cacheLocation of file.
     *
     * @param file file to get cacheLocation from.
     *
     * @return location of cache file for <code>file</code> element.
     */
    private File getCacheLocation(final File file) {
        assert(file != null) : "getCacheLocation() AssertError: file != null";

        // The MD5 of the parent directory keeps same-named elements from different directories
        // apart, e.g. two lib/util.jar files get different cache files.
        return new File(cacheDir, "sibcache_"
                            + MD5Util.getMD5Hexcode(file.getAbsoluteFile().getParent())
                            + "_"
                            + StringUtil.toIdentifier(file.getName()));
    }

	/**
	 * @return the SIBLoaderData used by this SIBLoader.
	 */
    SIBLoaderData getData() {
        // Built once and kept; later changes to the chain, such as a new initialize, are not
        // reflected after the first call.
        if (sibs == null) {
            sibs = new SIBLoaderData();
            sibs.setDescription(CLASSPATH_TAG);
            SIBLoader loader = this;

            // Starts at the head in sibLoader and walks parents, merging every loader that can
            // supply data.
            while ((loader = loader.getParentSIBLoader()) != null) {
                if (loader instanceof AbstractProgressSIBLoader) {
                    sibs.merge(((AbstractProgressSIBLoader) loader).getData());
                }
            }
        }
        return sibs;
    }

    // interface method from SIBLoader
	/**
	 * @see de.melledor.jabc.framework.sibloader.SIBLoader#getParentSIBLoader()
	 */
    public SIBLoader getParentSIBLoader() {
        return sibLoader;
    }

	/**
	 * @see de.melledor.jabc.framework.sibloader.SIBLoader#getLocation()
	 */
    public File getLocation() {
        return null;
    }

	/**
	 * @see de.melledor.jabc.framework.sibloader.SIBLoader#setParentSIBLoader(de.melledor.jabc.framework.sibloader.SIBLoader)
	 */
    public void setParentSIBLoader(final SIBLoader parentSIBLoader) {
        this.sibLoader = parentSIBLoader;
    }

    // again implementation of Caching-SIBLoader: here we decide which cacheDir
    // to take: userDir or CacheEnvVar...
    private void initCaching() {
        File file = new File(System.getProperty("user.dir") + File.separator
                + ClassPathSIBLoader.USER_PROPERTIES);
        String dotdirname = System.getProperty("user.home") + File.separator
                + ClassPathSIBLoader.USER_PROPERTIES_DIR;

        /*
         * If there is a property file in the current user dir, its directory
         * holds the cacheDir; otherwise the directory given by the environment
         * variable JABC_PROPERTYDIR, or else the default property dir.
         */
        if (file.exists()) {
            // A jABC.properties in the working directory puts the cache next to it, ahead of
            // JABC_PROPERTYDIR and the home directory.
            this.cacheDir = new File(System.getProperty("user.dir"), ".cache");
        } else if (System.getenv("JABC_PROPERTYDIR") != null) {
            File propDir = new File(System.getenv("JABC_PROPERTYDIR"));
            propDir.mkdirs();
            if (!propDir.isDirectory()) {
                System.err.println("Not a directory: '" + propDir.getAbsolutePath() +

                "'\nPlease check your environment for JABC_PROPERTDIR.");
            }
            this.cacheDir = new File(propDir, ".cache");
        } else {
            this.cacheDir = new File(dotdirname, ".cache");
        }
        // Cache files are written into this directory later, so it must exist before initialize
        // runs; that is why the constructors call initCaching first.
        this.cacheDir.mkdirs();
    }

	/**
	 * @see de.melledor.jabc.framework.sibloader.CachingSIBLoader#isCaching()
	 */
    public boolean isCaching() {
        return true;
    }

	/**
	 * @see de.melledor.jabc.framework.sibloader.CachingSIBLoader#clearCache()
	 */
    public void clearCache() {
        // Only the head is cleared here; DefaultCachingSIBLoader passes the call on to its
        // parents.
        if (sibLoader instanceof CachingSIBLoader)
            ((CachingSIBLoader) sibLoader).clearCache();
    }

	/**
	 * @see de.melledor.jabc.framework.sibloader.SIBLoader#getSIBMap()
	 */
    @Deprecated
    public SIBMap getSIBMap() {
        return getData().createSIBMap();
    }

	/**
	 * @see de.melledor.jabc.framework.sibloader.SIBLoader#getGuard()
	 */
    public Guard getGuard() {
        return new Guard();
    }

	/**
	 * Guarded SIBLoader.
	 */
    public class Guard implements GuardedSIBLoader {

		/**
		 * @see de.melledor.jabc.framework.sibloader.GuardedSIBLoader#getLoaderData()
		 */
        public SIBLoaderData getLoaderData() {
            return ClassPathSIBLoader.this.getData();
        }
    }
}
