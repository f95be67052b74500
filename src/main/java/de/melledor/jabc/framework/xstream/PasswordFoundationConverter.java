/*
 * Stores a PasswordFoundation's value as the Base64 encoding of its UTF-8 bytes under a cryptvalue
 * element. It reads the value back from either that element or a plain value element that holds
 * the string as is.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.PasswordFoundation;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class PasswordFoundationConverter implements Converter {

	@SuppressWarnings("unchecked")
	public boolean canConvert(Class type) {
		return type.equals(PasswordFoundation.class);
	}

	@SuppressWarnings("unchecked")
	public void marshal(Object source, HierarchicalStreamWriter writer,
			MarshallingContext context) {
		try {
			PasswordFoundation pwd=(PasswordFoundation)source;
			writer.startNode("cryptvalue");
			// The Base64 output is a byte array handed to the context. unmarshal asks for the same
			// array type back before decoding, so both sides use the same byte array conversion.
			context.convertAnother(Base64.encodeBase64(pwd.getValue().getBytes("UTF-8")));
			writer.endNode();
		} catch (UnsupportedEncodingException e) {
		}
	}

	public Object unmarshal(HierarchicalStreamReader reader,
			UnmarshallingContext context) {
		// This stays the empty string when neither a value nor a cryptvalue element is present.
		String value="";

		while (reader.hasMoreChildren()) {
			reader.moveDown();
			String nodeName = reader.getNodeName();
			// Both element names are accepted. If both appear, the one read last wins.
			if (nodeName.equals("value")) {
				value = (String) context.convertAnother(null, String.class);
			} else if (nodeName.equals("cryptvalue")) {
				// This reverses marshal: for "ab", marshal stores the Base64 bytes of "YWI=", and
				// decoding those bytes as UTF-8 gives "ab" again.
				value = new String(Base64.decodeBase64((byte[]) context.convertAnother(null,
						new byte[0].getClass())), StandardCharsets.UTF_8);
			}
			reader.moveUp();
		}
		
		return new PasswordFoundation(value);
	}

}
