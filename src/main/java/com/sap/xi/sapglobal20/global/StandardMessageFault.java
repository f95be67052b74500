package com.sap.xi.sapglobal20.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import com.sap.xi.appl.se.global.ExchangeFaultData;

import de.melledor.Revision;

/**
 * The fault bean that goes as soapenv:Fault detail element of every service. It is carried by the
 * StandardMessageFault exceptions of both service packages.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;element name="StandardMessageFault">
 *   &lt;complexType>
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;sequence>
 *           &lt;element name="standard" type="{http://sap.com/xi/APPL/SE/Global}ExchangeFaultData"/>
 *         &lt;/sequence>
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 */
@Revision("$Revision$ $Date$")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "standard"
})
@XmlRootElement(name = "StandardMessageFault")
public class StandardMessageFault {

    // The element name comes from the field name, so renaming the field changes the XML. A fault
    // whose standard element is null does not match the schema.
    @XmlElement(required = true)
    protected ExchangeFaultData standard;

    /**
     * Gets the value of the standard property.
     */
    public ExchangeFaultData getStandard() {
        return standard;
    }

    /**
     * Sets the value of the standard property.
     */
    public void setStandard(ExchangeFaultData value) {
        // The data object is stored by reference, not copied.
        this.standard = value;
    }

}
