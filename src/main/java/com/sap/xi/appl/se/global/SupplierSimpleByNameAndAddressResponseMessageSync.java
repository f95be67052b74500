package com.sap.xi.appl.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The supplier list precedes the log in the serialized response, as fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierSimpleByNameAndAddressResponseMessage_sync", propOrder = {
    "supplier",
    "log"
})
public class SupplierSimpleByNameAndAddressResponseMessageSync {

    // Repeating element with no lower bound, so a response may hold no suppliers at all.
    @XmlElement(name = "Supplier")
    protected List<SupplierSimpleByNameAndAddressResponseMessageSync.Supplier> supplier;
    // Optional; null when the response carries no log.
    @XmlElement(name = "Log")
    protected Log log;

    /**
     * Gets the value of the supplier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supplier property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupplier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier }
     * 
     * 
     */
    public List<SupplierSimpleByNameAndAddressResponseMessageSync.Supplier> getSupplier() {
        // Created lazily so callers never receive null, even when the response had no Supplier
        // elements.
        if (supplier == null) {
            // Once created, the list is kept in this field, so later calls return the same
            // instance.
            supplier = new ArrayList<SupplierSimpleByNameAndAddressResponseMessageSync.Supplier>();
        }
        // The live list is returned, not a copy, so adding or removing items changes what gets
        // marshalled.
        return this.supplier;
    }

    /**
     * Gets the value of the log property.
     * 
     * @return
     *     possible object is
     *     {@link Log }
     *     
     */
    public Log getLog() {
        // Null when the response carried no log element.
        return log;
    }

    /**
     * Sets the value of the log property.
     * 
     * @param value
     *     allowed object is
     *     {@link Log }
     *     
     */
    public void setLog(Log value) {
        this.log = value;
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
     *         &lt;element name="ID"/>
     *         &lt;element name="BasicData" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Common" minOccurs="0">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="Name" minOccurs="0"/>
     *                             &lt;element name="DeletedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                             &lt;element name="PostingBlockedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                             &lt;element name="PurchasingBlockedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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
        "id",
        "basicData"
    })
    public static class Supplier {

        // Each supplier entry must carry an ID; BasicData below may be absent.
        @XmlElement(name = "ID", required = true)
        protected PartyID id;
        // Optional, so callers must check for null before reading common data.
        @XmlElement(name = "BasicData")
        protected SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData basicData;

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link PartyID }
         *     
         */
        public PartyID getID() {
            // Can be null if an incoming entry omitted the ID, since unmarshalling does not
            // enforce required.
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link PartyID }
         *     
         */
        public void setID(PartyID value) {
            this.id = value;
        }

        /**
         * Gets the value of the basicData property.
         * 
         * @return
         *     possible object is
         *     {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData }
         *     
         */
        public SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData getBasicData() {
            // Null when the entry carried no basic data.
            return basicData;
        }

        /**
         * Sets the value of the basicData property.
         * 
         * @param value
         *     allowed object is
         *     {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData }
         *     
         */
        public void setBasicData(SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData value) {
            this.basicData = value;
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
         *         &lt;element name="Common" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="Name" minOccurs="0"/>
         *                   &lt;element name="DeletedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *                   &lt;element name="PostingBlockedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *                   &lt;element name="PurchasingBlockedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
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
            "common"
        })
        public static class BasicData {

            // Optional, so the chain Supplier, BasicData, Common can break at any level with null.
            @XmlElement(name = "Common")
            protected SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common common;

            /**
             * Gets the value of the common property.
             * 
             * @return
             *     possible object is
             *     {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common }
             *     
             */
            public SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common getCommon() {
                // Null when the basic data held no common block.
                return common;
            }

            /**
             * Sets the value of the common property.
             * 
             * @param value
             *     allowed object is
             *     {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common }
             *     
             */
            public void setCommon(SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common value) {
                this.common = value;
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
             *         &lt;element name="Name" minOccurs="0"/>
             *         &lt;element name="DeletedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
             *         &lt;element name="PostingBlockedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
             *         &lt;element name="PurchasingBlockedIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
                "name",
                "deletedIndicator",
                "postingBlockedIndicator",
                "purchasingBlockedIndicator"
            })
            public static class Common {

                // The name uses a structured organisation name type, not a plain string.
                @XmlElement(name = "Name")
                protected OrganisationName name;
                // Boxed Boolean keeps three states: true, false, and null when the indicator was
                // not sent.
                @XmlElement(name = "DeletedIndicator")
                protected Boolean deletedIndicator;
                @XmlElement(name = "PostingBlockedIndicator")
                protected Boolean postingBlockedIndicator;
                @XmlElement(name = "PurchasingBlockedIndicator")
                protected Boolean purchasingBlockedIndicator;

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link OrganisationName }
                 *     
                 */
                public OrganisationName getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link OrganisationName }
                 *     
                 */
                public void setName(OrganisationName value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the deletedIndicator property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *     
                 */
                public Boolean isDeletedIndicator() {
                    // Returns null when the indicator is absent, so unboxing straight to a boolean
                    // would throw.
                    return deletedIndicator;
                }

                /**
                 * Sets the value of the deletedIndicator property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *     
                 */
                public void setDeletedIndicator(Boolean value) {
                    this.deletedIndicator = value;
                }

                /**
                 * Gets the value of the postingBlockedIndicator property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *     
                 */
                public Boolean isPostingBlockedIndicator() {
                    // Returns null when the indicator is absent, so unboxing straight to a boolean
                    // would throw.
                    return postingBlockedIndicator;
                }

                /**
                 * Sets the value of the postingBlockedIndicator property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *     
                 */
                public void setPostingBlockedIndicator(Boolean value) {
                    this.postingBlockedIndicator = value;
                }

                /**
                 * Gets the value of the purchasingBlockedIndicator property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *     
                 */
                public Boolean isPurchasingBlockedIndicator() {
                    // Returns null when the indicator is absent, so unboxing straight to a boolean
                    // would throw.
                    return purchasingBlockedIndicator;
                }

                /**
                 * Sets the value of the purchasingBlockedIndicator property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *     
                 */
                public void setPurchasingBlockedIndicator(Boolean value) {
                    this.purchasingBlockedIndicator = value;
                }

            }

        }

    }

}
