package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Criteria based on the employees' given name
 * 
 * <p>Java class for EmplERPSimplElmntsQry_sSelByEmplGvnName complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSelByEmplGvnName", propOrder = {
    "inclusionExclusionCode",
    "intervalBoundaryTypeCode",
    "lowerBoundaryEmployeeGivenName"
})
public class EmplERPSimplElmntsQrySSelByEmplGvnName {

    // Both code fields are optional and whitespace-collapsed on read; for example, "  I "
    // unmarshals as "I".
    @XmlElement(name = "InclusionExclusionCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String inclusionExclusionCode;
    @XmlElement(name = "IntervalBoundaryTypeCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String intervalBoundaryTypeCode;
    // Required in the schema, yet the setter accepts null; the failure appears only when the
    // object is validated against the schema.
    @XmlElement(name = "LowerBoundaryEmployeeGivenName", required = true)
    protected MEDIUMName lowerBoundaryEmployeeGivenName;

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
     * Gets the value of the lowerBoundaryEmployeeGivenName property.
     * 
     * @return
     *     possible object is
     *     {@link MEDIUMName }
     *     
     */
    public MEDIUMName getLowerBoundaryEmployeeGivenName() {
        return lowerBoundaryEmployeeGivenName;
    }

    /**
     * Sets the value of the lowerBoundaryEmployeeGivenName property.
     * 
     * @param value
     *     allowed object is
     *     {@link MEDIUMName }
     *     
     */
    public void setLowerBoundaryEmployeeGivenName(MEDIUMName value) {
        this.lowerBoundaryEmployeeGivenName = value;
    }

}
