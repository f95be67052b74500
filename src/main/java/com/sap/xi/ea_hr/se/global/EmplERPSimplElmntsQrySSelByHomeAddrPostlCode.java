package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Criteria based on the employees' home address postal code
 * 
 * <p>Java class for EmplERPSimplElmntsQry_sSelByHomeAddrPostlCode complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSelByHomeAddrPostlCode", propOrder = {
    "inclusionExclusionCode",
    "intervalBoundaryTypeCode",
    "lowerBoundaryEmployeeHomeAddressPostalCode"
})
public class EmplERPSimplElmntsQrySSelByHomeAddrPostlCode {

    // Both code fields are optional and whitespace-collapsed on read, so "  A  B " unmarshals as
    // "A B".
    @XmlElement(name = "InclusionExclusionCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String inclusionExclusionCode;
    @XmlElement(name = "IntervalBoundaryTypeCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String intervalBoundaryTypeCode;
    // Unlike the other name bounds, this one is a plain collapsed String, so inner spaces in a
    // postal code are reduced to one and the ends are trimmed.
    @XmlElement(name = "LowerBoundaryEmployeeHomeAddressPostalCode", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String lowerBoundaryEmployeeHomeAddressPostalCode;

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
     * Gets the value of the lowerBoundaryEmployeeHomeAddressPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLowerBoundaryEmployeeHomeAddressPostalCode() {
        return lowerBoundaryEmployeeHomeAddressPostalCode;
    }

    /**
     * Sets the value of the lowerBoundaryEmployeeHomeAddressPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLowerBoundaryEmployeeHomeAddressPostalCode(String value) {
        this.lowerBoundaryEmployeeHomeAddressPostalCode = value;
    }

}
