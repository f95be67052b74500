package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.ExtendedFile;

import java.io.File;

/**
 * Converts all <tt>java.io.File</tt> objects - the {@link ExtendedFile}s are
 * also converted by this converter.
 * <p>
 * This implementation converts a file to all forward slash separated
 * <tt>path</tt> and reverse it by <tt>createUsableFile</tt> of
 * {@link ExtendedFile}.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class FileConverter extends AbstractSingleValueConverter {
	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// Exact match only, so subclasses of File are not picked by this check.
		return type.equals(File.class);
	}

	public Object fromString(String sPath) {
		// Read paths are passed through createUsableFile with the current project root.
		return ExtendedFile.createUsableFile(new File(sPath), XStreamUtil
				.getProjectRoot());
	}

	public String toString(Object file) {
		// Backslashes become forward slashes, so "a\b.txt" is written as "a/b.txt".
		return ((File) file).getPath().replace('\\', '/');
	}

}
