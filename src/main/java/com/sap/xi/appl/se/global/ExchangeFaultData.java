package com.sap.xi.appl.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import de.melledor.Revision;

/**
 * The content of a standard message fault: the fault text, a link and the detail lines.
 * 
 * <p>Java class for ExchangeFaultData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExchangeFaultData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="faultText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="faultUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="faultDetail" type="{}ExchangeLogData" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@Revision("$Revision$ $Date$")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeFaultData", propOrder = {
    "faultText",
    "faultUrl",
    "faultDetail"
})
public class ExchangeFaultData {

    // The only required element. Marshalling writes whatever the field holds, so a null value has
    // to be avoided before sending.
    @XmlElement(name = "faultText", required = true)
    protected String faultText;
    @XmlElement(name = "faultUrl")
    protected String faultUrl;
    // Optional and repeatable. The field stays null until getFaultDetail is first called or the
    // list is filled by unmarshalling.
    @XmlElement(name = "faultDetail")
    protected List<ExchangeLogData> faultDetail;

    /**
     * Gets the value of the faultText property.
     */
    public String getFaultText() {
        return faultText;
    }

    /**
     * Sets the value of the faultText property.
     */
    public void setFaultText(String value) {
        this.faultText = value;
    }

    /**
     * Gets the value of the faultUrl property.
     */
    public String getFaultUrl() {
        return faultUrl;
    }

    /**
     * Sets the value of the faultUrl property.
     */
    public void setFaultUrl(String value) {
        this.faultUrl = value;
    }

    /**
     * Gets the value of the faultDetail property; the list is created on first access and is live,
     * so items are added through it.
     */
    public List<ExchangeLogData> getFaultDetail() {
        // Creating the list on demand spares a setter. Callers add through the returned list, and
        // an absent element reads as an empty list, never null.
        if (faultDetail == null) {
            faultDetail = new ArrayList<ExchangeLogData>();
        }
        return this.faultDetail;
    }

}
