package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so renaming a field without its
 * XmlElement name changes nothing on the wire, but removing the annotation would.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierBasicDataByIDQueryMessage_sync", propOrder = {
    "supplierBasicDataSelectionByID"
})
public class SupplierBasicDataByIDQueryMessageSync {

    // Marked required, so the schema expects exactly one selection element; leaving it null yields
    // a message that does not match the schema.
    @XmlElement(name = "SupplierBasicDataSelectionByID", required = true)
    protected SupplierBasicDataByIDQueryMessageSync.SupplierBasicDataSelectionByID supplierBasicDataSelectionByID;

    /**
     * Gets the value of the supplierBasicDataSelectionByID property.
     * 
     * @return
     *     possible object is
     *     {@link SupplierBasicDataByIDQueryMessageSync.SupplierBasicDataSelectionByID }
     *     
     */
    public SupplierBasicDataByIDQueryMessageSync.SupplierBasicDataSelectionByID getSupplierBasicDataSelectionByID() {
        // May return null when the incoming message lacked the element, since JAXB does not
        // enforce required on unmarshal.
        return supplierBasicDataSelectionByID;
    }

    /**
     * Sets the value of the supplierBasicDataSelectionByID property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupplierBasicDataByIDQueryMessageSync.SupplierBasicDataSelectionByID }
     *     
     */
    public void setSupplierBasicDataSelectionByID(SupplierBasicDataByIDQueryMessageSync.SupplierBasicDataSelectionByID value) {
        this.supplierBasicDataSelectionByID = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="SupplierID"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "supplierID"
    })
    public static class SupplierBasicDataSelectionByID {

        // The supplier identifier is the only selection criterion and is required; a null value
        // produces a query the schema treats as invalid.
        @XmlElement(name = "SupplierID", required = true)
        protected PartyID supplierID;

        /**
         * Gets the value of the supplierID property.
         * 
         * @return
         *     possible object is
         *     {@link PartyID }
         *     
         */
        public PartyID getSupplierID() {
            // Returns null when the request carried no SupplierID element.
            return supplierID;
        }

        /**
         * Sets the value of the supplierID property.
         * 
         * @param value
         *     allowed object is
         *     {@link PartyID }
         *     
         */
        public void setSupplierID(PartyID value) {
            this.supplierID = value;
        }

    }

}
