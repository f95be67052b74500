/*
 * Describes where a class file comes from: a file under a directory, an entry in a jar, or a class
 * already loaded and wrapped in a SIBClassWrapper. Size, time, name, stream and package queries
 * each switch on that kind. A ClassFileReader over the bytes is built on first use and reused to
 * learn the class name. That name drives both the package check and the lazy loading of the
 * wrapped class, which goes through a SIBClassLoader when one was given. Instances order by their
 * directory, then by class name.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIBClassLoader;
import de.melledor.jabc.framework.sib.SIBClassWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Represents the location of a Class File. The Class File can be on the filesystem
 * within a directory, in a jar or already loaded.
 */
@Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
public class ClassLocation implements Comparable<ClassLocation> {
	/**
	 * Set by the constructor; it decides which fields below are filled and which switch branch
	 * each method takes.
	 */
	public static enum Type {JAR, FILE, STATIC};

	private File file;
	private Type type;
	private JarEntry entry;
	private JarFile jar;
	/**
	 * Directory the class file sits under, set only for FILE; its path length is cut off to form
	 * the relative name, and it is the first key in compareTo.
	 */
	private File location;
	/**
	 * Built on first use by getClassFileReader and kept; no branch builds it for STATIC, so it
	 * stays null there.
	 */
	private ClassFileReader cfr;
	private SIBClassWrapper wrapper;
	private SIBClassLoader sibClassLoader;

	public ClassLocation(File classfile, File location) {
		file = classfile;
		this.location = location;
		type = Type.FILE;
	}

	public ClassLocation(SIBClassWrapper wrapper) {
		type = Type.STATIC;
		this.wrapper = wrapper;
	}

	public Type getType() {
		return type;
	}

	public ClassLocation(JarFile jar, JarEntry entry) {
		this.jar = jar;
		this.entry = entry;
		type = Type.JAR;
	}

	public ClassLocation(JarFile jar, JarEntry entry, SIBClassLoader sibClassLoader) {
		this(jar, entry);
		this.sibClassLoader = sibClassLoader;
	}

	public ClassLocation(File classfile, File location, SIBClassLoader sibClassLoader) {
		this(classfile, location);
		this.sibClassLoader = sibClassLoader;
	}

	/**
	 * Loads the named class on the first call and caches the wrapper; a STATIC instance returns
	 * the wrapper from its constructor at once. Any failure, including a class that cannot be
	 * loaded, is rethrown as ClassLocationException naming this location.
	 */
	public SIBClassWrapper getSIBClassWrapper() throws ClassLocationException {
		if (wrapper == null)
			try {
				Class<?> containedClass;
				if (sibClassLoader == null)
					containedClass = Class.forName(getClassFileReader().getClassName());
				else
					containedClass = sibClassLoader.loadClass(getClassFileReader().getClassName());

				// No STATIC branch is needed, since a STATIC instance already holds its wrapper
				// and never gets here.
				switch (type) {
					case JAR:
						wrapper = new SIBClassWrapper(entry, containedClass);
						break;
					case FILE:
						wrapper = new SIBClassWrapper(file, containedClass);
						break;
				}
			} catch (Throwable t) {
				throw new ClassLocationException("Could not instantiate SIBClassWrapper for " + toString(), t);
			}

		return wrapper;
	}

	/**
	 * Gives -1 for STATIC, which has no file or entry to measure; getTime follows the same rule.
	 */
	public long getSize() {
		switch (type) {
			case JAR:
				return entry.getSize();
			case FILE:
				return file.length();
		}
		return -1;
	}

	public long getTime() {
		switch (type) {
			case JAR:
				return entry.getTime();
			case FILE:
				return file.lastModified();
		}
		return -1;
	}

	public String getName() {
		switch (type) {
			case JAR:
				return entry.getName();
			case FILE:
				// Cuts the directory prefix by length: location /lib and file /lib/a/B.class give
				// /a/B.class, leading separator kept.
				int len = location.getAbsolutePath().length();
				return file.getAbsolutePath().substring(len);
			case STATIC:
				return wrapper.getFileName();
		}
		return null;
	}

	/**
	 * Checks that the class name inside the file agrees with where it sits: for class a.B the jar
	 * entry must be a/B.class, or location/a/B.class must exist on disk.
	 */
	public boolean isPackageOkay() {
		switch (type) {
			case JAR:
				return entry.getName().equals(getClassFileReader().getClassName().replace('.', '/') + ".class");
			case FILE:
				return new File(location.getAbsolutePath() + File.separator + getClassFileReader().getClassName().replace('.', File.separatorChar) + ".class").exists();
			case STATIC:
				return true;
		}
		return false;
	}

	public ClassFileReader getClassFileReader() {
		if (cfr == null)
			switch (type) {
				case JAR:
					cfr = new ClassFileReader(jar, entry);
					break;
				case FILE:
					cfr = new ClassFileReader(file);
					break;
			}
		return cfr;
	}

	public InputStream getInputStream() throws ClassLocationException {
		InputStream is = null;
		try {
			switch (type) {
				case JAR:
					is = jar.getInputStream(entry);
					break;
				case FILE:
					is = new FileInputStream(file);
					break;
				// Thrown inside the try, so the catch below wraps it again in a second
				// ClassLocationException.
				case STATIC:
					throw new ClassLocationException("Cannot create InputStream for static class " + wrapper.getClassName());
			}
		} catch (Throwable t) {
			throw new ClassLocationException("Failed to create InputStream for " + toString(), t);
		}
		return is;
	}

	@Override
	public String toString() {
		String ret = "";

		switch (type) {
			case JAR:
				ret = jar.getName() + "!" + entry.getName();
				break;
			case FILE:
				ret = file.getAbsolutePath();
				break;
			case STATIC:
				ret = "Class " + wrapper.getClassName();
				break;
		}

		return ret;
	}

	@Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
	public class ClassLocationException extends Exception {
		public ClassLocationException(String message, Throwable cause) {
			super(message, cause);
		}

		public ClassLocationException(String string) {
			super(string);
		}
	}

	public File getSibPathLocation() {
		return this.location;
	}

	/**
	 * Compares directories first when both sides have one; on a tie or a missing directory it
	 * compares class names, which may load both classes. If either wrapper cannot be built the two
	 * count as equal.
	 */
	@Override
	public int compareTo(ClassLocation o) {
		int result = 0;

		if (null != location && null != o.getSibPathLocation()) {
			result = location.compareTo(o.getSibPathLocation());
		}

		if (0 == result) {
			try {
				result = this.getSIBClassWrapper().getClassName().compareTo(o.getSIBClassWrapper().getClassName());
			} catch (ClassLocationException e) {
				result = 0;
			}
		}

		return result;
	}
}
