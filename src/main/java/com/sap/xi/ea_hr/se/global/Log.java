package com.sap.xi.ea_hr.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import de.melledor.Revision;

/**
 * Processing log consisting of a result code, the highest item severity and the log items.
 * 
 * <p>Java class for Log complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Log">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BusinessDocumentProcessingResultCode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="MaximumLogItemSeverityCode" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="Item" type="{}NOSCLogItem" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@Revision("$Revision$ $Date$")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Log", propOrder = {
    "businessDocumentProcessingResultCode",
    "maximumLogItemSeverityCode",
    "item"
})
public class Log {

    // Both codes are tokens and collapse on read. Nothing here derives maximumLogItemSeverityCode
    // from the items or updates it when items are added or removed.
    @XmlElement(name = "BusinessDocumentProcessingResultCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String businessDocumentProcessingResultCode;
    @XmlElement(name = "MaximumLogItemSeverityCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String maximumLogItemSeverityCode;
    // Each list entry is written as one Item element, in list order. The field is null until it is
    // first read or until the input holds an Item element.
    @XmlElement(name = "Item")
    protected List<NOSCLogItem> item;

    /**
     * Gets the value of the businessDocumentProcessingResultCode property.
     */
    public String getBusinessDocumentProcessingResultCode() {
        return businessDocumentProcessingResultCode;
    }

    /**
     * Sets the value of the businessDocumentProcessingResultCode property.
     */
    public void setBusinessDocumentProcessingResultCode(String value) {
        this.businessDocumentProcessingResultCode = value;
    }

    /**
     * Gets the value of the maximumLogItemSeverityCode property.
     */
    public String getMaximumLogItemSeverityCode() {
        return maximumLogItemSeverityCode;
    }

    /**
     * Sets the value of the maximumLogItemSeverityCode property.
     */
    public void setMaximumLogItemSeverityCode(String value) {
        this.maximumLogItemSeverityCode = value;
    }

    /**
     * Gets the value of the item property; the list is created on first access and is live,
     * so items are added through it.
     */
    public List<NOSCLogItem> getItem() {
        // The list is created on first access, so callers can add items without a null check.
        // There is no setter, so replacing the items means clearing this list and adding to it.
        if (item == null) {
            item = new ArrayList<NOSCLogItem>();
        }
        // The live list is returned, not a copy.
        return this.item;
    }

}
