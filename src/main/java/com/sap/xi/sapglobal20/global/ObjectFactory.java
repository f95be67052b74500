package com.sap.xi.sapglobal20.global;

import javax.xml.bind.annotation.XmlRegistry;

import de.melledor.Revision;

/**
 * Registry of the types in the com.sap.xi.sapglobal20.global package. Every service interface names
 * it in its XmlSeeAlso, so the fault bean is known to the JAXB context of each service.
 */
@Revision("$Revision$ $Date$")
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.xi.sapglobal20.global
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link StandardMessageFault }
     * 
     */
    public StandardMessageFault createStandardMessageFault() {
        // Returns a new, empty fault bean. Its standard element stays null until it is set, even
        // though the schema requires it.
        return new StandardMessageFault();
    }

}
