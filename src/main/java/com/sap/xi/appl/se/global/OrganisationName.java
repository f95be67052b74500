package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import de.melledor.Revision;

/**
 * The name of an organisation in up to four lines, with its form of address.
 * 
 * <p>Java class for OrganisationName complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OrganisationName">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FormOfAddressCode" type="{}FormOfAddressCode" minOccurs="0"/>
 *         &lt;element name="FirstLineName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SecondLineName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ThirdLineName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FourthLineName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@Revision("$Revision$ $Date$")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationName", propOrder = {
    "formOfAddressCode",
    "firstLineName",
    "secondLineName",
    "thirdLineName",
    "fourthLineName"
})
public class OrganisationName {

    // All five elements are optional, and absent ones are null. They are written in propOrder
    // order, so a renamed field must also be renamed in propOrder or building the JAXB context
    // fails.
    @XmlElement(name = "FormOfAddressCode")
    protected FormOfAddressCode formOfAddressCode;
    // The four line names are plain strings that are not collapsed, so whitespace inside a line is
    // kept as read. An empty element gives "" rather than null, so test for both when looking for
    // an unused line. No check keeps the lines filled in order.
    @XmlElement(name = "FirstLineName")
    protected String firstLineName;
    @XmlElement(name = "SecondLineName")
    protected String secondLineName;
    @XmlElement(name = "ThirdLineName")
    protected String thirdLineName;
    @XmlElement(name = "FourthLineName")
    protected String fourthLineName;

    /**
     * Gets the value of the formOfAddressCode property.
     */
    public FormOfAddressCode getFormOfAddressCode() {
        return formOfAddressCode;
    }

    /**
     * Sets the value of the formOfAddressCode property.
     */
    public void setFormOfAddressCode(FormOfAddressCode value) {
        this.formOfAddressCode = value;
    }

    /**
     * Gets the value of the firstLineName property.
     */
    public String getFirstLineName() {
        return firstLineName;
    }

    /**
     * Sets the value of the firstLineName property.
     */
    public void setFirstLineName(String value) {
        this.firstLineName = value;
    }

    /**
     * Gets the value of the secondLineName property.
     */
    public String getSecondLineName() {
        return secondLineName;
    }

    /**
     * Sets the value of the secondLineName property.
     */
    public void setSecondLineName(String value) {
        this.secondLineName = value;
    }

    /**
     * Gets the value of the thirdLineName property.
     */
    public String getThirdLineName() {
        return thirdLineName;
    }

    /**
     * Sets the value of the thirdLineName property.
     */
    public void setThirdLineName(String value) {
        this.thirdLineName = value;
    }

    /**
     * Gets the value of the fourthLineName property.
     */
    public String getFourthLineName() {
        return fourthLineName;
    }

    /**
     * Sets the value of the fourthLineName property.
     */
    public void setFourthLineName(String value) {
        this.fourthLineName = value;
    }

}
