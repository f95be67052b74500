package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for EmplERPSimplElmntsQry_sSelByOrgCtrID complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSelByOrgCtrID", propOrder = {
    "inclusionExclusionCode",
    "intervalBoundaryTypeCode",
    "lowerBoundaryOrganisationalCentreID"
})
public class EmplERPSimplElmntsQrySSelByOrgCtrID {

    // Each element is optional and may be null; CollapsedStringAdapter trims ends and collapses
    // inner whitespace runs to one space when unmarshalling, so "  A   B " arrives as "A B".
    @XmlElement(name = "InclusionExclusionCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String inclusionExclusionCode;
    // Field order in propOrder fixes element order in the XML; reordering fields here does not
    // change it, editing propOrder does.
    @XmlElement(name = "IntervalBoundaryTypeCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String intervalBoundaryTypeCode;
    // Marked required, so schema validation rejects a message without it, but nothing here stops
    // it being null in Java; the setter accepts null and marshalling then omits the element.
    @XmlElement(name = "LowerBoundaryOrganisationalCentreID", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String lowerBoundaryOrganisationalCentreID;

    /**
     * Gets the value of the inclusionExclusionCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInclusionExclusionCode() {
        return inclusionExclusionCode;
    }

    /**
     * Sets the value of the inclusionExclusionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInclusionExclusionCode(String value) {
        this.inclusionExclusionCode = value;
    }

    /**
     * Gets the value of the intervalBoundaryTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntervalBoundaryTypeCode() {
        return intervalBoundaryTypeCode;
    }

    /**
     * Sets the value of the intervalBoundaryTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntervalBoundaryTypeCode(String value) {
        this.intervalBoundaryTypeCode = value;
    }

    /**
     * Gets the value of the lowerBoundaryOrganisationalCentreID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLowerBoundaryOrganisationalCentreID() {
        return lowerBoundaryOrganisationalCentreID;
    }

    /**
     * Sets the value of the lowerBoundaryOrganisationalCentreID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLowerBoundaryOrganisationalCentreID(String value) {
        this.lowerBoundaryOrganisationalCentreID = value;
    }

}
