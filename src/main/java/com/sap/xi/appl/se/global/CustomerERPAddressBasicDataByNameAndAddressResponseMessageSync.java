package com.sap.xi.appl.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Response to the customer query by name and address.
 * 
 * <p>Java class for CustomerERPAddressBasicDataByNameAndAddressResponseMessage_sync complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomerERPAddressBasicDataByNameAndAddressResponseMessage_sync">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}Customer" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}ProcessingConditions"/>
 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}Log"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerERPAddressBasicDataByNameAndAddressResponseMessage_sync", propOrder = {
    "customer",
    "processingConditions",
    "log"
})
public class CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync {

    // The list has no setter. Callers add entries through the live list returned by getCustomer. A
    // null field and an empty list both marshal as no Customer elements.
    @XmlElement(name = "Customer")
    protected List<Customer> customer;
    // Required in the schema but may still be null in Java. It is the response variant of
    // ProcessingConditions, not the query one.
    @XmlElement(name = "ProcessingConditions", required = true)
    protected ProcessingConditions processingConditions;
    // Required. Log is a bound type referenced from this field, and null is still possible at run
    // time.
    @XmlElement(name = "Log", required = true)
    protected Log log;

    /**
     * Gets the value of the customer property; the list is created on first access.
     */
    public List<Customer> getCustomer() {
        // The list is created on first access so callers never get null, even after unmarshalling
        // a response with zero customers.
        if (customer == null) {
            customer = new ArrayList<Customer>();
        }
        // Returns the live list, not a copy. Changes made through it change this message directly.
        return this.customer;
    }

    /**
     * Identification, amount and status of the CustomerERPAddressBasicDataByNameAndAddress elements.
     * 
     * @return
     *     possible object is
     *     {@link ProcessingConditions }
     *     
     */
    public ProcessingConditions getProcessingConditions() {
        // Returns null when the element was missing from the response.
        return processingConditions;
    }

    /**
     * Sets the value of the processingConditions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessingConditions }
     *     
     */
    public void setProcessingConditions(ProcessingConditions value) {
        // Stored by reference.
        this.processingConditions = value;
    }

    /**
     * Business document processing log of the query.
     * 
     * @return
     *     possible object is
     *     {@link Log }
     *     
     */
    public Log getLog() {
        // Returns null when no Log element was present.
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
        // Stored by reference.
        this.log = value;
    }


    /**
     * A single customer found by the query.
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}ID"/>
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}Common" minOccurs="0"/>
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}AddressInformation" minOccurs="0"/>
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
        "common",
        "addressInformation"
    })
    public static class Customer {

        // The only required child of a customer entry. Unmarshalling does not enforce it, so it
        // can still be null.
        @XmlElement(name = "ID", required = true)
        protected CustomerID id;
        // Optional. A hit may carry only its ID.
        @XmlElement(name = "Common")
        protected Common common;
        // Optional. A null value means no address was returned for this customer.
        @XmlElement(name = "AddressInformation")
        protected AddressInformation addressInformation;

        /**
         * Identifier of the customer.
         * 
         * @return
         *     possible object is
         *     {@link CustomerID }
         *     
         */
        public CustomerID getID() {
            // Returns null when the ID element is missing.
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link CustomerID }
         *     
         */
        public void setID(CustomerID value) {
            // Stored by reference.
            this.id = value;
        }

        /**
         * Common Customer information.
         * 
         * @return
         *     possible object is
         *     {@link Common }
         *     
         */
        public Common getCommon() {
            // Returns null when the element is absent.
            return common;
        }

        /**
         * Sets the value of the common property.
         * 
         * @param value
         *     allowed object is
         *     {@link Common }
         *     
         */
        public void setCommon(Common value) {
            // Stored by reference.
            this.common = value;
        }

        /**
         * Address information of the customer.
         * 
         * @return
         *     possible object is
         *     {@link AddressInformation }
         *     
         */
        public AddressInformation getAddressInformation() {
            // Returns null when the element is absent.
            return addressInformation;
        }

        /**
         * Sets the value of the addressInformation property.
         * 
         * @param value
         *     allowed object is
         *     {@link AddressInformation }
         *     
         */
        public void setAddressInformation(AddressInformation value) {
            // Stored by reference.
            this.addressInformation = value;
        }


        /**
         * Address information of the customer.
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}Address"/>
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
            "address"
        })
        public static class AddressInformation {

            // Required inside AddressInformation, but a null value can still be set in Java.
            @XmlElement(name = "Address", required = true)
            protected Address address;

            /**
             * Type for the general address part of Customer.
             * 
             * @return
             *     possible object is
             *     {@link Address }
             *     
             */
            public Address getAddress() {
                // Returns null when absent.
                return address;
            }

            /**
             * Sets the value of the address property.
             * 
             * @param value
             *     allowed object is
             *     {@link Address }
             *     
             */
            public void setAddress(Address value) {
                // Stored by reference.
                this.address = value;
            }


            /**
             * Type for the general address part of Customer.
             * 
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}PhysicalAddress" minOccurs="0"/>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}TaxJurisdictionCode" minOccurs="0"/>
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
                "physicalAddress",
                "taxJurisdictionCode"
            })
            public static class Address {

                // Optional, so a null value is normal.
                @XmlElement(name = "PhysicalAddress")
                protected PhysicalAddress physicalAddress;
                // Optional, held by reference.
                @XmlElement(name = "TaxJurisdictionCode")
                protected TaxJurisdictionCode taxJurisdictionCode;

                /**
                 * Physical address of the cus/prs/org.
                 * Address attributes have to be consistent with the country and region.
                 * 
                 * @return
                 *     possible object is
                 *     {@link PhysicalAddress }
                 *     
                 */
                public PhysicalAddress getPhysicalAddress() {
                    // Returns null when absent.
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
                    // Stored by reference.
                    this.physicalAddress = value;
                }

                /**
                 * Reporting country/region code for tax jurisdiction.
                 * 
                 * @return
                 *     possible object is
                 *     {@link TaxJurisdictionCode }
                 *     
                 */
                public TaxJurisdictionCode getTaxJurisdictionCode() {
                    // Returns null when absent.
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
                    // Stored by reference.
                    this.taxJurisdictionCode = value;
                }


                /**
                 * Physical address of the cus/prs/org.
                 * Address attributes have to be consistent with the country and region.
                 * 
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}CountryCode" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}CountryName" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}RegionCode" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}RegionName" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}StreetPostalCode" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}CityName" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}DistrictName" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}POBoxID" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}StreetName" minOccurs="0"/>
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}HouseID" minOccurs="0"/>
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
                    "countryName",
                    "regionCode",
                    "regionName",
                    "streetPostalCode",
                    "cityName",
                    "districtName",
                    "poBoxID",
                    "streetName",
                    "houseID"
                })
                public static class PhysicalAddress {

                    // Collapsed token: surrounding and repeated whitespace are normalised on
                    // unmarshal. Unlike the query side, this class also carries name fields, so
                    // propOrder has ten entries.
                    @XmlElement(name = "CountryCode")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String countryCode;
                    // MEDIUMName is a structured bound type, not a plain String.
                    @XmlElement(name = "CountryName")
                    protected MEDIUMName countryName;
                    // A structured bound type holding the region code.
                    @XmlElement(name = "RegionCode")
                    protected RegionCode regionCode;
                    // A plain String with no adapter, so spacing is kept as sent.
                    @XmlElement(name = "RegionName")
                    protected String regionName;
                    // Collapsed on unmarshal, for example " 12  345 " becomes "12 345".
                    @XmlElement(name = "StreetPostalCode")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String streetPostalCode;
                    // Plain String, kept as sent.
                    @XmlElement(name = "CityName")
                    protected String cityName;
                    // Plain String, kept as sent.
                    @XmlElement(name = "DistrictName")
                    protected String districtName;
                    // Collapsed token.
                    @XmlElement(name = "POBoxID")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String poBoxID;
                    // Plain String, kept as sent.
                    @XmlElement(name = "StreetName")
                    protected String streetName;
                    // Collapsed token kept as a String, so alphanumeric house IDs survive.
                    @XmlElement(name = "HouseID")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String houseID;

                    /**
                     * Country Key.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getCountryCode() {
                        // The collapsed value, or null.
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
                        // Stored as given, with no normalisation in the setter.
                        this.countryCode = value;
                    }

                    /**
                     * Name of the country matching the country key.
                     * 
                     * @return
                     *     possible object is
                     *     {@link MEDIUMName }
                     *     
                     */
                    public MEDIUMName getCountryName() {
                        // Returns null when absent.
                        return countryName;
                    }

                    /**
                     * Sets the value of the countryName property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link MEDIUMName }
                     *     
                     */
                    public void setCountryName(MEDIUMName value) {
                        // Stored by reference.
                        this.countryName = value;
                    }

                    /**
                     * Region (State, Province, County).
                     * 
                     * @return
                     *     possible object is
                     *     {@link RegionCode }
                     *     
                     */
                    public RegionCode getRegionCode() {
                        // Returns null when absent.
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
                        // Stored by reference.
                        this.regionCode = value;
                    }

                    /**
                     * Name of the region (state, province, county). Matching the region Code.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getRegionName() {
                        // Returns null when absent.
                        return regionName;
                    }

                    /**
                     * Sets the value of the regionName property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setRegionName(String value) {
                        // Stored as given.
                        this.regionName = value;
                    }

                    /**
                     * Pstl code.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getStreetPostalCode() {
                        // The collapsed value, or null.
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
                        // Stored as given.
                        this.streetPostalCode = value;
                    }

                    /**
                     * The name of a city, town or village.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getCityName() {
                        // Returns null when absent.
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
                        // Stored as given.
                        this.cityName = value;
                    }

                    /**
                     * A part of a city or city district.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getDistrictName() {
                        // Returns null when absent.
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
                        // Stored as given.
                        this.districtName = value;
                    }

                    /**
                     * PO Box.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getPOBoxID() {
                        // The collapsed value, or null.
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
                        // Stored as given.
                        this.poBoxID = value;
                    }

                    /**
                     * The textual part of the designation of a street address.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getStreetName() {
                        // Returns null when absent.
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
                        // Stored as given.
                        this.streetName = value;
                    }

                    /**
                     * the numeric part of the designation of a street address.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getHouseID() {
                        // The collapsed value, or null.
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
                        // Stored as given.
                        this.houseID = value;
                    }

                }

            }

        }


        /**
         * Common Customer information.
         * 
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}Name" minOccurs="0"/>
         *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}KeyWordsText" minOccurs="0"/>
         *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}AdditionalKeyWordsText" minOccurs="0"/>
         *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}NaturalPersonIndicator" minOccurs="0"/>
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
            "keyWordsText",
            "additionalKeyWordsText",
            "naturalPersonIndicator"
        })
        public static class Common {

            // Optional. A null value means no name data was returned.
            @XmlElement(name = "Name")
            protected Name name;
            // A plain String kept as sent.
            @XmlElement(name = "KeyWordsText")
            protected String keyWordsText;
            // A plain String kept as sent.
            @XmlElement(name = "AdditionalKeyWordsText")
            protected String additionalKeyWordsText;
            // A wrapper Boolean, so null, meaning not sent, differs from false.
            @XmlElement(name = "NaturalPersonIndicator")
            protected Boolean naturalPersonIndicator;

            /**
             * Text data identifying a person, organisation or company (a company may be legally defined as a person).
             * 
             * @return
             *     possible object is
             *     {@link Name }
             *     
             */
            public Name getName() {
                // Returns null when absent.
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link Name }
             *     
             */
            public void setName(Name value) {
                // Stored by reference.
                this.name = value;
            }

            /**
             * The organization may specify keywords that would best describe the organization/prs/cus.
             * These keywords can be used for searching of the organization/prs/cus.
             * The replace semantic is recommended.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKeyWordsText() {
                // Returns null when absent.
                return keyWordsText;
            }

            /**
             * Sets the value of the keyWordsText property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKeyWordsText(String value) {
                // Stored as given.
                this.keyWordsText = value;
            }

            /**
             * Additional key words or sales prices.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getAdditionalKeyWordsText() {
                // Returns null when absent.
                return additionalKeyWordsText;
            }

            /**
             * Sets the value of the additionalKeyWordsText property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setAdditionalKeyWordsText(String value) {
                // Stored as given.
                this.additionalKeyWordsText = value;
            }

            /**
             * Gets the value of the naturalPersonIndicator property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isNaturalPersonIndicator() {
                // May return null. Unboxing it without a check throws NullPointerException.
                return naturalPersonIndicator;
            }

            /**
             * Sets the value of the naturalPersonIndicator property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setNaturalPersonIndicator(Boolean value) {
                // Null removes the element from output.
                this.naturalPersonIndicator = value;
            }


            /**
             * Text data identifying a person, organisation or company (a company may be legally defined as a person).
             * 
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}FormOfAddressCode" minOccurs="0"/>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}FormOfAddressName" minOccurs="0"/>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}FirstLineName" minOccurs="0"/>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}SecondLineName" minOccurs="0"/>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}ThirdLineName" minOccurs="0"/>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}FourthLineName" minOccurs="0"/>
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
                "formOfAddressCode",
                "formOfAddressName",
                "firstLineName",
                "secondLineName",
                "thirdLineName",
                "fourthLineName"
            })
            public static class Name {

                // Six optional parts, written in propOrder order: form of address first, then name
                // lines one to four.
                @XmlElement(name = "FormOfAddressCode")
                protected FormOfAddressCode formOfAddressCode;
                // A structured MEDIUMName rather than a String.
                @XmlElement(name = "FormOfAddressName")
                protected MEDIUMName formOfAddressName;
                // Plain String lines, so spacing is kept as sent.
                @XmlElement(name = "FirstLineName")
                protected String firstLineName;
                @XmlElement(name = "SecondLineName")
                protected String secondLineName;
                @XmlElement(name = "ThirdLineName")
                protected String thirdLineName;
                @XmlElement(name = "FourthLineName")
                protected String fourthLineName;

                /**
                 * Code of the form of address.
                 * 
                 * @return
                 *     possible object is
                 *     {@link FormOfAddressCode }
                 *     
                 */
                public FormOfAddressCode getFormOfAddressCode() {
                    // Returns null when absent.
                    return formOfAddressCode;
                }

                /**
                 * Sets the value of the formOfAddressCode property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link FormOfAddressCode }
                 *     
                 */
                public void setFormOfAddressCode(FormOfAddressCode value) {
                    // Stored by reference.
                    this.formOfAddressCode = value;
                }

                /**
                 * Name of the form of address.
                 * 
                 * @return
                 *     possible object is
                 *     {@link MEDIUMName }
                 *     
                 */
                public MEDIUMName getFormOfAddressName() {
                    // Returns null when absent.
                    return formOfAddressName;
                }

                /**
                 * Sets the value of the formOfAddressName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link MEDIUMName }
                 *     
                 */
                public void setFormOfAddressName(MEDIUMName value) {
                    // Stored by reference.
                    this.formOfAddressName = value;
                }

                /**
                 * Name of the organization first line.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getFirstLineName() {
                    // Returns null when absent.
                    return firstLineName;
                }

                /**
                 * Sets the value of the firstLineName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setFirstLineName(String value) {
                    // Stored as given.
                    this.firstLineName = value;
                }

                /**
                 * Name of the organization second line.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getSecondLineName() {
                    // Returns null when absent.
                    return secondLineName;
                }

                /**
                 * Sets the value of the secondLineName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setSecondLineName(String value) {
                    // Stored as given.
                    this.secondLineName = value;
                }

                /**
                 * Third line of the Customer's name.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getThirdLineName() {
                    // Returns null when absent.
                    return thirdLineName;
                }

                /**
                 * Sets the value of the thirdLineName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setThirdLineName(String value) {
                    // Stored as given.
                    this.thirdLineName = value;
                }

                /**
                 * Fourth line of the Customer's name.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getFourthLineName() {
                    // Returns null when absent.
                    return fourthLineName;
                }

                /**
                 * Sets the value of the fourthLineName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setFourthLineName(String value) {
                    // Stored as given.
                    this.fourthLineName = value;
                }

            }

        }

    }


    /**
     * Identification, amount and status of the CustomerERPAddressBasicDataByNameAndAddress elements.
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}ReturnedQueryHitsNumberValue"/>
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}MoreElementsAvailableIndicator"/>
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}LastProvidedCustomerID" minOccurs="0"/>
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
        "returnedQueryHitsNumberValue",
        "moreElementsAvailableIndicator",
        "lastProvidedCustomerID"
    })
    public static class ProcessingConditions {

        // A primitive int, so a missing element reads as 0. An absent count cannot be told apart
        // from zero hits.
        @XmlElement(name = "ReturnedQueryHitsNumberValue")
        protected int returnedQueryHitsNumberValue;
        // A primitive boolean, so a missing element reads as false. It is always written on
        // marshal.
        @XmlElement(name = "MoreElementsAvailableIndicator")
        protected boolean moreElementsAvailableIndicator;
        // Optional. It is the cursor a caller can send back in the next query to continue after
        // this page.
        @XmlElement(name = "LastProvidedCustomerID")
        protected CustomerID lastProvidedCustomerID;

        /**
         * Non-fractional query hits.
         * 
         */
        public int getReturnedQueryHitsNumberValue() {
            // Never null. The default is 0.
            return returnedQueryHitsNumberValue;
        }

        /**
         * Sets the value of the returnedQueryHitsNumberValue property.
         * 
         */
        public void setReturnedQueryHitsNumberValue(int value) {
            // No range check, so negative values are accepted and marshalled as they are.
            this.returnedQueryHitsNumberValue = value;
        }

        /**
         * Indicator, that more elements are available.
         * 
         */
        public boolean isMoreElementsAvailableIndicator() {
            // Never null. The default is false.
            return moreElementsAvailableIndicator;
        }

        /**
         * Sets the value of the moreElementsAvailableIndicator property.
         * 
         */
        public void setMoreElementsAvailableIndicator(boolean value) {
            // Always marshalled, even when false.
            this.moreElementsAvailableIndicator = value;
        }

        /**
         * Reference to the last Customer binding, according to the query sort criteria.
         * 
         * @return
         *     possible object is
         *     {@link CustomerID }
         *     
         */
        public CustomerID getLastProvidedCustomerID() {
            // Returns null when there is nothing further to continue from.
            return lastProvidedCustomerID;
        }

        /**
         * Sets the value of the lastProvidedCustomerID property.
         * 
         * @param value
         *     allowed object is
         *     {@link CustomerID }
         *     
         */
        public void setLastProvidedCustomerID(CustomerID value) {
            // Stored by reference.
            this.lastProvidedCustomerID = value;
        }

    }

}
