package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for EmplERPSimplElmntsQry_sSelCmpty complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSelCmpty", propOrder = {
    "id",
    "competencyRatingCodeInterval"
})
public class EmplERPSimplElmntsQrySSelCmpty {

    // Required by the schema; the adapter collapses whitespace, so an ID with inner spaces is
    // compared after they are reduced to single spaces.
    @XmlElement(name = "ID", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;
    // Optional nested interval; null means the element is left out of the XML entirely.
    @XmlElement(name = "CompetencyRatingCodeInterval")
    protected EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl competencyRatingCodeInterval;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the competencyRatingCodeInterval property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl }
     *     
     */
    public EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl getCompetencyRatingCodeInterval() {
        return competencyRatingCodeInterval;
    }

    /**
     * Sets the value of the competencyRatingCodeInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl }
     *     
     */
    public void setCompetencyRatingCodeInterval(EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl value) {
        this.competencyRatingCodeInterval = value;
    }

}
