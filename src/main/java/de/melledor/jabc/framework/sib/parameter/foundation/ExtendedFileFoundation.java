package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

/**
 * Foundation of an ExtendedFile: its path with '/' separators, relative to the project root
 * where the file lies below it.
 */
@Revision("$Revision$ $Date$")
public class ExtendedFileFoundation implements FoundationParameter {

	private String path;

	public ExtendedFileFoundation(String path) {
		this.path = path;
	}

	/**
	 * One element, the path, matching the single constructor parameter; null is passed on as is.
	 */
	public Object[] toConstructorArray() {
		return new Object[] {path};
	}

	public String getPath() {
		return path;
	}
}
