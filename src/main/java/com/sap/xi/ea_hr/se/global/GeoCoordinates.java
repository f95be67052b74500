package com.sap.xi.ea_hr.se.global;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import de.melledor.Revision;

/**
 * The geographic position of an address in decimal degrees.
 * 
 * <p>Java class for GeoCoordinates complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GeoCoordinates">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LatitudeMeasure" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="LongitudeMeasure" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@Revision("$Revision$ $Date$")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeoCoordinates", propOrder = {
    "latitudeMeasure",
    "longitudeMeasure"
})
public class GeoCoordinates {

    // The propOrder uses the field name "latitudeMeasure", while the element is "LatitudeMeasure";
    // keep both in step. BigDecimal keeps the written scale, so "48.1370" comes back with four
    // decimals and is not rounded as a double would be.
    @XmlElement(name = "LatitudeMeasure")
    protected BigDecimal latitudeMeasure;
    // No range is checked here and any decimal is accepted. Null means the element is omitted.
    @XmlElement(name = "LongitudeMeasure")
    protected BigDecimal longitudeMeasure;

    /**
     * Gets the value of the latitudeMeasure property.
     */
    public BigDecimal getLatitudeMeasure() {
        return latitudeMeasure;
    }

    /**
     * Sets the value of the latitudeMeasure property.
     */
    public void setLatitudeMeasure(BigDecimal value) {
        this.latitudeMeasure = value;
    }

    /**
     * Gets the value of the longitudeMeasure property.
     */
    public BigDecimal getLongitudeMeasure() {
        return longitudeMeasure;
    }

    /**
     * Sets the value of the longitudeMeasure property.
     */
    public void setLongitudeMeasure(BigDecimal value) {
        this.longitudeMeasure = value;
    }

}
