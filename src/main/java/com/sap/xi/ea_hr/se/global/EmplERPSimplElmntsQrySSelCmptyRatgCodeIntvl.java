package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for EmplERPSimplElmntsQry_sSelCmptyRatgCodeIntvl complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSelCmptyRatgCodeIntvl", propOrder = {
    "lowerBoundaryEmployeeCompetencyRatingCode",
    "upperBoundaryEmployeeCompetencyRatingCode"
})
public class EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl {

    // Both boundaries are optional and independent; nothing here checks that lower sorts before
    // upper, or that either is set.
    @XmlElement(name = "LowerBoundaryEmployeeCompetencyRatingCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String lowerBoundaryEmployeeCompetencyRatingCode;
    // Values are collapsed by the adapter on read, so surrounding whitespace from the sender is
    // dropped before any comparison against the upper boundary.
    @XmlElement(name = "UpperBoundaryEmployeeCompetencyRatingCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String upperBoundaryEmployeeCompetencyRatingCode;

    /**
     * Gets the value of the lowerBoundaryEmployeeCompetencyRatingCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLowerBoundaryEmployeeCompetencyRatingCode() {
        return lowerBoundaryEmployeeCompetencyRatingCode;
    }

    /**
     * Sets the value of the lowerBoundaryEmployeeCompetencyRatingCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLowerBoundaryEmployeeCompetencyRatingCode(String value) {
        this.lowerBoundaryEmployeeCompetencyRatingCode = value;
    }

    /**
     * Gets the value of the upperBoundaryEmployeeCompetencyRatingCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpperBoundaryEmployeeCompetencyRatingCode() {
        return upperBoundaryEmployeeCompetencyRatingCode;
    }

    /**
     * Sets the value of the upperBoundaryEmployeeCompetencyRatingCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpperBoundaryEmployeeCompetencyRatingCode(String value) {
        this.upperBoundaryEmployeeCompetencyRatingCode = value;
    }

}
