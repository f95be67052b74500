/*
 * Writes SIB parameters to XStream as their foundation objects and rebuilds them on reading. On
 * write, a parameter becomes its foundation, nested in an element named after the foundation's
 * class. On read, each child element is converted by its own class name, and the values go to
 * SIBParameterFactory with the class named by the outer element.
 */
package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.SIBParameter;
import de.melledor.jabc.framework.sib.parameter.SIBParameterFactory;
import de.melledor.jabc.framework.sib.parameter.foundation.FoundationParameter;

import java.util.ArrayList;

/**
 * converts every FoundationParameter from its xml from back to the
 * corresponding SIBParameter
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBParameterConverter implements Converter {

    /**
     * Turns classes into element names when writing, and element names back into classes when
     * reading.
     */
    private Mapper mapper;

    public SIBParameterConverter(Mapper mapper) {
        this.mapper = mapper;
    }

    public boolean canConvert(Class type) {
        return SIBParameter.class.isAssignableFrom(type);
    }

    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        assert source instanceof SIBParameter : "marshal() AssertError: source instanceof SIBParameter";
        SIBParameter par = (SIBParameter) source;
        FoundationParameter object = par.asFoundation();
        // The extra element carries the foundation's class name, so reading can find the class for
        // the nested content.
        writer.startNode(mapper.serializedClass(object.getClass()));
        context.convertAnother(object);
        writer.endNode();
    }

    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        String name = reader.getNodeName();
        Class<?> type = mapper.realClass(name);
        ArrayList<Object> list = new ArrayList<Object>();

        while (reader.hasMoreChildren()) {
            // eventuelles null Objekt verarbeiten
            if (reader.getNodeName().equals("null")) {
                list.add(null);
                continue;
            }

            reader.moveDown();
            // Each child's element name picks its class, and children are collected in document
            // order, which becomes the argument order for the factory.
            Object object = context.convertAnother(null, mapper.realClass(reader.getNodeName()));

            list.add(object);
            reader.moveUp();
        }

        return SIBParameterFactory.createObject(type, list.toArray());
    }

}
