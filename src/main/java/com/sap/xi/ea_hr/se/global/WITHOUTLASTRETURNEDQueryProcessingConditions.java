package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, skipping the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WITHOUT_LASTRETURNED_QueryProcessingConditions", propOrder = {
    "queryHitsMaximumNumberValue",
    "queryHitsUnlimitedIndicator"
})
public class WITHOUTLASTRETURNEDQueryProcessingConditions {

    // Boxed Integer, so an absent element stays null and is left out on output, unlike a zero
    // limit.
    @XmlElement(name = "QueryHitsMaximumNumberValue")
    protected Integer queryHitsMaximumNumberValue;
    // A primitive boolean is always written, and it unmarshals as false when the element is
    // absent.
    @XmlElement(name = "QueryHitsUnlimitedIndicator")
    protected boolean queryHitsUnlimitedIndicator;

    /**
     * Gets the value of the queryHitsMaximumNumberValue property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getQueryHitsMaximumNumberValue() {
        return queryHitsMaximumNumberValue;
    }

    /**
     * Sets the value of the queryHitsMaximumNumberValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setQueryHitsMaximumNumberValue(Integer value) {
        this.queryHitsMaximumNumberValue = value;
    }

    /**
     * Gets the value of the queryHitsUnlimitedIndicator property.
     * 
     */
    public boolean isQueryHitsUnlimitedIndicator() {
        return queryHitsUnlimitedIndicator;
    }

    /**
     * Sets the value of the queryHitsUnlimitedIndicator property.
     * 
     */
    public void setQueryHitsUnlimitedIndicator(boolean value) {
        this.queryHitsUnlimitedIndicator = value;
    }

}
