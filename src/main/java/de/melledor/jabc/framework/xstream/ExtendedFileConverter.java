/*
 * Handles ExtendedFile and its subclasses by wrapping the parent SIBParameterConverter. Before
 * writing, the project root from XStreamUtil is set on the file; after reading, the parent's
 * result is passed with that same root to createUsableFile. Both directions depend on
 * XStreamUtil.getProjectRoot returning the project being saved or loaded at the time of the call.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.ExtendedFile;

import java.io.File;

/**
 * Converter for SIB parameters attached with {@link ExtendedFile }
 * values. It will convert every parameter derived from
 * ExtendedFile.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ExtendedFileConverter extends SIBParameterConverter {
	public ExtendedFileConverter(Mapper mapper) {
		super(mapper);
	}

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		// isAssignableFrom makes this match subclasses too, unlike the exact-class checks of the
		// other converters here.
		return ExtendedFile.class.isAssignableFrom(type);
	}

	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		assert (source instanceof ExtendedFile) : "marshal() AssertError: source instanceof ExtendedFile";
		ExtendedFile par = (ExtendedFile) source;
		// This changes the source object itself: its project is set before the parent writes it.
		par.setProject(XStreamUtil.getProjectRoot());

		super.marshal(source, writer, context);
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		// The parent's result is cast to File, so the parent must return a File for this cast to
		// succeed.
		Object object = super.unmarshal(reader, context);
		return ExtendedFile.createUsableFile((File) object, XStreamUtil
				.getProjectRoot());
	}
}
