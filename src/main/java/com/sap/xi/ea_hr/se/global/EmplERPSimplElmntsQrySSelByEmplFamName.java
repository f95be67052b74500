package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Criteria based on the employees' family name
 * 
 * <p>Java class for EmplERPSimplElmntsQry_sSelByEmplFamName complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSelByEmplFamName", propOrder = {
    "inclusionExclusionCode",
    "intervalBoundaryTypeCode",
    "lowerBoundaryEmployeeFamilyName"
})
public class EmplERPSimplElmntsQrySSelByEmplFamName {

    // Both code fields are optional and whitespace-collapsed on read, so a value with runs of
    // spaces or tabs arrives trimmed and single-spaced.
    @XmlElement(name = "InclusionExclusionCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String inclusionExclusionCode;
    @XmlElement(name = "IntervalBoundaryTypeCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String intervalBoundaryTypeCode;
    // Required in the schema, but nothing here enforces it; a null value only surfaces when the
    // object is validated against the schema.
    @XmlElement(name = "LowerBoundaryEmployeeFamilyName", required = true)
    protected MEDIUMName lowerBoundaryEmployeeFamilyName;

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
     * Gets the value of the lowerBoundaryEmployeeFamilyName property.
     * 
     * @return
     *     possible object is
     *     {@link MEDIUMName }
     *     
     */
    public MEDIUMName getLowerBoundaryEmployeeFamilyName() {
        return lowerBoundaryEmployeeFamilyName;
    }

    /**
     * Sets the value of the lowerBoundaryEmployeeFamilyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link MEDIUMName }
     *     
     */
    public void setLowerBoundaryEmployeeFamilyName(MEDIUMName value) {
        this.lowerBoundaryEmployeeFamilyName = value;
    }

}
