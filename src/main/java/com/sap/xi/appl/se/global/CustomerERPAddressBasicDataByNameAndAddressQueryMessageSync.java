package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The XML type name and the propOrder list fix how this class is bound. The selection element is
 * always written before the processing conditions, and renaming a field without updating propOrder
 * makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerERPAddressBasicDataByNameAndAddressQueryMessage_sync", propOrder = {
    "customerSelectionByNameAndAddress",
    "processingConditions"
})
public class CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync {

    // The element is marked required, but assigning null here is not rejected. Unmarshalling can
    // leave it null when the element is absent, and marshalling a null value simply leaves the
    // element out.
    @XmlElement(name = "CustomerSelectionByNameAndAddress", required = true)
    protected CustomerSelectionByNameAndAddress customerSelectionByNameAndAddress;
    // Also required in the schema, yet null is still possible at run time. Callers have to check
    // it before reading the query limits.
    @XmlElement(name = "ProcessingConditions", required = true)
    protected ProcessingConditions processingConditions;

    /**
     * Customer selection criteria by Customer name and optionally also by address information.
     * 
     * @return
     *     possible object is
     *     {@link CustomerSelectionByNameAndAddress }
     *     
     */
    public CustomerSelectionByNameAndAddress getCustomerSelectionByNameAndAddress() {
        // This may return null if the incoming message had no selection element. No empty default
        // object is created.
        return customerSelectionByNameAndAddress;
    }

    /**
     * Sets the value of the customerSelectionByNameAndAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerSelectionByNameAndAddress }
     *     
     */
    public void setCustomerSelectionByNameAndAddress(CustomerSelectionByNameAndAddress value) {
        // Stores the given reference as is, with no copy. Changes made to the passed object later
        // show up in this message.
        this.customerSelectionByNameAndAddress = value;
    }

    /**
     * Conditions controlling the execution of the query.
     * 
     * @return
     *     possible object is
     *     {@link ProcessingConditions }
     *     
     */
    public ProcessingConditions getProcessingConditions() {
        // Returns null when the conditions were not supplied. There is no default limit object.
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
        // Keeps the caller's instance by reference. Passing null removes the element when the
        // message is marshalled.
        this.processingConditions = value;
    }


    /**
     * Customer selection criteria by Customer name and optionally also by address information.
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
        "common",
        "addressInformation"
    })
    public static class CustomerSelectionByNameAndAddress {

        // Optional in the schema. A null value means the query carries no name criteria at all.
        @XmlElement(name = "Common")
        protected Common common;
        // Optional as well. When it is null, only the Common name data narrows the search.
        @XmlElement(name = "AddressInformation")
        protected AddressInformation addressInformation;

        /**
         * Common Customer information for a single Customer.
         * 
         * @return
         *     possible object is
         *     {@link Common }
         *     
         */
        public Common getCommon() {
            // Returns null when no Common element was present.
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
            // Takes ownership of the reference as given.
            this.common = value;
        }

        /**
         * Type of the details of an Address Information for a specific Customer.
         * 
         * @return
         *     possible object is
         *     {@link AddressInformation }
         *     
         */
        public AddressInformation getAddressInformation() {
            // Returns null when the query has no address part.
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
            // Stored by reference, and null is allowed.
            this.addressInformation = value;
        }


        /**
         * Type of the details of an Address Information for a specific Customer.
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

            // Required inside AddressInformation. Still, an AddressInformation with a null address
            // can be built in Java, and it would marshal as an empty element.
            @XmlElement(name = "Address", required = true)
            protected Address address;

            /**
             * Type for the general address part.
             * 
             * @return
             *     possible object is
             *     {@link Address }
             *     
             */
            public Address getAddress() {
                // Returns null when the element was missing from incoming XML.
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
             * Type for the general address part.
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

                // Optional. A null value lets the tax jurisdiction code alone describe the
                // address.
                @XmlElement(name = "PhysicalAddress")
                protected PhysicalAddress physicalAddress;
                // TaxJurisdictionCode is a separate bound type. This field holds its reference
                // unchanged.
                @XmlElement(name = "TaxJurisdictionCode")
                protected TaxJurisdictionCode taxJurisdictionCode;

                /**
                 * Physical address of the cus/prs/org name.
                 * Address attributes have to be consistent with the country and region.
                 * 
                 * @return
                 *     possible object is
                 *     {@link PhysicalAddress }
                 *     
                 */
                public PhysicalAddress getPhysicalAddress() {
                    // Returns null when no PhysicalAddress element was given.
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
                    // Stored by reference, and null is allowed.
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
                    // Returns null when the element is absent.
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
                 * Physical address of the cus/prs/org name.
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
                 *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}RegionCode" minOccurs="0"/>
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
                    "regionCode",
                    "streetPostalCode",
                    "cityName",
                    "districtName",
                    "poBoxID",
                    "streetName",
                    "houseID"
                })
                public static class PhysicalAddress {

                    // CollapsedStringAdapter trims leading and trailing whitespace and folds inner
                    // runs to one space, so "  D   E " becomes "D E". Every field declared after
                    // this one must keep the propOrder position listed above.
                    @XmlElement(name = "CountryCode")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String countryCode;
                    // RegionCode is a structured bound type rather than a String. It gets no
                    // whitespace collapsing.
                    @XmlElement(name = "RegionCode")
                    protected RegionCode regionCode;
                    // Collapsed like a token, so padding around the postal code is removed on
                    // unmarshal. A value such as " 12  345 " is read as "12 345".
                    @XmlElement(name = "StreetPostalCode")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String streetPostalCode;
                    // A plain String with no adapter. Whitespace inside the city name is kept
                    // exactly as sent.
                    @XmlElement(name = "CityName")
                    protected String cityName;
                    // Plain String, so whitespace is preserved.
                    @XmlElement(name = "DistrictName")
                    protected String districtName;
                    // Collapsed token, so surrounding and repeated spaces are normalised on
                    // unmarshal.
                    @XmlElement(name = "POBoxID")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String poBoxID;
                    // Plain String, so street names keep their original spacing.
                    @XmlElement(name = "StreetName")
                    protected String streetName;
                    // Collapsed token, so "  12 a " is read as "12 a".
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
                        // Returns the already collapsed value after unmarshalling, or null when
                        // the element is absent.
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
                        // No collapsing happens in the setter. The adapter's marshal side leaves
                        // the value unchanged, so callers must normalise the value themselves if
                        // that matters.
                        this.countryCode = value;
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
                        // Returns null when no region was sent.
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
                     * Pstl code.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getStreetPostalCode() {
                        // The collapsed form after unmarshalling, or null.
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
                        // Stored exactly as given.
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
                        // Returns null when the element is absent. An element that is present but
                        // empty gives "".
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
                        // Stored as given, with no normalisation.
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
                        // A String rather than a number, so values such as "12a" survive. The
                        // value is collapsed on unmarshal.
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
         * Common Customer information for a single Customer.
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
            "additionalKeyWordsText"
        })
        public static class Common {

            // Optional. A null value means no name lines are used for matching.
            @XmlElement(name = "Name")
            protected Name name;
            // A plain String with no adapter, so whitespace is kept as sent.
            @XmlElement(name = "KeyWordsText")
            protected String keyWordsText;
            // A plain String kept as sent.
            @XmlElement(name = "AdditionalKeyWordsText")
            protected String additionalKeyWordsText;

            /**
             * Text data identifying a person, organisation or company (a company may be legally defined as a person).
             * 
             * @return
             *     possible object is
             *     {@link Name }
             *     
             */
            public Name getName() {
                // Returns null when no Name element was sent.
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
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}FirstLineName" minOccurs="0"/>
             *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}SecondLineName" minOccurs="0"/>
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
                "firstLineName",
                "secondLineName"
            })
            public static class Name {

                // Both name lines are optional. A Name with neither line set marshals as an empty
                // element.
                @XmlElement(name = "FirstLineName")
                protected String firstLineName;
                // Written after FirstLineName because of propOrder.
                @XmlElement(name = "SecondLineName")
                protected String secondLineName;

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

            }

        }

    }


    /**
     * Conditions controlling the execution of the query.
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
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}QueryHitsMaximumNumberValue" minOccurs="0"/>
     *         &lt;element ref="{http://sap.com/xi/APPL/SE/Global}UnlimitedQueryHitsIndicator" minOccurs="0"/>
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
        "queryHitsMaximumNumberValue",
        "unlimitedQueryHitsIndicator",
        "lastProvidedCustomerID"
    })
    public static class ProcessingConditions {

        // A wrapper Integer, so null means the element was not sent, which is different from a
        // value of 0.
        @XmlElement(name = "QueryHitsMaximumNumberValue")
        protected Integer queryHitsMaximumNumberValue;
        // A wrapper Boolean with three states: true, false and null for absent. Unboxing it
        // without a null check throws NullPointerException.
        @XmlElement(name = "UnlimitedQueryHitsIndicator")
        protected Boolean unlimitedQueryHitsIndicator;
        // Optional. It carries the last CustomerID from a previous response, so a query can
        // continue after that entry.
        @XmlElement(name = "LastProvidedCustomerID")
        protected CustomerID lastProvidedCustomerID;

        /**
         * Gets the value of the queryHitsMaximumNumberValue property.
         * 
         * @return
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getQueryHitsMaximumNumberValue() {
            // May be null. Unboxing it straight into an int throws NullPointerException.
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
            // Null removes the element from the marshalled XML.
            this.queryHitsMaximumNumberValue = value;
        }

        /**
         * Indicator, that the QueryHitsMaximumNumberValue is not set.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isUnlimitedQueryHitsIndicator() {
            // The getter is named "is..." but returns Boolean. Treat null as not set rather than
            // as false.
            return unlimitedQueryHitsIndicator;
        }

        /**
         * Sets the value of the unlimitedQueryHitsIndicator property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setUnlimitedQueryHitsIndicator(Boolean value) {
            // Null removes the element from output.
            this.unlimitedQueryHitsIndicator = value;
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
            // Returns null on the first query, when there is nothing to continue from.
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
