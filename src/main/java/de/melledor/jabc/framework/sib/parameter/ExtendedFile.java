package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.ExtendedFileFoundation;

import java.io.File;
import java.net.URI;

/**
 * A file that model files store relative to the project root where it lies below that root.
 */
@Revision("$Revision$ $Date$")
public class ExtendedFile extends File implements SIBParameter {

	/**
	 * The project root the path is stored against, or null.
	 */
	private String project = null;

	public ExtendedFile(String pathname) {
		super(pathname);
	}

	public ExtendedFile(URI uri) {
		super(uri);
	}

	public ExtendedFile(ExtendedFileFoundation foundation) {
		super(foundation.getPath());
	}

	/**
	 * @param root the project root that {@link #asFoundation()} writes the path against, or null
	 */
	public void setProject(String root) {
		this.project = root;
	}

	/**
	 * Resolves a relative path against the project root. An absolute file, or any file when
	 * root is null, comes back unchanged; otherwise the result has the type of the given file.
	 */
	public static File createUsableFile(File file, String root) {
		// A null file, a null root or an absolute path comes back unchanged.
		if (file == null || root == null || file.isAbsolute())
			return file;
		String path = new File(root, file.getPath()).getPath();
		if (!(file instanceof ExtendedFile))
			return new File(path);
		ExtendedFile usable = new ExtendedFile(path);
		// The root is kept so asFoundation can make the path relative again.
		usable.project = root;
		return usable;
	}

	/**
	 * The path has '/' separators and is relative to the project root if this is an absolute
	 * file below it.
	 */
	@Override
	public ExtendedFileFoundation asFoundation() {
		String path = getPath();
		if (project != null && isAbsolute()) {
			// The added separator stops root /a/proj from matching /a/project2/x. For example,
			// root /a/proj and path /a/proj/m/x.xml give m/x.xml.
			String root = new File(project).getAbsolutePath() + File.separator;
			if (path.startsWith(root))
				path = path.substring(root.length());
		}
		// Backslashes become '/' so model files read the same on every platform.
		return new ExtendedFileFoundation(path.replace('\\', '/'));
	}

	@Override
	@Deprecated
	public Object[] getObjectArray() {
		// No array form exists for files.
		return null;
	}

	@Override
	public boolean isAssignableFrom(Object o) {
		return o instanceof ExtendedFile;
	}

	@Override
	public ExtendedFile clone() {
		ExtendedFile clone = new ExtendedFile(getPath());
		// The project is copied so the clone stores its path the same way.
		clone.project = project;
		return clone;
	}
}
