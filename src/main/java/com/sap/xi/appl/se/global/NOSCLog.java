package com.sap.xi.appl.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Processing log consisting of a result code, the highest item severity and the log items.
 * 
 * <p>Java class for NOSC_Log complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NOSC_Log">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}BusinessDocumentProcessingResultCode" minOccurs="0"/>
 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}MaximumLogItemSeverityCode" minOccurs="0"/>
 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}Item" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NOSC_Log", propOrder = {
    "businessDocumentProcessingResultCode",
    "maximumLogItemSeverityCode",
    "item"
})
public class NOSCLog {

    // Collapsed token, so codes are read with surrounding whitespace removed.
    @XmlElement(name = "BusinessDocumentProcessingResultCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String businessDocumentProcessingResultCode;
    // Collapsed token as well.
    @XmlElement(name = "MaximumLogItemSeverityCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String maximumLogItemSeverityCode;
    // The list has no setter. Items are added through getItem.
    @XmlElement(name = "Item")
    protected List<NOSCLogItem> item;

    /**
     * Returns Business Document Processing Status.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessDocumentProcessingResultCode() {
        // The collapsed value, or null when absent.
        return businessDocumentProcessingResultCode;
    }

    /**
     * Sets the value of the businessDocumentProcessingResultCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessDocumentProcessingResultCode(String value) {
        // Stored as given, with no normalisation.
        this.businessDocumentProcessingResultCode = value;
    }

    /**
     * Returns Severity of Message with highest Severity.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaximumLogItemSeverityCode() {
        // The collapsed value, or null when absent.
        return maximumLogItemSeverityCode;
    }

    /**
     * Sets the value of the maximumLogItemSeverityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaximumLogItemSeverityCode(String value) {
        // Stored as given. Nothing here checks it against the severities of the items.
        this.maximumLogItemSeverityCode = value;
    }

    /**
     * Gets the value of the item property; the list is created on first access.
     */
    public List<NOSCLogItem> getItem() {
        // The list is created on first access, so callers never see null, even when no Item
        // elements were sent.
        if (item == null) {
            item = new ArrayList<NOSCLogItem>();
        }
        // Returns the live list. Adding to it changes this log directly.
        return this.item;
    }

}
