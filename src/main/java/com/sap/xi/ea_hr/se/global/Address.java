package com.sap.xi.ea_hr.se.global;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for Address complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Address">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganisationFormattedName" type="{}OrganisationFormattedName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="PersonName" type="{}PersonName" minOccurs="0"/>
 *         &lt;element name="FunctionalTitleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DepartmentName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Office" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="BuildingID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="FloorID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="RoomID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="InhouseMailID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="CorrespondenceShortName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="PhysicalAddress" type="{}PhysicalAddress" minOccurs="0"/>
 *         &lt;element name="TaxJurisdictionCode" type="{}TaxJurisdictionCode" minOccurs="0"/>
 *         &lt;element name="TimeZoneDifferenceValue" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="GeoCoordinates" type="{}GeoCoordinates" minOccurs="0"/>
 *         &lt;element name="Communication" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="CorrespondenceLanguageCode" type="{}LanguageCode" minOccurs="0"/>
 *                   &lt;element name="Telephone" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Number" type="{}PhoneNumber"/>
 *                             &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                             &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
 *                             &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="MobilePhone" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Number" type="{}PhoneNumber"/>
 *                             &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                             &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
 *                             &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Facsimile" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Number" type="{}PhoneNumber"/>
 *                             &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                             &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
 *                             &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Email" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="URI" type="{}EmailURI"/>
 *                             &lt;element name="URIDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                             &lt;element name="URIDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
 *                             &lt;element name="URIUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Web" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="URI" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="URIDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *                             &lt;element name="URIDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "Address", propOrder = {
    "organisationFormattedName",
    "personName",
    "functionalTitleName",
    "departmentName",
    "office",
    "physicalAddress",
    "taxJurisdictionCode",
    "timeZoneDifferenceValue",
    "geoCoordinates",
    "communication"
})
public class Address {

    // The field order in propOrder must match the element sequence. Every name there must be a
    // field of this class, so renaming a field without updating propOrder makes building the JAXB
    // context fail. Stays null until the getter or unmarshalling creates it, so read it through
    // getOrganisationFormattedName() rather than directly.
    @XmlElement(name = "OrganisationFormattedName")
    protected List<String> organisationFormattedName;
    // Every single-valued element below may be left null. With field access, a null reference is
    // simply not written when marshalling, and an absent element comes back as null after
    // unmarshalling.
    @XmlElement(name = "PersonName")
    protected PersonName personName;
    @XmlElement(name = "FunctionalTitleName")
    protected String functionalTitleName;
    @XmlElement(name = "DepartmentName")
    protected String departmentName;
    @XmlElement(name = "Office")
    protected Office office;
    @XmlElement(name = "PhysicalAddress")
    protected PhysicalAddress physicalAddress;
    @XmlElement(name = "TaxJurisdictionCode")
    protected TaxJurisdictionCode taxJurisdictionCode;
    // BigDecimal keeps the scale it was read with, so 5.5 and 5.50 compare unequal with equals()
    // but equal with compareTo(). Compare values with compareTo().
    @XmlElement(name = "TimeZoneDifferenceValue")
    protected BigDecimal timeZoneDifferenceValue;
    @XmlElement(name = "GeoCoordinates")
    protected GeoCoordinates geoCoordinates;
    // Communication and Office are nested static classes here, while PersonName, PhysicalAddress
    // and GeoCoordinates are resolved as types of this package. Changing the field type changes
    // which class JAXB binds the element to.
    @XmlElement(name = "Communication")
    protected Communication communication;

    /**
     * Gets the value of the organisationFormattedName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the organisationFormattedName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrganisationFormattedName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The value of the organisationFormattedName property.
     */
    public List<String> getOrganisationFormattedName() {
        // Creates the list on first access, so callers never get null and can add to it directly.
        // An untouched list stays null, and an empty list writes no elements, so reading back an
        // empty list looks the same as a missing one.
        if (organisationFormattedName == null) {
            // ArrayList keeps insertion order. That order is the order the repeated elements are
            // written in, and duplicates are kept.
            organisationFormattedName = new ArrayList<String>();
        }
        // This returns the live field, not a copy, so changes by the caller go straight into this
        // object. Nothing here guards against concurrent use from several threads.
        return this.organisationFormattedName;
    }

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link PersonName }
     *     
     */
    public PersonName getPersonName() {
        // May return null when the element was absent or never set.
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonName }
     *     
     */
    public void setPersonName(PersonName value) {
        // Null is accepted and clears the element, so it is left out on the next marshal.
        this.personName = value;
    }

    /**
     * Gets the value of the functionalTitleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFunctionalTitleName() {
        return functionalTitleName;
    }

    /**
     * Sets the value of the functionalTitleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFunctionalTitleName(String value) {
        this.functionalTitleName = value;
    }

    /**
     * Gets the value of the departmentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Sets the value of the departmentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepartmentName(String value) {
        this.departmentName = value;
    }

    /**
     * Gets the value of the office property.
     * 
     * @return
     *     possible object is
     *     {@link Office }
     *     
     */
    public Office getOffice() {
        return office;
    }

    /**
     * Sets the value of the office property.
     * 
     * @param value
     *     allowed object is
     *     {@link Office }
     *     
     */
    public void setOffice(Office value) {
        this.office = value;
    }

    /**
     * Gets the value of the physicalAddress property.
     * 
     * @return
     *     possible object is
     *     {@link PhysicalAddress }
     *     
     */
    public PhysicalAddress getPhysicalAddress() {
        return physicalAddress;
    }

    /**
     * Sets the value of the physicalAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link PhysicalAddress }
     *     
     */
    public void setPhysicalAddress(PhysicalAddress value) {
        this.physicalAddress = value;
    }

    /**
     * Gets the value of the taxJurisdictionCode property.
     * 
     * @return
     *     possible object is
     *     {@link TaxJurisdictionCode }
     *     
     */
    public TaxJurisdictionCode getTaxJurisdictionCode() {
        return taxJurisdictionCode;
    }

    /**
     * Sets the value of the taxJurisdictionCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaxJurisdictionCode }
     *     
     */
    public void setTaxJurisdictionCode(TaxJurisdictionCode value) {
        this.taxJurisdictionCode = value;
    }

    /**
     * Gets the value of the timeZoneDifferenceValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTimeZoneDifferenceValue() {
        // Null means the element was absent. This is different from zero, which is written as a
        // value.
        return timeZoneDifferenceValue;
    }

    /**
     * Sets the value of the timeZoneDifferenceValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTimeZoneDifferenceValue(BigDecimal value) {
        // Whatever scale the caller passes is written unchanged. For example, new
        // BigDecimal("1.50") is written as 1.50.
        this.timeZoneDifferenceValue = value;
    }

    /**
     * Gets the value of the geoCoordinates property.
     * 
     * @return
     *     possible object is
     *     {@link GeoCoordinates }
     *     
     */
    public GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }

    /**
     * Sets the value of the geoCoordinates property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeoCoordinates }
     *     
     */
    public void setGeoCoordinates(GeoCoordinates value) {
        this.geoCoordinates = value;
    }

    /**
     * Gets the value of the communication property.
     * 
     * @return
     *     possible object is
     *     {@link Communication }
     *     
     */
    public Communication getCommunication() {
        return communication;
    }

    /**
     * Sets the value of the communication property.
     * 
     * @param value
     *     allowed object is
     *     {@link Communication }
     *     
     */
    public void setCommunication(Communication value) {
        // Replacing the Communication object drops every list held by the old one.
        this.communication = value;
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
     *         &lt;element name="CorrespondenceLanguageCode" type="{}LanguageCode" minOccurs="0"/>
     *         &lt;element name="Telephone" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Number" type="{}PhoneNumber"/>
     *                   &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                   &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
     *                   &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="MobilePhone" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Number" type="{}PhoneNumber"/>
     *                   &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                   &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
     *                   &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Facsimile" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Number" type="{}PhoneNumber"/>
     *                   &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                   &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
     *                   &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Email" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="URI" type="{}EmailURI"/>
     *                   &lt;element name="URIDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                   &lt;element name="URIDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
     *                   &lt;element name="URIUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Web" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="URI" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="URIDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *                   &lt;element name="URIDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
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
        "correspondenceLanguageCode",
        "telephone",
        "mobilePhone",
        "facsimile",
        "email",
        "web"
    })
    public static class Communication {

        // CollapsedStringAdapter trims the text when reading and turns inner runs of whitespace
        // into single spaces, so " de " reads back as "de". A value set in Java is written as
        // given.
        @XmlElement(name = "CorrespondenceLanguageCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String correspondenceLanguageCode;
        // All five lists start null and are created lazily by their getters. Their order matches
        // propOrder, so all Telephone elements are written before any MobilePhone element,
        // whatever order they were added in.
        @XmlElement(name = "Telephone")
        protected List<Telephone> telephone;
        @XmlElement(name = "MobilePhone")
        protected List<MobilePhone> mobilePhone;
        @XmlElement(name = "Facsimile")
        protected List<Facsimile> facsimile;
        @XmlElement(name = "Email")
        protected List<Email> email;
        @XmlElement(name = "Web")
        protected List<Web> web;

        /**
         * Gets the value of the correspondenceLanguageCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCorrespondenceLanguageCode() {
            // May be null if the element was absent. Text read from XML is already
            // whitespace-collapsed by the adapter on the field.
            return correspondenceLanguageCode;
        }

        /**
         * Sets the value of the correspondenceLanguageCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCorrespondenceLanguageCode(String value) {
            // The value is stored unchanged. Collapsing only happens on unmarshal, so any extra
            // spaces set here are written out as they are.
            this.correspondenceLanguageCode = value;
        }

        /**
         * Gets the value of the telephone property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the telephone property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTelephone().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Telephone }
         * 
         * 
         * @return
         *     The value of the telephone property.
         */
        public List<Telephone> getTelephone() {
            // The same lazy creation as the other list getters. It never returns null, and the
            // list it creates is the live one that gets marshalled.
            if (telephone == null) {
                telephone = new ArrayList<Telephone>();
            }
            return this.telephone;
        }

        /**
         * Gets the value of the mobilePhone property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the mobilePhone property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMobilePhone().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link MobilePhone }
         * 
         * 
         * @return
         *     The value of the mobilePhone property.
         */
        public List<MobilePhone> getMobilePhone() {
            // Lazy creation: the first call allocates the list and later calls return that same
            // instance.
            if (mobilePhone == null) {
                mobilePhone = new ArrayList<MobilePhone>();
            }
            return this.mobilePhone;
        }

        /**
         * Gets the value of the facsimile property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the facsimile property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getFacsimile().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Facsimile }
         * 
         * 
         * @return
         *     The value of the facsimile property.
         */
        public List<Facsimile> getFacsimile() {
            // Lazy creation: the first call allocates the list and later calls return that same
            // instance.
            if (facsimile == null) {
                facsimile = new ArrayList<Facsimile>();
            }
            return this.facsimile;
        }

        /**
         * Gets the value of the email property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the email property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEmail().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Email }
         * 
         * 
         * @return
         *     The value of the email property.
         */
        public List<Email> getEmail() {
            // Lazy creation: the first call allocates the list and later calls return that same
            // instance.
            if (email == null) {
                email = new ArrayList<Email>();
            }
            return this.email;
        }

        /**
         * Gets the value of the web property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the web property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getWeb().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Web }
         * 
         * 
         * @return
         *     The value of the web property.
         */
        public List<Web> getWeb() {
            // Lazy creation: the first call allocates the list and later calls return that same
            // instance.
            if (web == null) {
                web = new ArrayList<Web>();
            }
            return this.web;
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
         *         &lt;element name="URI" type="{}EmailURI"/>
         *         &lt;element name="URIDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *         &lt;element name="URIDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
         *         &lt;element name="URIUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
            "uri",
            "uriDefaultIndicator",
            "uriDescription",
            "uriUsageDenialIndicator"
        })
        public static class Email {

            // required only marks the element as mandatory in the schema. Nothing in this class
            // stops uri from being null, and a null uri is simply not written.
            @XmlElement(name = "URI", required = true)
            protected EmailURI uri;
            // This is a primitive, so an absent element reads back as false. Because a primitive
            // can never be null, it is always written when marshalling, even if never set.
            @XmlElement(name = "URIDefaultIndicator")
            protected boolean uriDefaultIndicator;
            // Stays null until getURIDescription() creates it. Each entry is written as one
            // URIDescription element, in list order.
            @XmlElement(name = "URIDescription")
            protected List<Description> uriDescription;
            // This is a primitive, like uriDefaultIndicator: absent input gives false, and the
            // element is always written out.
            @XmlElement(name = "URIUsageDenialIndicator")
            protected boolean uriUsageDenialIndicator;

            /**
             * Gets the value of the uri property.
             * 
             * @return
             *     possible object is
             *     {@link EmailURI }
             *     
             */
            public EmailURI getURI() {
                // May be null when the element was missing from the input, even though it is
                // marked required.
                return uri;
            }

            /**
             * Sets the value of the uri property.
             * 
             * @param value
             *     allowed object is
             *     {@link EmailURI }
             *     
             */
            public void setURI(EmailURI value) {
                this.uri = value;
            }

            /**
             * Gets the value of the uriDefaultIndicator property.
             * 
             */
            public boolean isURIDefaultIndicator() {
                // Returns false both when the element said false and when it was absent. The two
                // cases cannot be told apart.
                return uriDefaultIndicator;
            }

            /**
             * Sets the value of the uriDefaultIndicator property.
             * 
             */
            public void setURIDefaultIndicator(boolean value) {
                // Once set, the value is written on marshal. Setting false still produces an
                // element with false.
                this.uriDefaultIndicator = value;
            }

            /**
             * Gets the value of the uriDescription property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the uriDescription property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getURIDescription().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Description }
             * 
             * 
             * @return
             *     The value of the uriDescription property.
             */
            public List<Description> getURIDescription() {
                // Lazy creation: the list is never null to callers, and changes to it go straight
                // into this object.
                if (uriDescription == null) {
                    uriDescription = new ArrayList<Description>();
                }
                return this.uriDescription;
            }

            /**
             * Gets the value of the uriUsageDenialIndicator property.
             * 
             */
            public boolean isURIUsageDenialIndicator() {
                // False can mean either an explicit false or an absent element.
                return uriUsageDenialIndicator;
            }

            /**
             * Sets the value of the uriUsageDenialIndicator property.
             * 
             */
            public void setURIUsageDenialIndicator(boolean value) {
                // This field is always written, whatever value is set.
                this.uriUsageDenialIndicator = value;
            }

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
         *         &lt;element name="Number" type="{}PhoneNumber"/>
         *         &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *         &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
         *         &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
            "number",
            "numberDefaultIndicator",
            "numberDescription",
            "numberUsageDenialIndicator"
        })
        public static class Facsimile {

            // Marked required in the schema only. A null number is left out rather than rejected.
            @XmlElement(name = "Number", required = true)
            protected PhoneNumber number;
            // This is a primitive: it defaults to false when absent and is always written on
            // marshal.
            @XmlElement(name = "NumberDefaultIndicator")
            protected boolean numberDefaultIndicator;
            // Stays null until getNumberDescription() creates it. List order is the order the
            // elements are written in.
            @XmlElement(name = "NumberDescription")
            protected List<Description> numberDescription;
            // This is a primitive boolean here, while the same field in Telephone is a nullable
            // Boolean. Code shared between the two classes has to handle both types.
            @XmlElement(name = "NumberUsageDenialIndicator")
            protected boolean numberUsageDenialIndicator;

            /**
             * Gets the value of the number property.
             * 
             * @return
             *     possible object is
             *     {@link PhoneNumber }
             *     
             */
            public PhoneNumber getNumber() {
                // May be null if the Number element was absent.
                return number;
            }

            /**
             * Sets the value of the number property.
             * 
             * @param value
             *     allowed object is
             *     {@link PhoneNumber }
             *     
             */
            public void setNumber(PhoneNumber value) {
                this.number = value;
            }

            /**
             * Gets the value of the numberDefaultIndicator property.
             * 
             */
            public boolean isNumberDefaultIndicator() {
                // Returns false both for an explicit false and for an absent element.
                return numberDefaultIndicator;
            }

            /**
             * Sets the value of the numberDefaultIndicator property.
             * 
             */
            public void setNumberDefaultIndicator(boolean value) {
                // This field is always written, so setting false still produces the element.
                this.numberDefaultIndicator = value;
            }

            /**
             * Gets the value of the numberDescription property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the numberDescription property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getNumberDescription().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Description }
             * 
             * 
             * @return
             *     The value of the numberDescription property.
             */
            public List<Description> getNumberDescription() {
                // Lazy creation: the list is never null to callers, and it is the live list.
                if (numberDescription == null) {
                    numberDescription = new ArrayList<Description>();
                }
                return this.numberDescription;
            }

            /**
             * Gets the value of the numberUsageDenialIndicator property.
             * 
             */
            public boolean isNumberUsageDenialIndicator() {
                // Returns false for an absent element as well as for an explicit false.
                return numberUsageDenialIndicator;
            }

            /**
             * Sets the value of the numberUsageDenialIndicator property.
             * 
             */
            public void setNumberUsageDenialIndicator(boolean value) {
                // This field is always written on marshal.
                this.numberUsageDenialIndicator = value;
            }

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
         *         &lt;element name="Number" type="{}PhoneNumber"/>
         *         &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *         &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
         *         &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
            "number",
            "numberDefaultIndicator",
            "numberDescription",
            "numberUsageDenialIndicator"
        })
        public static class MobilePhone {

            // Marked required in the schema only. A null number is left out rather than rejected.
            @XmlElement(name = "Number", required = true)
            protected PhoneNumber number;
            // This is a primitive: it defaults to false when absent and is always written on
            // marshal.
            @XmlElement(name = "NumberDefaultIndicator")
            protected boolean numberDefaultIndicator;
            // Stays null until getNumberDescription() creates it. List order is the order the
            // elements are written in.
            @XmlElement(name = "NumberDescription")
            protected List<Description> numberDescription;
            // This is a primitive boolean, unlike the Boolean used for the same field in
            // Telephone.
            @XmlElement(name = "NumberUsageDenialIndicator")
            protected boolean numberUsageDenialIndicator;

            /**
             * Gets the value of the number property.
             * 
             * @return
             *     possible object is
             *     {@link PhoneNumber }
             *     
             */
            public PhoneNumber getNumber() {
                // May be null if the Number element was absent.
                return number;
            }

            /**
             * Sets the value of the number property.
             * 
             * @param value
             *     allowed object is
             *     {@link PhoneNumber }
             *     
             */
            public void setNumber(PhoneNumber value) {
                this.number = value;
            }

            /**
             * Gets the value of the numberDefaultIndicator property.
             * 
             */
            public boolean isNumberDefaultIndicator() {
                // Returns false both for an explicit false and for an absent element.
                return numberDefaultIndicator;
            }

            /**
             * Sets the value of the numberDefaultIndicator property.
             * 
             */
            public void setNumberDefaultIndicator(boolean value) {
                // This field is always written, so setting false still produces the element.
                this.numberDefaultIndicator = value;
            }

            /**
             * Gets the value of the numberDescription property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the numberDescription property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getNumberDescription().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Description }
             * 
             * 
             * @return
             *     The value of the numberDescription property.
             */
            public List<Description> getNumberDescription() {
                // Lazy creation: the list is never null to callers, and it is the live list.
                if (numberDescription == null) {
                    numberDescription = new ArrayList<Description>();
                }
                return this.numberDescription;
            }

            /**
             * Gets the value of the numberUsageDenialIndicator property.
             * 
             */
            public boolean isNumberUsageDenialIndicator() {
                // Returns false for an absent element as well as for an explicit false.
                return numberUsageDenialIndicator;
            }

            /**
             * Sets the value of the numberUsageDenialIndicator property.
             * 
             */
            public void setNumberUsageDenialIndicator(boolean value) {
                // This field is always written on marshal.
                this.numberUsageDenialIndicator = value;
            }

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
         *         &lt;element name="Number" type="{}PhoneNumber"/>
         *         &lt;element name="NumberDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *         &lt;element name="NumberDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
         *         &lt;element name="NumberUsageDenialIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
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
            "number",
            "numberDefaultIndicator",
            "numberDescription",
            "numberUsageDenialIndicator"
        })
        public static class Telephone {

            // Marked required in the schema only. A null number is left out rather than rejected.
            @XmlElement(name = "Number", required = true)
            protected PhoneNumber number;
            // This is a primitive: it defaults to false when absent and is always written on
            // marshal.
            @XmlElement(name = "NumberDefaultIndicator")
            protected boolean numberDefaultIndicator;
            // Stays null until getNumberDescription() creates it. List order is the order the
            // elements are written in.
            @XmlElement(name = "NumberDescription")
            protected List<Description> numberDescription;
            // This is a Boolean, not a boolean, so null marks an absent element and is not written
            // on marshal. This field alone keeps absent apart from false; the other indicators of
            // this class and its siblings do not.
            @XmlElement(name = "NumberUsageDenialIndicator")
            protected Boolean numberUsageDenialIndicator;

            /**
             * Gets the value of the number property.
             * 
             * @return
             *     possible object is
             *     {@link PhoneNumber }
             *     
             */
            public PhoneNumber getNumber() {
                // May be null if the Number element was absent.
                return number;
            }

            /**
             * Sets the value of the number property.
             * 
             * @param value
             *     allowed object is
             *     {@link PhoneNumber }
             *     
             */
            public void setNumber(PhoneNumber value) {
                this.number = value;
            }

            /**
             * Gets the value of the numberDefaultIndicator property.
             * 
             */
            public boolean isNumberDefaultIndicator() {
                // Returns false both for an explicit false and for an absent element.
                return numberDefaultIndicator;
            }

            /**
             * Sets the value of the numberDefaultIndicator property.
             * 
             */
            public void setNumberDefaultIndicator(boolean value) {
                // This field is always written, so setting false still produces the element.
                this.numberDefaultIndicator = value;
            }

            /**
             * Gets the value of the numberDescription property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the numberDescription property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getNumberDescription().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Description }
             * 
             * 
             * @return
             *     The value of the numberDescription property.
             */
            public List<Description> getNumberDescription() {
                // Lazy creation: the list is never null to callers, and it is the live list.
                if (numberDescription == null) {
                    numberDescription = new ArrayList<Description>();
                }
                return this.numberDescription;
            }

            /**
             * Gets the value of the numberUsageDenialIndicator property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isNumberUsageDenialIndicator() {
                // This can return null. Unboxing the result straight into a boolean throws
                // NullPointerException when the element was absent.
                return numberUsageDenialIndicator;
            }

            /**
             * Sets the value of the numberUsageDenialIndicator property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setNumberUsageDenialIndicator(Boolean value) {
                // Passing null removes the element from the output instead of writing false.
                this.numberUsageDenialIndicator = value;
            }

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
         *         &lt;element name="URI" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="URIDefaultIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
         *         &lt;element name="URIDescription" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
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
            "uri",
            "uriDefaultIndicator",
            "uriDescription"
        })
        public static class Web {

            // This is a plain String without a whitespace adapter, so the text is kept exactly as
            // read. Marked required in the schema only; a null value is simply not written.
            @XmlElement(name = "URI", required = true)
            protected String uri;
            // This is a primitive: it defaults to false when absent and is always written on
            // marshal.
            @XmlElement(name = "URIDefaultIndicator")
            protected boolean uriDefaultIndicator;
            // Web has no usage-denial indicator, unlike the other communication entries. Stays
            // null until getURIDescription() creates it.
            @XmlElement(name = "URIDescription")
            protected List<Description> uriDescription;

            /**
             * Gets the value of the uri property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getURI() {
                // May be null if the URI element was absent.
                return uri;
            }

            /**
             * Sets the value of the uri property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setURI(String value) {
                this.uri = value;
            }

            /**
             * Gets the value of the uriDefaultIndicator property.
             * 
             */
            public boolean isURIDefaultIndicator() {
                // Returns false both for an explicit false and for an absent element.
                return uriDefaultIndicator;
            }

            /**
             * Sets the value of the uriDefaultIndicator property.
             * 
             */
            public void setURIDefaultIndicator(boolean value) {
                // This field is always written, so setting false still produces the element.
                this.uriDefaultIndicator = value;
            }

            /**
             * Gets the value of the uriDescription property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the uriDescription property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getURIDescription().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Description }
             * 
             * 
             * @return
             *     The value of the uriDescription property.
             */
            public List<Description> getURIDescription() {
                // Lazy creation: the list is never null to callers, and it is the live list.
                if (uriDescription == null) {
                    uriDescription = new ArrayList<Description>();
                }
                return this.uriDescription;
            }

        }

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
     *         &lt;element name="BuildingID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="FloorID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="RoomID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="InhouseMailID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="CorrespondenceShortName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
        "buildingID",
        "floorID",
        "roomID",
        "inhouseMailID",
        "correspondenceShortName"
    })
    public static class Office {

        // All Office fields are optional strings with no whitespace adapter, so text is kept as
        // read. A null field is not written.
        @XmlElement(name = "BuildingID")
        protected String buildingID;
        @XmlElement(name = "FloorID")
        protected String floorID;
        @XmlElement(name = "RoomID")
        protected String roomID;
        @XmlElement(name = "InhouseMailID")
        protected String inhouseMailID;
        // Last in propOrder, so it is written after InhouseMailID.
        @XmlElement(name = "CorrespondenceShortName")
        protected String correspondenceShortName;

        /**
         * Gets the value of the buildingID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBuildingID() {
            // May return null when the element is absent.
            return buildingID;
        }

        /**
         * Sets the value of the buildingID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBuildingID(String value) {
            // Null clears the element.
            this.buildingID = value;
        }

        /**
         * Gets the value of the floorID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFloorID() {
            return floorID;
        }

        /**
         * Sets the value of the floorID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFloorID(String value) {
            this.floorID = value;
        }

        /**
         * Gets the value of the roomID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRoomID() {
            return roomID;
        }

        /**
         * Sets the value of the roomID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRoomID(String value) {
            this.roomID = value;
        }

        /**
         * Gets the value of the inhouseMailID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInhouseMailID() {
            return inhouseMailID;
        }

        /**
         * Sets the value of the inhouseMailID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInhouseMailID(String value) {
            this.inhouseMailID = value;
        }

        /**
         * Gets the value of the correspondenceShortName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCorrespondenceShortName() {
            return correspondenceShortName;
        }

        /**
         * Sets the value of the correspondenceShortName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCorrespondenceShortName(String value) {
            this.correspondenceShortName = value;
        }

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
     *         &lt;element name="CountryCode" type="{}CountryCode" minOccurs="0"/>
     *         &lt;element name="RegionCode" type="{}RegionCode" minOccurs="0"/>
     *         &lt;element name="StreetPostalCode" type="{}StreetPostalCode" minOccurs="0"/>
     *         &lt;element name="POBoxPostalCode" type="{}POBoxPostalCode" minOccurs="0"/>
     *         &lt;element name="CompanyPostalCode" type="{}CompanyPostalCode" minOccurs="0"/>
     *         &lt;element name="CityName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="AdditionalCityName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="DistrictName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="POBoxID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="POBoxIndicator" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
     *         &lt;element name="POBoxCountryCode" type="{}CountryCode" minOccurs="0"/>
     *         &lt;element name="POBoxRegionCode" type="{}RegionCode" minOccurs="0"/>
     *         &lt;element name="POBoxCityName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="StreetName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="StreetPrefixName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="StreetSuffixName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="HouseID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="AdditionalHouseID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="BuildingID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="FloorID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="RoomID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="CareOfName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="Description" type="{}Description" maxOccurs="unbounded" minOccurs="0"/>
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
        "countryCode",
        "regionCode",
        "streetPostalCode",
        "poBoxPostalCode",
        "companyPostalCode",
        "cityName",
        "additionalCityName",
        "districtName",
        "poBoxID",
        "poBoxIndicator",
        "poBoxCountryCode",
        "poBoxRegionCode",
        "poBoxCityName",
        "streetName",
        "streetPrefixName",
        "streetSuffixName",
        "houseID",
        "additionalHouseID",
        "buildingID",
        "floorID",
        "roomID",
        "careOfName",
        "description"
    })
    public static class PhysicalAddress {

        // The code fields with CollapsedStringAdapter are trimmed and whitespace-collapsed on
        // read, so " DE " reads back as "DE". Name fields without the adapter keep their
        // whitespace.
        @XmlElement(name = "CountryCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String countryCode;
        // RegionCode is a separate type, unlike the String country code, so it is bound to its own
        // class.
        @XmlElement(name = "RegionCode")
        protected RegionCode regionCode;
        @XmlElement(name = "StreetPostalCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String streetPostalCode;
        @XmlElement(name = "POBoxPostalCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String poBoxPostalCode;
        @XmlElement(name = "CompanyPostalCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String companyPostalCode;
        @XmlElement(name = "CityName")
        protected String cityName;
        @XmlElement(name = "AdditionalCityName")
        protected String additionalCityName;
        @XmlElement(name = "DistrictName")
        protected String districtName;
        @XmlElement(name = "POBoxID")
        protected String poBoxID;
        // This is a Boolean, so null keeps an absent POBoxIndicator apart from an explicit false.
        @XmlElement(name = "POBoxIndicator")
        protected Boolean poBoxIndicator;
        // The same collapsing applies as for countryCode, but only on unmarshal. Values set in
        // Java are written unchanged.
        @XmlElement(name = "POBoxCountryCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String poBoxCountryCode;
        @XmlElement(name = "POBoxRegionCode")
        protected RegionCode poBoxRegionCode;
        @XmlElement(name = "POBoxCityName")
        protected String poBoxCityName;
        @XmlElement(name = "StreetName")
        protected String streetName;
        // The prefix and suffix lists start null and are written in list order, with each entry as
        // its own element.
        @XmlElement(name = "StreetPrefixName")
        protected List<String> streetPrefixName;
        @XmlElement(name = "StreetSuffixName")
        protected List<String> streetSuffixName;
        @XmlElement(name = "HouseID")
        protected String houseID;
        @XmlElement(name = "AdditionalHouseID")
        protected String additionalHouseID;
        @XmlElement(name = "BuildingID")
        protected String buildingID;
        @XmlElement(name = "FloorID")
        protected String floorID;
        @XmlElement(name = "RoomID")
        protected String roomID;
        @XmlElement(name = "CareOfName")
        protected String careOfName;
        // Description entries are written last, after CareOfName, as propOrder requires.
        @XmlElement(name = "Description")
        protected List<Description> description;

        /**
         * Gets the value of the countryCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCountryCode() {
            // Returns the collapsed text when the value was read from XML. A value set in Java is
            // returned exactly as set.
            return countryCode;
        }

        /**
         * Sets the value of the countryCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCountryCode(String value) {
            // The value is stored unchanged. Whitespace is only collapsed when reading XML.
            this.countryCode = value;
        }

        /**
         * Gets the value of the regionCode property.
         * 
         * @return
         *     possible object is
         *     {@link RegionCode }
         *     
         */
        public RegionCode getRegionCode() {
            return regionCode;
        }

        /**
         * Sets the value of the regionCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link RegionCode }
         *     
         */
        public void setRegionCode(RegionCode value) {
            this.regionCode = value;
        }

        /**
         * Gets the value of the streetPostalCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStreetPostalCode() {
            // Returns the collapsed text when the value was read from XML, and may be null.
            return streetPostalCode;
        }

        /**
         * Sets the value of the streetPostalCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStreetPostalCode(String value) {
            // The value is stored and written as given, with no collapsing on marshal.
            this.streetPostalCode = value;
        }

        /**
         * Gets the value of the poBoxPostalCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPOBoxPostalCode() {
            // Returns the collapsed text when the value was read from XML, and may be null.
            return poBoxPostalCode;
        }

        /**
         * Sets the value of the poBoxPostalCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPOBoxPostalCode(String value) {
            this.poBoxPostalCode = value;
        }

        /**
         * Gets the value of the companyPostalCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCompanyPostalCode() {
            // Returns the collapsed text when the value was read from XML, and may be null.
            return companyPostalCode;
        }

        /**
         * Sets the value of the companyPostalCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCompanyPostalCode(String value) {
            this.companyPostalCode = value;
        }

        /**
         * Gets the value of the cityName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCityName() {
            return cityName;
        }

        /**
         * Sets the value of the cityName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCityName(String value) {
            this.cityName = value;
        }

        /**
         * Gets the value of the additionalCityName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAdditionalCityName() {
            return additionalCityName;
        }

        /**
         * Sets the value of the additionalCityName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAdditionalCityName(String value) {
            this.additionalCityName = value;
        }

        /**
         * Gets the value of the districtName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDistrictName() {
            return districtName;
        }

        /**
         * Sets the value of the districtName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDistrictName(String value) {
            this.districtName = value;
        }

        /**
         * Gets the value of the poBoxID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPOBoxID() {
            return poBoxID;
        }

        /**
         * Sets the value of the poBoxID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPOBoxID(String value) {
            this.poBoxID = value;
        }

        /**
         * Gets the value of the poBoxIndicator property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isPOBoxIndicator() {
            // Returns null when the element was absent. Unboxing the result without a null check
            // throws NullPointerException.
            return poBoxIndicator;
        }

        /**
         * Sets the value of the poBoxIndicator property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setPOBoxIndicator(Boolean value) {
            // Passing null leaves the element out of the output.
            this.poBoxIndicator = value;
        }

        /**
         * Gets the value of the poBoxCountryCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPOBoxCountryCode() {
            // Returns the collapsed text when the value was read from XML, and may be null.
            return poBoxCountryCode;
        }

        /**
         * Sets the value of the poBoxCountryCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPOBoxCountryCode(String value) {
            this.poBoxCountryCode = value;
        }

        /**
         * Gets the value of the poBoxRegionCode property.
         * 
         * @return
         *     possible object is
         *     {@link RegionCode }
         *     
         */
        public RegionCode getPOBoxRegionCode() {
            return poBoxRegionCode;
        }

        /**
         * Sets the value of the poBoxRegionCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link RegionCode }
         *     
         */
        public void setPOBoxRegionCode(RegionCode value) {
            this.poBoxRegionCode = value;
        }

        /**
         * Gets the value of the poBoxCityName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPOBoxCityName() {
            return poBoxCityName;
        }

        /**
         * Sets the value of the poBoxCityName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPOBoxCityName(String value) {
            this.poBoxCityName = value;
        }

        /**
         * Gets the value of the streetName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStreetName() {
            return streetName;
        }

        /**
         * Sets the value of the streetName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStreetName(String value) {
            this.streetName = value;
        }

        /**
         * Gets the value of the streetPrefixName property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the streetPrefixName property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getStreetPrefixName().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         * @return
         *     The value of the streetPrefixName property.
         */
        public List<String> getStreetPrefixName() {
            // Lazy creation: the list is never null to callers, and it is the live list.
            if (streetPrefixName == null) {
                streetPrefixName = new ArrayList<String>();
            }
            return this.streetPrefixName;
        }

        /**
         * Gets the value of the streetSuffixName property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the streetSuffixName property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getStreetSuffixName().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         * @return
         *     The value of the streetSuffixName property.
         */
        public List<String> getStreetSuffixName() {
            // Lazy creation: the list is never null to callers, and it is the live list.
            if (streetSuffixName == null) {
                streetSuffixName = new ArrayList<String>();
            }
            return this.streetSuffixName;
        }

        /**
         * Gets the value of the houseID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getHouseID() {
            return houseID;
        }

        /**
         * Sets the value of the houseID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setHouseID(String value) {
            this.houseID = value;
        }

        /**
         * Gets the value of the additionalHouseID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAdditionalHouseID() {
            return additionalHouseID;
        }

        /**
         * Sets the value of the additionalHouseID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAdditionalHouseID(String value) {
            this.additionalHouseID = value;
        }

        /**
         * Gets the value of the buildingID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBuildingID() {
            return buildingID;
        }

        /**
         * Sets the value of the buildingID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBuildingID(String value) {
            this.buildingID = value;
        }

        /**
         * Gets the value of the floorID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFloorID() {
            return floorID;
        }

        /**
         * Sets the value of the floorID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFloorID(String value) {
            this.floorID = value;
        }

        /**
         * Gets the value of the roomID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRoomID() {
            return roomID;
        }

        /**
         * Sets the value of the roomID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRoomID(String value) {
            this.roomID = value;
        }

        /**
         * Gets the value of the careOfName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCareOfName() {
            return careOfName;
        }

        /**
         * Sets the value of the careOfName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCareOfName(String value) {
            this.careOfName = value;
        }

        /**
         * Gets the value of the description property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the description property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDescription().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Description }
         * 
         * 
         * @return
         *     The value of the description property.
         */
        public List<Description> getDescription() {
            // Lazy creation: the list is never null to callers, and it is the live list.
            if (description == null) {
                description = new ArrayList<Description>();
            }
            return this.description;
        }

    }

}
