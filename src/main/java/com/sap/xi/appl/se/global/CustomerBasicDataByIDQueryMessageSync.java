package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CustomerBasicDataByIDQueryMessage_sync complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerBasicDataByIDQueryMessage_sync", propOrder = {
    "customerBasicDataSelectionByID"
})
public class CustomerBasicDataByIDQueryMessageSync {

    // The selection element is declared required, so a null here is still marshalled, but the
    // produced XML fails schema validation on the receiving side.
    @XmlElement(name = "CustomerBasicDataSelectionByID", required = true)
    protected CustomerBasicDataByIDQueryMessageSync.CustomerBasicDataSelectionByID customerBasicDataSelectionByID;

    /**
     * Gets the value of the customerBasicDataSelectionByID property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerBasicDataByIDQueryMessageSync.CustomerBasicDataSelectionByID }
     *     
     */
    public CustomerBasicDataByIDQueryMessageSync.CustomerBasicDataSelectionByID getCustomerBasicDataSelectionByID() {
        return customerBasicDataSelectionByID;
    }

    /**
     * Sets the value of the customerBasicDataSelectionByID property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerBasicDataByIDQueryMessageSync.CustomerBasicDataSelectionByID }
     *     
     */
    public void setCustomerBasicDataSelectionByID(CustomerBasicDataByIDQueryMessageSync.CustomerBasicDataSelectionByID value) {
        this.customerBasicDataSelectionByID = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "customerID"
    })
    public static class CustomerBasicDataSelectionByID {

        // Required element; a query without a customer ID has nothing to select by, and a null
        // value yields a message that fails schema validation.
        @XmlElement(name = "CustomerID", required = true)
        protected PartyID customerID;

        /**
         * Gets the value of the customerID property.
         * 
         * @return
         *     possible object is
         *     {@link PartyID }
         *     
         */
        public PartyID getCustomerID() {
            return customerID;
        }

        /**
         * Sets the value of the customerID property.
         * 
         * @param value
         *     allowed object is
         *     {@link PartyID }
         *     
         */
        public void setCustomerID(PartyID value) {
            this.customerID = value;
        }

    }

}
