package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB binds the fields directly, and propOrder fixes the order the elements are
 * written in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WITHOUT_LASTRETURNED_ResponseProcessingConditions", propOrder = {
    "returnedQueryHitsNumberValue",
    "moreHitsAvailableIndicator"
})
public class WITHOUTLASTRETURNEDResponseProcessingConditions {

    // A primitive int: an absent element unmarshals as 0, and this value is always written on
    // output.
    @XmlElement(name = "ReturnedQueryHitsNumberValue")
    protected int returnedQueryHitsNumberValue;
    @XmlElement(name = "MoreHitsAvailableIndicator")
    protected boolean moreHitsAvailableIndicator;

    /**
     * Gets the value of the returnedQueryHitsNumberValue property.
     * 
     */
    public int getReturnedQueryHitsNumberValue() {
        return returnedQueryHitsNumberValue;
    }

    /**
     * Sets the value of the returnedQueryHitsNumberValue property.
     * 
     */
    public void setReturnedQueryHitsNumberValue(int value) {
        this.returnedQueryHitsNumberValue = value;
    }

    /**
     * Gets the value of the moreHitsAvailableIndicator property.
     * 
     */
    public boolean isMoreHitsAvailableIndicator() {
        return moreHitsAvailableIndicator;
    }

    /**
     * Sets the value of the moreHitsAvailableIndicator property.
     * 
     */
    public void setMoreHitsAvailableIndicator(boolean value) {
        this.moreHitsAvailableIndicator = value;
    }

}
