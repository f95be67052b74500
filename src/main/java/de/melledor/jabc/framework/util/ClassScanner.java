/*
 * Walks a path list such as java.class.path and collects a ClassFileReader for each class file
 * whose derived package and class names match the given regular expressions. Directories are
 * walked recursively and jar files entry by entry, but a path element is scanned only if the
 * ClassPathFilter accepts it. Progress reaches Observers as ObserveData holding a level, the
 * percentage of path elements done and the last element handled. The thread's interrupt flag is
 * checked per path element and per file or entry, ending the scan with InterruptedException.
 * Plugin search scans everything, then keeps classes that implement Plugin directly.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.plugin.Plugin;
import de.melledor.jabc.framework.sibloader.ClassPathFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ClassScanner extends Observable {
	
	/**
	 * Log instance for debugging
	 */
	private static Logger log = Logger.getLogger(ClassScanner.class);
	
	/**
	 * Progress of the running scan, recomputed in scanClassPath after each path element.
	 */
	private int percentage=0;
	/**
	 * Path element finished most recently, passed along with each progress notification.
	 */
	private String currentMsg=new String("");
	
	@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
	public enum InfoLevel {
		/**
		 * This class sends only HIGH.
		 */
		QUIET, LOW, HIGH
	}
	
	/**
	 * Snapshot handed to observers; as a non-static inner class it can only be created through a
	 * scanner.
	 */
	@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
	public class ObserveData {

		private InfoLevel level;
		private int percentage;
		private String msg;
		
		public ObserveData(InfoLevel level, int percentage, String msg) {
			this.level = level;
			this.percentage = percentage;
			this.msg = msg;
		}
		
		public InfoLevel getLevel() {
			return level;
		}
		
		public String getMsg() {
			return msg;
		}
		
		public int getPercentage() {
			return percentage;
		}
	}
	
	/**
	 * setChanged must come first, or Observable.notifyObservers sends nothing; observers run on
	 * the scanning thread before this returns.
	 */
	private void remark(InfoLevel level, int percentage, String currentMsg) {
		setChanged();
		notifyObservers(new ObserveData(level,percentage,currentMsg));
	}
	
	/**
	 * Scans the path for plugins.
	 */
	public void scanClassPathForPlugins(List<ClassFileReader> classList, ClassPathFilter filter) throws InterruptedException {
		// Gathers into a separate list so classList only receives classes for which
		// implementsInterfaceDirectly(Plugin.class) holds.
		List<ClassFileReader> allClasses = new ArrayList<ClassFileReader>();
		scanClassPath(allClasses, filter);
		
		for (ClassFileReader clazz : allClasses) {
			if (clazz.implementsInterfaceDirectly(Plugin.class)) {
				classList.add(clazz);
			}
		}
		allClasses = null;
	}
	
	/**
	 * Scans the classpath for valid class files. All matching (System property <code>java.class.path</code>)
	 * files are added to the given list 'classList'.
	 */
	public void scanClassPath(List<ClassFileReader> classList, ClassPathFilter filter) throws InterruptedException {
		scanClassPath(classList, filter, ".*");
	}
	
	public void scanClassPath(List<ClassFileReader> classList, ClassPathFilter filter, String classNameRegExp) throws InterruptedException {
		// The package pattern is fixed to .* here, so only class names are filtered.
		scanClassPath(classList, System.getProperty("java.class.path"), filter, ".*", classNameRegExp);
	}
	
	public void scanClassPath(List<ClassFileReader> classList, ClassPathFilter filter, String packageRegExp, String classNameRegExp) throws InterruptedException {
		scanClassPath(classList, System.getProperty("java.class.path"), filter, packageRegExp, classNameRegExp);
	}

	public void scanClassPath(List<ClassFileReader> classList, String classPath, ClassPathFilter filter, String classNameRegExp) throws InterruptedException {
		scanClassPath(classList, classPath, filter, ".*", classNameRegExp);
	}
	
	public void scanClassPath(List<ClassFileReader> classList, String classPath, ClassPathFilter filter, String packageRegExp, String classNameRegExp) throws InterruptedException {
		// Splits on the platform separator, ':' on Unix and ';' on Windows.
		StringTokenizer paths = new StringTokenizer(classPath, File.pathSeparator); /* Linux und Windows */
		
		int i = 0;
		int count = paths.countTokens();
		// An empty path reports 100 at once and the loop never runs, so a zero count is never a
		// divisor. With 4 elements the notifications read 0, 25, 50, 75, 100.
		percentage = count == 0 ? 100 : (i*100)/count;
		remark(InfoLevel.HIGH, percentage, "");
		
		while (paths.hasMoreTokens()) {
			/* Interrupted Check */
			if (Thread.interrupted()) throw new InterruptedException();
			
			/* next part of classpath */
			String nextDir = paths.nextToken();
			
			// A rejected element is still counted toward progress.
			if (filter.matches(nextDir))
				scanForClasses(classList, new File(nextDir), packageRegExp, classNameRegExp);
		
			/* Remark */
			i++;
			currentMsg = nextDir;
			percentage = (i*100)/count;
			remark(InfoLevel.HIGH, percentage, currentMsg);
		}
	}
	
	public void scanForClasses(List<ClassFileReader> classList, File root) throws InterruptedException {
		scanForClasses(classList, root, ".*", ".*");
	}

	/**
	 * Scans the 'root' for valid class files (package_name and class_name matching the expressions).
	 * All matching files are then added to the list 'classList'.
	 * 
	 * @param classList holds the discovered classes
	 * @param root the place to start from
	 * @throws InterruptedException 
	 */
	public void scanForClasses(List<ClassFileReader> classList, File root, String packageRegExp, String classNameRegExp) throws InterruptedException {
		// Only IOException, from opening a jar, is caught here and logged; InterruptedException
		// goes to the caller. Anything neither a directory nor named *.jar is skipped.
		try {
			if (!root.exists()) {
				if (log.isDebugEnabled())
					log.debug("The root: " + root.getAbsolutePath() + " does not exist.");
				return;
			}
			
			if (root.isDirectory()) {
				scanForClassesInDir(root,root,classList,packageRegExp,classNameRegExp);
				return;
			}
			
			if (root.isFile() && root.getAbsolutePath().endsWith(".jar")) {
				JarFile jar = new JarFile(root);
				scanForClassesInJar(jar,classList,packageRegExp,classNameRegExp);
				return;
			}
			
			if (log.isDebugEnabled())
				log.debug("The root: " + root.getAbsolutePath() + " is neither directory nor jarfile.");
		} catch(IOException ioe) {
			log.error(ioe);
		}
	}
	

	/**
	 * root stays fixed through the recursion so each file's path can be made relative to the
	 * start; folder is the directory being listed.
	 */
	private void scanForClassesInDir(File root, File folder, List<ClassFileReader> classList, String packageRegExp, String classNameRegExp) throws InterruptedException {	
		/* Recursively search for class files in given directory */
		File[] files = folder.listFiles();
		if (files == null) return; // an unreadable folder is skipped, the scan goes on
		for (File file : files) {
			/* Interrupted Check */
			if (Thread.interrupted()) throw new InterruptedException();
			
			if (file.isDirectory()) {
				scanForClassesInDir(root,file,classList,packageRegExp,classNameRegExp);
			}
			else if (file.isFile()) {
				/* Check path in search path */
				String path = file.getAbsolutePath();
				String pkg = ".*";
				String clazzName = ".*";
				
				// A relative path such as /a/B.class feeds the StringUtil helpers that give the
				// package and class strings; if the prefix does not match, the literal .* strings
				// are tested against the patterns instead.
				if (path.startsWith(root.getAbsolutePath())) {
					path = path.substring(root.getAbsolutePath().length());
					pkg = StringUtil.getBasename(path,".");
					clazzName = StringUtil.getEnding(path.replace('\\','/'),"/");
				}
				
				if (pkg.matches(packageRegExp) && clazzName.matches(classNameRegExp)) {					
					try {
						ClassFileReader clazz = loadClass(file);
						if (clazz != null) {
							classList.add(clazz);
						}
					} catch(Exception e) {
						if (log.isDebugEnabled()) log.debug("Exception",e);
					}
				}
			} else {
				if (log.isDebugEnabled())
					log.debug(file.getAbsolutePath() + " is neither a directory, nor a file.");
			}
		}
	}

	private void scanForClassesInJar(JarFile jar, List<ClassFileReader> classList, String packageRegExp, String classNameRegExp) throws InterruptedException {
		/* Read given jar file */
		Enumeration<JarEntry> jarEntries = jar.entries();
		while (jarEntries.hasMoreElements()) {
			/* Interrupted Check */
			if (Thread.interrupted()) throw new InterruptedException();
			
			JarEntry entry = jarEntries.nextElement();
						
			/* Check path in search path */
			String path = entry.getName();
			// Entry names are already relative to the jar root, so they go straight to the name
			// helpers.
			String pkg = StringUtil.getBasename(path,".");
			String clazzName = StringUtil.getEnding(path.replace('\\','/'),"/");
			if (pkg.matches(packageRegExp) && clazzName.matches(classNameRegExp)) {
				// Anything that is not a class file makes loadClass return null and is dropped.
				ClassFileReader clazz = loadClass(jar,entry);			
	
				if (clazz != null) {
					classList.add(clazz);
				}
			}
		}
	}

	/**
	 * Returns null unless the reader reports a class file with a class name; any Throwable is
	 * logged at debug level and also gives null.
	 */
	private ClassFileReader loadClass(File in) {
		try {
			ClassFileReader clazz = new ClassFileReader(in);
			if (clazz != null && clazz.isClassFile() && clazz.getClassName() != null) {
				return clazz;
			}
		} catch (Throwable t) {
			if (log.isDebugEnabled())
				log.debug("Throwable", t);
		}
		return null;
	}

	private ClassFileReader loadClass(JarFile jar, JarEntry entry) {
		try {
			ClassFileReader clazz = new ClassFileReader(jar, entry);
			// Stricter than the file variant: inner classes and empty class names are rejected
			// too.
			if (clazz != null && clazz.isClassFile() && !clazz.isInnerClass() &&
				clazz.getClassName() != null && !clazz.getClassName().equals("")) {
				return clazz;
			}
		} catch (Throwable t) {
			if (log.isDebugEnabled())
				log.debug("Throwable", t);
		}
		return null;
	}
}
