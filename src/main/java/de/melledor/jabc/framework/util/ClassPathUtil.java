package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ClassPathUtil {

	private static final String DIRECTORY_MARKER = "DM";
	private static final String JNLP_SERVICE_MANAGER = "javax.jnlp.ServiceManager";
	private static final String JNLP_BASIC_SERVICE = "javax.jnlp.BasicService";
	private static final String JNLP_CACHE = "com.sun.javaws.cache.Cache";
	private static final String LOOKUP = "lookup";
	private static final String GET_CODE_BASE = "getCodeBase";
	private static final String GET_BASE_DIRS_FOR_HOST = "getBaseDirsForHost";
	private static final String JARFILE_ENDING = ".jar";
	/**
	 * Decided once at class load by the loader's class name, since the web start loader is the
	 * only sign of running under web start.
	 */
	private static boolean webStartApp = ClassPathUtil.class.getClassLoader().toString().startsWith("com.sun.jnlp.JNLPClassLoader");

	/**
	 * @return the current classpath which is the value of the system property java.class.path. If the method
	 *         is called in the context of a webstart application, the classpath consists of the jar files
	 *         found in the webstart cache directory of the application.
	 *
	 * @see System#getProperty(String)
	 * @see #getStandardClassPath
	 * @see #getWebstartClassPath
	 */
	public static String[] getClassPath() {
		if (webStartApp)
			return getWebstartClassPath();
		else
			return getStandardClassPath();
	}

	/**
	 * @return the current classpath which is the value of the system property java.class.path,
	 *         without duplicate entries.
	 *
	 * @see System#getProperty(String)
	 * @see #getWebstartClassPath
	 * @see #getClassPath
	 */
	public static String[] getStandardClassPath() {
		// Duplicates are dropped keeping the first occurrence, so the search order is unchanged.
		String classpath = System.getProperty("java.class.path");
		String[] pathArray = classpath.split(File.pathSeparator);

		List<String> paths = new ArrayList<String>();

		for (String path : pathArray) {
			if (!paths.contains(path)) {
				paths.add(path);
			}
		}

		int numPaths = paths.size();
		// Without duplicates the split array is returned as is, avoiding a copy.
		if (numPaths == pathArray.length) {
			return pathArray;
		}

		// ...otherwise, return a smaller array.
		pathArray = new String[numPaths];
		return paths.toArray(pathArray);

	}

	/**
	 * @return the jar files found in the webstart cache directory of the application.
	 *
	 * @see #getStandardClassPath
	 * @see #getClassPath
	 */
	public static String[] getWebstartClassPath() {
		try {
			// since this code only makes sense if jnlp is used, and 
			// the jnlp stuff is not in the java stdlib, the jnlp 
			// services and classes must be accessed using reflection
			ClassLoader classLoader = ClassPathUtil.class.getClassLoader();

			Class<?> serviceManagerClass = classLoader.loadClass(JNLP_SERVICE_MANAGER);

			// get the lookup method from the service manager class
			Method lookupMethod = serviceManagerClass.getMethod(LOOKUP, String.class);

			// get the basic service class
			Class<?> basicServiceClass = classLoader.loadClass(JNLP_BASIC_SERVICE);

			// get an instance of the basic service
			Object basicService = lookupMethod.invoke(serviceManagerClass, JNLP_BASIC_SERVICE);

			// get the codeBase method
			Method getCodeBaseMethod = basicServiceClass.getMethod(GET_CODE_BASE);

			// get the URL representing the code base
			URL codebase = (URL) getCodeBaseMethod.invoke(basicService);

			// This cache class is internal to the web start implementation and may be absent; any
			// failure ends in the catch below and an empty classpath.
			Class<?> cacheClass = classLoader.loadClass(JNLP_CACHE);
			Method getBaseDirsMethod = cacheClass.getMethod(GET_BASE_DIRS_FOR_HOST, URL.class);

			// get all cache dirs for this host; only the first one is used
			String[] baseDirs = (String[]) getBaseDirsMethod.invoke(cacheClass, codebase);

			// get the first base dir and append the path of the code base URL
			String baseDir = baseDirs[0];
			// For example, a base dir /c and a code base path /app/lib/ give /c/DMapp/DMlib/;
			// empty parts from leading or doubled slashes are skipped.
			String basePath = codebase.getPath();
			// in the cache dir, every directory name of the code base path
			// is prefixed with the directory marker
			String[] basePathParts = basePath.split("/");
			StringBuilder applicationDir = new StringBuilder(baseDir);
			for (String basePathPart : basePathParts) {
				if (basePathPart.length() > 0)
					applicationDir.append("/" + DIRECTORY_MARKER + basePathPart);
			}
			applicationDir.append("/");

			return findAllJars(new File(applicationDir.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Errors are only printed, so callers cannot tell a failure from an empty cache.
		return new String[0]; // if we get here, an exception occurred
	}

	/**
	 * Finds all jar files in the given directory and subdirectories. The
	 * given file object must represent a directory.
	 *
	 * @param dir  the directory in which the search starts for files
	 * @return the jar files, the list might be empty
	 */
	private static String[] findAllJars(File dir) {
		assert (dir.isDirectory());

		List<String> jars = new ArrayList<String>();

		// listFiles returns null if dir is not a readable directory; such a folder adds no jars.
		File[] files = dir.listFiles();
		if (files == null) return new String[0];
		for (File file : files) {
			if (file.isDirectory()) {
				jars.addAll(Arrays.asList(findAllJars(file)));
			} else if (file.getName().endsWith(JARFILE_ENDING)) {
				jars.add(file.getAbsolutePath());
			}
		}
		return jars.toArray(new String[jars.size()]);
	}
}
