package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import de.melledor.Revision;

/**
 * One message of a processing log.
 * 
 * <p>Java class for LogItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TypeID" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="CategoryCode" type="{}LogItemCategoryCode" minOccurs="0"/>
 *         &lt;element name="SeverityCode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="Note" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WebURI" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@Revision("$Revision$ $Date$")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogItem", propOrder = {
    "typeID",
    "categoryCode",
    "severityCode",
    "note",
    "webURI"
})
public class LogItem {

    // Fields are bound directly because access is FIELD, so the setters are not called while
    // unmarshalling, and checks added to them would not run on parsed input. Reading strips
    // surrounding whitespace and collapses inner runs to one space, e.g. " E  01 " becomes "E 01".
    // Values set in code are written exactly as given.
    @XmlElement(name = "TypeID")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String typeID;
    // Null when the element is absent.
    @XmlElement(name = "CategoryCode")
    protected LogItemCategoryCode categoryCode;
    @XmlElement(name = "SeverityCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String severityCode;
    // The schema requires Note, but the setter accepts null. Spaces and line breaks are kept as
    // read, and an empty element gives "" rather than null.
    @XmlElement(name = "Note", required = true)
    protected String note;
    // A plain string that is not collapsed, so surrounding whitespace survives reading.
    @XmlElement(name = "WebURI")
    protected String webURI;

    /**
     * Gets the value of the typeID property.
     */
    public String getTypeID() {
        return typeID;
    }

    /**
     * Sets the value of the typeID property.
     */
    public void setTypeID(String value) {
        this.typeID = value;
    }

    /**
     * Gets the value of the categoryCode property.
     */
    public LogItemCategoryCode getCategoryCode() {
        return categoryCode;
    }

    /**
     * Sets the value of the categoryCode property.
     */
    public void setCategoryCode(LogItemCategoryCode value) {
        this.categoryCode = value;
    }

    /**
     * Gets the value of the severityCode property.
     */
    public String getSeverityCode() {
        return severityCode;
    }

    /**
     * Sets the value of the severityCode property.
     */
    public void setSeverityCode(String value) {
        this.severityCode = value;
    }

    /**
     * Gets the value of the note property.
     */
    public String getNote() {
        return note;
    }

    /**
     * Sets the value of the note property.
     */
    public void setNote(String value) {
        this.note = value;
    }

    /**
     * Gets the value of the webURI property.
     */
    public String getWebURI() {
        return webURI;
    }

    /**
     * Sets the value of the webURI property.
     */
    public void setWebURI(String value) {
        this.webURI = value;
    }

}
