package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access with this propOrder fixes the single child element in the serialized message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierSimpleByNameAndAddressQueryMessage_sync", propOrder = {
    "supplierSimpleSelectionByNameAndAddress"
})
public class SupplierSimpleByNameAndAddressQueryMessageSync {

    // Required by the schema, though every criterion inside it is optional.
    @XmlElement(name = "SupplierSimpleSelectionByNameAndAddress", required = true)
    protected SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress supplierSimpleSelectionByNameAndAddress;

    /**
     * Gets the value of the supplierSimpleSelectionByNameAndAddress property.
     * 
     * @return
     *     possible object is
     *     {@link SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress }
     *     
     */
    public SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress getSupplierSimpleSelectionByNameAndAddress() {
        // Returns null when the request lacked the selection element.
        return supplierSimpleSelectionByNameAndAddress;
    }

    /**
     * Sets the value of the supplierSimpleSelectionByNameAndAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress }
     *     
     */
    public void setSupplierSimpleSelectionByNameAndAddress(SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress value) {
        this.supplierSimpleSelectionByNameAndAddress = value;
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
     *         &lt;element name="SupplierName1" minOccurs="0"/>
     *         &lt;element name="SupplierName2" minOccurs="0"/>
     *         &lt;element name="SupplierAddressCountryCode" minOccurs="0"/>
     *         &lt;element name="SupplierAddressRegionCode" minOccurs="0"/>
     *         &lt;element name="SupplierAddressCityName" minOccurs="0"/>
     *         &lt;element name="SupplierAddressDistrictName" minOccurs="0"/>
     *         &lt;element name="SupplierAddressStreetPostalCode" minOccurs="0"/>
     *         &lt;element name="SupplierAddressStreetName" minOccurs="0"/>
     *         &lt;element name="SupplierKeyWordsText" minOccurs="0"/>
     *         &lt;element name="SupplierAdditionalKeyWordsText" minOccurs="0"/>
     *         &lt;element name="SupplierAddressPhoneNumber" minOccurs="0"/>
     *         &lt;element name="SupplierAddressFacsimileNumber" minOccurs="0"/>
     *         &lt;element name="SupplierAddressEMailAddress" minOccurs="0"/>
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
        "supplierName1",
        "supplierName2",
        "supplierAddressCountryCode",
        "supplierAddressRegionCode",
        "supplierAddressCityName",
        "supplierAddressDistrictName",
        "supplierAddressStreetPostalCode",
        "supplierAddressStreetName",
        "supplierKeyWordsText",
        "supplierAdditionalKeyWordsText",
        "supplierAddressPhoneNumber",
        "supplierAddressFacsimileNumber",
        "supplierAddressEMailAddress"
    })
    public static class SupplierSimpleSelectionByNameAndAddress {

        // Every criterion below is optional; a null field is simply omitted from the XML rather
        // than sent as an empty element.
        @XmlElement(name = "SupplierName1")
        protected String supplierName1;
        @XmlElement(name = "SupplierName2")
        protected String supplierName2;
        // The collapsing adapter trims leading and trailing whitespace and folds inner runs to one
        // space, so a code with stray spaces still parses to a compact value.
        @XmlElement(name = "SupplierAddressCountryCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String supplierAddressCountryCode;
        // Uses a structured region code type instead of a plain string, so the value carries its
        // own attributes.
        @XmlElement(name = "SupplierAddressRegionCode")
        protected RegionCode supplierAddressRegionCode;
        @XmlElement(name = "SupplierAddressCityName")
        protected String supplierAddressCityName;
        @XmlElement(name = "SupplierAddressDistrictName")
        protected String supplierAddressDistrictName;
        // Collapsed like the country code, so whitespace around or inside a postal code is
        // normalized when reading and writing.
        @XmlElement(name = "SupplierAddressStreetPostalCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String supplierAddressStreetPostalCode;
        @XmlElement(name = "SupplierAddressStreetName")
        protected String supplierAddressStreetName;
        @XmlElement(name = "SupplierKeyWordsText")
        protected String supplierKeyWordsText;
        @XmlElement(name = "SupplierAdditionalKeyWordsText")
        protected String supplierAdditionalKeyWordsText;
        @XmlElement(name = "SupplierAddressPhoneNumber")
        protected String supplierAddressPhoneNumber;
        @XmlElement(name = "SupplierAddressFacsimileNumber")
        protected String supplierAddressFacsimileNumber;
        // Typed as an email URI object rather than a string, unlike the phone and fax fields.
        @XmlElement(name = "SupplierAddressEMailAddress")
        protected EmailURI supplierAddressEMailAddress;

        /**
         * Gets the value of the supplierName1 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierName1() {
            // Null means the caller did not restrict by this name.
            return supplierName1;
        }

        /**
         * Sets the value of the supplierName1 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierName1(String value) {
            // Passing null removes the criterion from the outgoing query.
            this.supplierName1 = value;
        }

        /**
         * Gets the value of the supplierName2 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierName2() {
            return supplierName2;
        }

        /**
         * Sets the value of the supplierName2 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierName2(String value) {
            this.supplierName2 = value;
        }

        /**
         * Gets the value of the supplierAddressCountryCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAddressCountryCode() {
            // Returns the collapsed form after unmarshalling, not the raw text from the message.
            return supplierAddressCountryCode;
        }

        /**
         * Sets the value of the supplierAddressCountryCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAddressCountryCode(String value) {
            // The value is collapsed only on marshalling, so the field keeps whatever was set
            // until then.
            this.supplierAddressCountryCode = value;
        }

        /**
         * Gets the value of the supplierAddressRegionCode property.
         * 
         * @return
         *     possible object is
         *     {@link RegionCode }
         *     
         */
        public RegionCode getSupplierAddressRegionCode() {
            // Null when no region criterion was given.
            return supplierAddressRegionCode;
        }

        /**
         * Sets the value of the supplierAddressRegionCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link RegionCode }
         *     
         */
        public void setSupplierAddressRegionCode(RegionCode value) {
            this.supplierAddressRegionCode = value;
        }

        /**
         * Gets the value of the supplierAddressCityName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAddressCityName() {
            return supplierAddressCityName;
        }

        /**
         * Sets the value of the supplierAddressCityName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAddressCityName(String value) {
            this.supplierAddressCityName = value;
        }

        /**
         * Gets the value of the supplierAddressDistrictName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAddressDistrictName() {
            return supplierAddressDistrictName;
        }

        /**
         * Sets the value of the supplierAddressDistrictName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAddressDistrictName(String value) {
            this.supplierAddressDistrictName = value;
        }

        /**
         * Gets the value of the supplierAddressStreetPostalCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAddressStreetPostalCode() {
            // Returns the collapsed form after unmarshalling, not the raw text from the message.
            return supplierAddressStreetPostalCode;
        }

        /**
         * Sets the value of the supplierAddressStreetPostalCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAddressStreetPostalCode(String value) {
            // The value is collapsed only on marshalling, so the field keeps whatever was set
            // until then.
            this.supplierAddressStreetPostalCode = value;
        }

        /**
         * Gets the value of the supplierAddressStreetName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAddressStreetName() {
            return supplierAddressStreetName;
        }

        /**
         * Sets the value of the supplierAddressStreetName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAddressStreetName(String value) {
            this.supplierAddressStreetName = value;
        }

        /**
         * Gets the value of the supplierKeyWordsText property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierKeyWordsText() {
            return supplierKeyWordsText;
        }

        /**
         * Sets the value of the supplierKeyWordsText property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierKeyWordsText(String value) {
            this.supplierKeyWordsText = value;
        }

        /**
         * Gets the value of the supplierAdditionalKeyWordsText property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAdditionalKeyWordsText() {
            return supplierAdditionalKeyWordsText;
        }

        /**
         * Sets the value of the supplierAdditionalKeyWordsText property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAdditionalKeyWordsText(String value) {
            this.supplierAdditionalKeyWordsText = value;
        }

        /**
         * Gets the value of the supplierAddressPhoneNumber property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAddressPhoneNumber() {
            return supplierAddressPhoneNumber;
        }

        /**
         * Sets the value of the supplierAddressPhoneNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAddressPhoneNumber(String value) {
            this.supplierAddressPhoneNumber = value;
        }

        /**
         * Gets the value of the supplierAddressFacsimileNumber property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSupplierAddressFacsimileNumber() {
            return supplierAddressFacsimileNumber;
        }

        /**
         * Sets the value of the supplierAddressFacsimileNumber property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSupplierAddressFacsimileNumber(String value) {
            this.supplierAddressFacsimileNumber = value;
        }

        /**
         * Gets the value of the supplierAddressEMailAddress property.
         * 
         * @return
         *     possible object is
         *     {@link EmailURI }
         *     
         */
        public EmailURI getSupplierAddressEMailAddress() {
            // Null when no email criterion was given.
            return supplierAddressEMailAddress;
        }

        /**
         * Sets the value of the supplierAddressEMailAddress property.
         * 
         * @param value
         *     allowed object is
         *     {@link EmailURI }
         *     
         */
        public void setSupplierAddressEMailAddress(EmailURI value) {
            this.supplierAddressEMailAddress = value;
        }

    }

}
