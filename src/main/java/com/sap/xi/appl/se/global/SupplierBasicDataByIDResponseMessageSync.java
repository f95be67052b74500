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
 * With FIELD access, JAXB reads and writes the annotated fields directly and never calls these
 * getters or setters, so logic added to an accessor is bypassed during marshalling and
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupplierBasicDataByIDResponseMessage_sync", propOrder = {
        "supplier",
        "log"
})
public class SupplierBasicDataByIDResponseMessageSync {

    // Supplier has no required flag here, so a response carrying only a Log and no Supplier is
    // allowed by this mapping and getSupplier returns null in that case.
    @XmlElement(name = "Supplier")
    protected Supplier supplier;
    // The log element follows Supplier in output because of propOrder, whichever setter was called
    // first.
    @XmlElement(name = "Log")
    protected NOSCLog log;

    /**
     * Gets the value of the supplier property.
     * 
     * @return
     *     possible object is
     *     {@link Supplier }
     *     
     */
    public Supplier getSupplier() {
        return supplier;
    }

    /**
     * Sets the value of the supplier property.
     * 
     * @param value
     *     allowed object is
     *     {@link Supplier }
     *     
     */
    public void setSupplier(Supplier value) {
        this.supplier = value;
    }

    /**
     * Gets the value of the log property.
     * 
     * @return
     *     possible object is
     *     {@link NOSCLog }
     *     
     */
    public NOSCLog getLog() {
        return log;
    }

    /**
     * Sets the value of the log property.
     * 
     * @param value
     *     allowed object is
     *     {@link NOSCLog }
     *     
     */
    public void setLog(NOSCLog value) {
        this.log = value;
    }

    

    // An empty type name makes this an anonymous type nested inside the response element, so it
    // has no global schema name of its own and is only reachable through the enclosing class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "standardID",
        "basicData"
    })
    public static class Supplier {

        // The required flag shapes the generated schema; JAXB itself does not reject a missing ID
        // on unmarshal unless a schema is set for validation, so getID can still return null.
        @XmlElement(name = "ID", required = true)
        protected PartyID id;
        // The standard ID is optional and may be null even when the ID is present.
        @XmlElement(name = "StandardID")
        protected PartyStandardID standardID;
        // Marked required, yet like ID it is only enforced when schema validation is turned on;
        // callers walking into BasicData should still check for null.
        @XmlElement(name = "BasicData", required = true)
        protected BasicData basicData;

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link PartyID }
         *     
         */
        public PartyID getID() {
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
         * Gets the value of the standardID property.
         * 
         * @return
         *     possible object is
         *     {@link PartyStandardID }
         *     
         */
        public PartyStandardID getStandardID() {
            return standardID;
        }

        /**
         * Sets the value of the standardID property.
         * 
         * @param value
         *     allowed object is
         *     {@link PartyStandardID }
         *     
         */
        public void setStandardID(PartyStandardID value) {
            this.standardID = value;
        }

        /**
         * Gets the value of the basicData property.
         * 
         * @return
         *     possible object is
         *     {@link BasicData }
         *     
         */
        public BasicData getBasicData() {
            return basicData;
        }

        /**
         * Sets the value of the basicData property.
         * 
         * @param value
         *     allowed object is
         *     {@link BasicData }
         *     
         */
        public void setBasicData(BasicData value) {
            this.basicData = value;
        }

        

        // Common must come first in output, followed by address and communication data, as fixed
        // by this propOrder.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "common",
            "addressInformation",
            "communicationData"
        })
        public static class BasicData {

            // Common is the only required child of BasicData; address and communication data may
            // both be absent and return null.
            @XmlElement(name = "Common", required = true)
            protected Common common;
            // This field and CommunicationData below both hold an element-level AddressID plus a
            // nested class named Address, but the two Address classes are separate types with
            // different contents.
            @XmlElement(name = "AddressInformation")
            protected AddressInformation addressInformation;
            @XmlElement(name = "CommunicationData")
            protected CommunicationData communicationData;

            /**
             * Gets the value of the common property.
             * 
             * @return
             *     possible object is
             *     {@link Common }
             *     
             */
            public Common getCommon() {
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
                this.common = value;
            }

            /**
             * Gets the value of the addressInformation property.
             * 
             * @return
             *     possible object is
             *     {@link AddressInformation }
             *     
             */
            public AddressInformation getAddressInformation() {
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
                this.addressInformation = value;
            }

            /**
             * Gets the value of the communicationData property.
             * 
             * @return
             *     possible object is
             *     {@link CommunicationData }
             *     
             */
            public CommunicationData getCommunicationData() {
                return communicationData;
            }

            /**
             * Sets the value of the communicationData property.
             * 
             * @param value
             *     allowed object is
             *     {@link CommunicationData }
             *     
             */
            public void setCommunicationData(CommunicationData value) {
                this.communicationData = value;
            }

            

            // AddressInformation.Address and CommunicationData.Address share a simple name, so
            // code using both must refer to them by their enclosing class to avoid an import
            // clash.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "addressID",
                "address"
            })
            public static class AddressInformation {

                // The collapsing adapter applies on unmarshal: leading and trailing whitespace is
                // dropped and inner runs of whitespace become one space, so "  A1   B2 " is read
                // as "A1 B2"; a value set through the setter is written as given.
                @XmlElement(name = "AddressID")
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                protected String addressID;
                // The address is optional, so an AddressInformation may carry only an AddressID
                // and no Address.
                @XmlElement(name = "Address")
                protected Address address;

                /**
                 * Gets the value of the addressID property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getAddressID() {
                    return addressID;
                }

                /**
                 * Sets the value of the addressID property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setAddressID(String value) {
                    this.addressID = value;
                }

                /**
                 * Gets the value of the address property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Address }
                 *     
                 */
                public Address getAddress() {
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
                    this.address = value;
                }

                

                // PhysicalAddress is written before TaxJurisdictionCode on output, as this
                // propOrder requires.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "physicalAddress",
                    "taxJurisdictionCode"
                })
                public static class Address {

                    @XmlElement(name = "PhysicalAddress")
                    protected PhysicalAddress physicalAddress;
                    // The tax jurisdiction code is collapsed on read, so values compared after
                    // unmarshalling never carry the surrounding or repeated whitespace that may
                    // have been in the XML.
                    @XmlElement(name = "TaxJurisdictionCode")
                    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                    protected String taxJurisdictionCode;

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
                     *     {@link String }
                     *     
                     */
                    public String getTaxJurisdictionCode() {
                        return taxJurisdictionCode;
                    }

                    /**
                     * Sets the value of the taxJurisdictionCode property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setTaxJurisdictionCode(String value) {
                        this.taxJurisdictionCode = value;
                    }

                    

                    // This propOrder lists all 27 fields; adding a field to PhysicalAddress
                    // without adding its name here makes the JAXB context fail to build.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "countryCode",
                        "countryName",
                        "regionCode",
                        "regionName",
                        "streetPostalCode",
                        "poBoxPostalCode",
                        "companyPostalCode",
                        "cityName",
                        "additionalCityName",
                        "districtName",
                        "poBoxID",
                        "poBoxIndicator",
                        "poBoxCountryCode",
                        "poBoxCountryName",
                        "poBoxRegionCode",
                        "poBoxRegionName",
                        "poBoxCityName",
                        "streetName",
                        "streetPrefixname",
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

                        // Code-like fields in this class use the collapsing adapter while the
                        // free-text name fields do not, so names keep their internal spacing
                        // exactly as received.
                        @XmlElement(name = "CountryCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String countryCode;
                        // Country name is a structured MEDIUMName rather than a plain String, so
                        // it is read through that type and not compared as text.
                        @XmlElement(name = "CountryName")
                        protected MEDIUMName countryName;
                        @XmlElement(name = "RegionCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String regionCode;
                        // Region name has no adapter, so surrounding whitespace in the XML is kept
                        // in the String as read.
                        @XmlElement(name = "RegionName")
                        protected String regionName;
                        // Three separate postal codes are kept, for street, PO box and company,
                        // each collapsed on read and each independently optional.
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
                        // The PO box ID is collapsed on read like the other code fields in this
                        // class.
                        @XmlElement(name = "POBoxID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String poBoxID;
                        // A Boolean wrapper lets an absent element stay null; calling code that
                        // unboxes isPOBoxIndicator into a boolean throws a NullPointerException
                        // when the element was missing.
                        @XmlElement(name = "POBoxIndicator")
                        protected Boolean poBoxIndicator;
                        // The PO box fields form a second country, region and city set alongside
                        // the street address, and each may be set or absent on its own.
                        @XmlElement(name = "POBoxCountryCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String poBoxCountryCode;
                        @XmlElement(name = "POBoxCountryName")
                        protected MEDIUMName poBoxCountryName;
                        @XmlElement(name = "POBoxRegionCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String poBoxRegionCode;
                        @XmlElement(name = "POBoxRegionName")
                        protected String poBoxRegionName;
                        @XmlElement(name = "POBoxCityName")
                        protected String poBoxCityName;
                        @XmlElement(name = "StreetName")
                        protected String streetName;
                        // A repeatable element maps to a list; each StreetPrefixname element in
                        // the XML becomes one entry, in document order.
                        @XmlElement(name = "StreetPrefixname")
                        protected List<String> streetPrefixname;
                        // Same repeating rule as the prefix list: zero or more StreetSuffixName
                        // elements, kept in order.
                        @XmlElement(name = "StreetSuffixName")
                        protected List<String> streetSuffixName;
                        // House, additional house, building, floor and room IDs are all collapsed
                        // on read, so internal runs of spaces inside them are reduced to single
                        // spaces.
                        @XmlElement(name = "HouseID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String houseID;
                        @XmlElement(name = "AdditionalHouseID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String additionalHouseID;
                        @XmlElement(name = "BuildingID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String buildingID;
                        @XmlElement(name = "FloorID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String floorID;
                        @XmlElement(name = "RoomID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String roomID;
                        // Care-of name is free text and keeps its whitespace as received.
                        @XmlElement(name = "CareOfName")
                        protected String careOfName;
                        // Description repeats, so a physical address may carry several Description
                        // entries, read into this list in document order.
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
                            // Returns the collapsed value when the object came from XML; a value
                            // set through the setter is returned unchanged.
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
                            this.countryCode = value;
                        }

                        /**
                         * Gets the value of the countryName property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link MEDIUMName }
                         *     
                         */
                        public MEDIUMName getCountryName() {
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
                            this.countryName = value;
                        }

                        /**
                         * Gets the value of the regionCode property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getRegionCode() {
                            return regionCode;
                        }

                        /**
                         * Sets the value of the regionCode property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setRegionCode(String value) {
                            this.regionCode = value;
                        }

                        /**
                         * Gets the value of the regionName property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getRegionName() {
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
                            this.regionName = value;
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
                            // Named with "is" but returns a Boolean object that may be null; test
                            // it against Boolean.TRUE rather than unboxing.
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
                         * Gets the value of the poBoxCountryName property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link MEDIUMName }
                         *     
                         */
                        public MEDIUMName getPOBoxCountryName() {
                            return poBoxCountryName;
                        }

                        /**
                         * Sets the value of the poBoxCountryName property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link MEDIUMName }
                         *     
                         */
                        public void setPOBoxCountryName(MEDIUMName value) {
                            this.poBoxCountryName = value;
                        }

                        /**
                         * Gets the value of the poBoxRegionCode property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getPOBoxRegionCode() {
                            return poBoxRegionCode;
                        }

                        /**
                         * Sets the value of the poBoxRegionCode property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setPOBoxRegionCode(String value) {
                            this.poBoxRegionCode = value;
                        }

                        /**
                         * Gets the value of the poBoxRegionName property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getPOBoxRegionName() {
                            return poBoxRegionName;
                        }

                        /**
                         * Sets the value of the poBoxRegionName property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setPOBoxRegionName(String value) {
                            this.poBoxRegionName = value;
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
                         * Gets the value of the streetPrefixname property.
                         * 
                         * <p>
                         * This accessor method returns a reference to the live list,
                         * not a snapshot. Therefore any modification you make to the
                         * returned list will be present inside the JAXB object.
                         * This is why there is not a <CODE>set</CODE> method for the streetPrefixname property.
                         * 
                         * <p>
                         * For example, to add a new item, do as follows:
                         * <pre>
                         *    getStreetPrefixname().add(newItem);
                         * </pre>
                         * 
                         * 
                         * <p>
                         * Objects of the following type(s) are allowed in the list
                         * {@link String }
                         * 
                         */
                        public List<String> getStreetPrefixname() {
                            // The list is created on first access, so this getter never returns
                            // null; a PhysicalAddress read from XML with no StreetPrefixname
                            // element yields an empty list here, not null, and a caller cannot
                            // tell "absent" from "present but empty" through this method.
                            if (streetPrefixname == null) {
                                streetPrefixname = new ArrayList<String>();
                            }
                            // Returns the live list, so entries added by the caller are marshalled
                            // with this object.
                            return this.streetPrefixname;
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
                         */
                        public List<String> getStreetSuffixName() {
                            // Same lazy creation as the prefix list: the first call allocates an
                            // empty ArrayList and stores it in the field, so later calls return
                            // the same live instance and changes made through it are marshalled.
                            if (streetSuffixName == null) {
                                streetSuffixName = new ArrayList<String>();
                            }
                            // Returns the live list held in the field.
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
                         */
                        public List<Description> getDescription() {
                            // Because the field is created here rather than in a constructor,
                            // merely calling this getter changes the object's state from null to
                            // an empty list; an empty list marshals to no Description elements, so
                            // the XML output is the same either way.
                            if (description == null) {
                                description = new ArrayList<Description>();
                            }
                            // Returns the live list held in the field.
                            return this.description;
                        }

                    }

                }

            }

            

            // Name comes first and is the only required child; the identifiers and the three
            // indicators that follow are optional.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "name",
                "customerID",
                "locationStandardID",
                "transportationZoneID",
                "transportationZoneName",
                "deletedIndicator",
                "postingBlockedIndicator",
                "purchasingBlockedIndicator"
            })
            public static class Common {

                // Required in the generated schema but not checked by JAXB without validation, so
                // getName may return null after unmarshalling an incomplete message.
                @XmlElement(name = "Name", required = true)
                protected Name name;
                // The customer ID is collapsed on read, so "  C 1 " arrives as "C 1".
                @XmlElement(name = "CustomerID")
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                protected String customerID;
                // The location standard ID is collapsed on read like the other identifiers.
                @XmlElement(name = "LocationStandardID")
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                protected String locationStandardID;
                // The transportation zone ID is collapsed, while its name below is a MEDIUMName
                // and carries no adapter.
                @XmlElement(name = "TransportationZoneID")
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                protected String transportationZoneID;
                @XmlElement(name = "TransportationZoneName")
                protected MEDIUMName transportationZoneName;
                // The three indicators are Boolean objects: null means the element was absent,
                // which is distinct from an explicit false.
                @XmlElement(name = "DeletedIndicator")
                protected Boolean deletedIndicator;
                // Posting and purchasing blocks are separate flags; either can be set without the
                // other.
                @XmlElement(name = "PostingBlockedIndicator")
                protected Boolean postingBlockedIndicator;
                @XmlElement(name = "PurchasingBlockedIndicator")
                protected Boolean purchasingBlockedIndicator;

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Name }
                 *     
                 */
                public Name getName() {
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
                    this.name = value;
                }

                /**
                 * Gets the value of the customerID property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getCustomerID() {
                    return customerID;
                }

                /**
                 * Sets the value of the customerID property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setCustomerID(String value) {
                    this.customerID = value;
                }

                /**
                 * Gets the value of the locationStandardID property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getLocationStandardID() {
                    return locationStandardID;
                }

                /**
                 * Sets the value of the locationStandardID property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setLocationStandardID(String value) {
                    this.locationStandardID = value;
                }

                /**
                 * Gets the value of the transportationZoneID property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getTransportationZoneID() {
                    return transportationZoneID;
                }

                /**
                 * Sets the value of the transportationZoneID property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setTransportationZoneID(String value) {
                    this.transportationZoneID = value;
                }

                /**
                 * Gets the value of the transportationZoneName property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link MEDIUMName }
                 *     
                 */
                public MEDIUMName getTransportationZoneName() {
                    return transportationZoneName;
                }

                /**
                 * Sets the value of the transportationZoneName property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link MEDIUMName }
                 *     
                 */
                public void setTransportationZoneName(MEDIUMName value) {
                    this.transportationZoneName = value;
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
                    // May return null when the element was absent; unboxing it directly throws a
                    // NullPointerException.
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
                    // May return null; null and FALSE are different states here.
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
                    // May return null when the purchasing block element was not sent.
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

                

                // The six name parts are written in this order; the four line names are separate
                // optional strings with no length or content checks in this class.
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

                    // Form of address has both a typed code and a free-text name; the two are
                    // independent and either may be null.
                    @XmlElement(name = "FormOfAddressCode")
                    protected FormOfAddressCode formOfAddressCode;
                    @XmlElement(name = "FormOfAddressName")
                    protected String formOfAddressName;
                    // The line names carry no adapter, so their whitespace is preserved exactly as
                    // received.
                    @XmlElement(name = "FirstLineName")
                    protected String firstLineName;
                    @XmlElement(name = "SecondLineName")
                    protected String secondLineName;
                    @XmlElement(name = "ThirdLineName")
                    protected String thirdLineName;
                    @XmlElement(name = "FourthLineName")
                    protected String fourthLineName;

                    /**
                     * Gets the value of the formOfAddressCode property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link FormOfAddressCode }
                     *     
                     */
                    public FormOfAddressCode getFormOfAddressCode() {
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
                        this.formOfAddressCode = value;
                    }

                    /**
                     * Gets the value of the formOfAddressName property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getFormOfAddressName() {
                        return formOfAddressName;
                    }

                    /**
                     * Sets the value of the formOfAddressName property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setFormOfAddressName(String value) {
                        this.formOfAddressName = value;
                    }

                    /**
                     * Gets the value of the firstLineName property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getFirstLineName() {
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
                        this.firstLineName = value;
                    }

                    /**
                     * Gets the value of the secondLineName property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getSecondLineName() {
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
                        this.secondLineName = value;
                    }

                    /**
                     * Gets the value of the thirdLineName property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getThirdLineName() {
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
                        this.thirdLineName = value;
                    }

                    /**
                     * Gets the value of the fourthLineName property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getFourthLineName() {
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
                        this.fourthLineName = value;
                    }

                }

            }

            

            // CommunicationData mirrors AddressInformation in shape, an AddressID plus an Address,
            // but its Address holds communication details instead of a physical address.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "addressID",
                "address"
            })
            public static class CommunicationData {

                // Collapsed on read, the same as the AddressID in AddressInformation.
                @XmlElement(name = "AddressID")
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                protected String addressID;
                @XmlElement(name = "Address")
                protected Address address;

                /**
                 * Gets the value of the addressID property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getAddressID() {
                    return addressID;
                }

                /**
                 * Sets the value of the addressID property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setAddressID(String value) {
                    this.addressID = value;
                }

                /**
                 * Gets the value of the address property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Address }
                 *     
                 */
                public Address getAddress() {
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
                    this.address = value;
                }

                

                // This Address holds only a Communication child and is a different class from
                // AddressInformation.Address.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "communication"
                })
                public static class Address {

                    // Optional; when absent, getCommunication returns null and there are no phone,
                    // email or web lists to read.
                    @XmlElement(name = "Communication")
                    protected Communication communication;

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
                        this.communication = value;
                    }

                    

                    // The output order is language code, language name, then the five lists;
                    // within each list, entries keep list order.
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "correspondenceLanguageCode",
                        "correspondenceLanguageName",
                        "telephone",
                        "mobilePhone",
                        "facsimile",
                        "email",
                        "web"
                    })
                    public static class Communication {

                        // The language code is collapsed on read; the language name is a
                        // structured MEDIUMName.
                        @XmlElement(name = "CorrespondenceLanguageCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String correspondenceLanguageCode;
                        @XmlElement(name = "CorrespondenceLanguageName")
                        protected MEDIUMName correspondenceLanguageName;
                        // Each communication channel is a repeating element mapped to its own
                        // list; a supplier may have any number of entries of each kind, including
                        // none.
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
                            this.correspondenceLanguageCode = value;
                        }

                        /**
                         * Gets the value of the correspondenceLanguageName property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link MEDIUMName }
                         *     
                         */
                        public MEDIUMName getCorrespondenceLanguageName() {
                            return correspondenceLanguageName;
                        }

                        /**
                         * Sets the value of the correspondenceLanguageName property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link MEDIUMName }
                         *     
                         */
                        public void setCorrespondenceLanguageName(MEDIUMName value) {
                            this.correspondenceLanguageName = value;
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
                         */
                        public List<Telephone> getTelephone() {
                            // There is no setter for this list; to replace its contents a caller
                            // must clear the returned list and add the new entries, since
                            // assigning a new list from outside is not possible through the public
                            // API.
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
                         */
                        public List<MobilePhone> getMobilePhone() {
                            // The returned reference is the field itself, not a copy, so two
                            // callers holding it see each other's changes, and the object is not
                            // safe to share between threads while either one modifies the list.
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
                         */
                        public List<Facsimile> getFacsimile() {
                            // After the first call the field is never null again through this
                            // class, but unmarshalling writes the field directly, so a list may
                            // already exist before this getter is ever called.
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
                         */
                        public List<Email> getEmail() {
                            // Entries are marshalled in list order as repeated Email elements;
                            // duplicates are kept as written, and nothing here checks that at most
                            // one entry has its default indicator set.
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
                         */
                        public List<Web> getWeb() {
                            // An empty list and a null field both produce no Web elements on
                            // output, so clearing the returned list is the way to remove every web
                            // address from a message.
                            if (web == null) {
                                web = new ArrayList<Web>();
                            }
                            return this.web;
                        }

                        

                        // Email has the same four-part shape as the phone types, except that its
                        // address is an EmailURI rather than a PhoneNumber.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "address",
                            "defaultIndicator",
                            "description",
                            "usageDeniedIndicator"
                        })
                        public static class Email {

                            // The address is required in the schema only; JAXB without validation
                            // accepts an Email element with no Address and leaves this null.
                            @XmlElement(name = "Address", required = true)
                            protected EmailURI address;
                            // The default indicator is per entry; nothing in this class stops
                            // several entries in one list from all being marked default.
                            @XmlElement(name = "DefaultIndicator")
                            protected Boolean defaultIndicator;
                            @XmlElement(name = "Description")
                            protected Description description;
                            // A null usage-denied indicator means the element was absent, which is
                            // distinct from an explicit false.
                            @XmlElement(name = "UsageDeniedIndicator")
                            protected Boolean usageDeniedIndicator;

                            /**
                             * Gets the value of the address property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link EmailURI }
                             *     
                             */
                            public EmailURI getAddress() {
                                return address;
                            }

                            /**
                             * Sets the value of the address property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link EmailURI }
                             *     
                             */
                            public void setAddress(EmailURI value) {
                                this.address = value;
                            }

                            /**
                             * Gets the value of the defaultIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isDefaultIndicator() {
                                // May return null; unboxing it without a check throws a
                                // NullPointerException.
                                return defaultIndicator;
                            }

                            /**
                             * Sets the value of the defaultIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setDefaultIndicator(Boolean value) {
                                this.defaultIndicator = value;
                            }

                            /**
                             * Gets the value of the description property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Description }
                             *     
                             */
                            public Description getDescription() {
                                return description;
                            }

                            /**
                             * Sets the value of the description property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Description }
                             *     
                             */
                            public void setDescription(Description value) {
                                this.description = value;
                            }

                            /**
                             * Gets the value of the usageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isUsageDeniedIndicator() {
                                // May return null when the element was not sent.
                                return usageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the usageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setUsageDeniedIndicator(Boolean value) {
                                this.usageDeniedIndicator = value;
                            }

                        }
                        

                        // Facsimile, MobilePhone and Telephone have identical fields but are
                        // separate classes, so an entry cannot be moved from one list to another
                        // without copying its fields.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "number",
                            "defaultIndicator",
                            "description",
                            "usageDeniedIndicator"
                        })
                        public static class Facsimile {

                            // Required in the schema but not checked without validation, so the
                            // number may be null after unmarshalling.
                            @XmlElement(name = "Number", required = true)
                            protected PhoneNumber number;
                            @XmlElement(name = "DefaultIndicator")
                            protected Boolean defaultIndicator;
                            @XmlElement(name = "Description")
                            protected Description description;
                            @XmlElement(name = "UsageDeniedIndicator")
                            protected Boolean usageDeniedIndicator;

                            /**
                             * Gets the value of the number property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link PhoneNumber }
                             *     
                             */
                            public PhoneNumber getNumber() {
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
                             * Gets the value of the defaultIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isDefaultIndicator() {
                                // May return null; compare against Boolean.TRUE rather than
                                // unboxing.
                                return defaultIndicator;
                            }

                            /**
                             * Sets the value of the defaultIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setDefaultIndicator(Boolean value) {
                                this.defaultIndicator = value;
                            }

                            /**
                             * Gets the value of the description property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Description }
                             *     
                             */
                            public Description getDescription() {
                                return description;
                            }

                            /**
                             * Sets the value of the description property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Description }
                             *     
                             */
                            public void setDescription(Description value) {
                                this.description = value;
                            }

                            /**
                             * Gets the value of the usageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isUsageDeniedIndicator() {
                                // May return null when the element was absent.
                                return usageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the usageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setUsageDeniedIndicator(Boolean value) {
                                this.usageDeniedIndicator = value;
                            }

                        }
                        

                        // Same shape as Facsimile and Telephone; kept as its own type so that
                        // mobile numbers marshal as MobilePhone elements.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "number",
                            "defaultIndicator",
                            "description",
                            "usageDeniedIndicator"
                        })
                        public static class MobilePhone {

                            // Required only in the schema; the number can still be null at
                            // runtime.
                            @XmlElement(name = "Number", required = true)
                            protected PhoneNumber number;
                            @XmlElement(name = "DefaultIndicator")
                            protected Boolean defaultIndicator;
                            @XmlElement(name = "Description")
                            protected Description description;
                            @XmlElement(name = "UsageDeniedIndicator")
                            protected Boolean usageDeniedIndicator;

                            /**
                             * Gets the value of the number property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link PhoneNumber }
                             *     
                             */
                            public PhoneNumber getNumber() {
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
                             * Gets the value of the defaultIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isDefaultIndicator() {
                                // May return null; a missing element is not the same as false.
                                return defaultIndicator;
                            }

                            /**
                             * Sets the value of the defaultIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setDefaultIndicator(Boolean value) {
                                this.defaultIndicator = value;
                            }

                            /**
                             * Gets the value of the description property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Description }
                             *     
                             */
                            public Description getDescription() {
                                return description;
                            }

                            /**
                             * Sets the value of the description property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Description }
                             *     
                             */
                            public void setDescription(Description value) {
                                this.description = value;
                            }

                            /**
                             * Gets the value of the usageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isUsageDeniedIndicator() {
                                // May return null when the element was absent.
                                return usageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the usageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setUsageDeniedIndicator(Boolean value) {
                                this.usageDeniedIndicator = value;
                            }

                        }
                        

                        // Entries in the telephone list marshal as Telephone elements in list
                        // order.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "number",
                            "defaultIndicator",
                            "description",
                            "usageDeniedIndicator"
                        })
                        public static class Telephone {

                            // Required only in the schema; check for null before use.
                            @XmlElement(name = "Number", required = true)
                            protected PhoneNumber number;
                            @XmlElement(name = "DefaultIndicator")
                            protected Boolean defaultIndicator;
                            @XmlElement(name = "Description")
                            protected Description description;
                            @XmlElement(name = "UsageDeniedIndicator")
                            protected Boolean usageDeniedIndicator;

                            /**
                             * Gets the value of the number property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link PhoneNumber }
                             *     
                             */
                            public PhoneNumber getNumber() {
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
                             * Gets the value of the defaultIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isDefaultIndicator() {
                                // May return null; unboxing without a check throws a
                                // NullPointerException.
                                return defaultIndicator;
                            }

                            /**
                             * Sets the value of the defaultIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setDefaultIndicator(Boolean value) {
                                this.defaultIndicator = value;
                            }

                            /**
                             * Gets the value of the description property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Description }
                             *     
                             */
                            public Description getDescription() {
                                return description;
                            }

                            /**
                             * Sets the value of the description property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Description }
                             *     
                             */
                            public void setDescription(Description value) {
                                this.description = value;
                            }

                            /**
                             * Gets the value of the usageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isUsageDeniedIndicator() {
                                // May return null when the element was absent.
                                return usageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the usageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setUsageDeniedIndicator(Boolean value) {
                                this.usageDeniedIndicator = value;
                            }

                        }
                        

                        // Web has no usage-denied indicator, unlike the phone and email types, so
                        // it has only three children in its propOrder.
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "address",
                            "defaultIndicator",
                            "description"
                        })
                        public static class Web {

                            // The web address is a plain String with no collapsing adapter, so
                            // whitespace around the value is kept as received, and the required
                            // flag is enforced only when validating against the schema.
                            @XmlElement(name = "Address", required = true)
                            protected String address;
                            @XmlElement(name = "DefaultIndicator")
                            protected Boolean defaultIndicator;
                            @XmlElement(name = "Description")
                            protected Description description;

                            /**
                             * Gets the value of the address property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getAddress() {
                                return address;
                            }

                            /**
                             * Sets the value of the address property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setAddress(String value) {
                                this.address = value;
                            }

                            /**
                             * Gets the value of the defaultIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isDefaultIndicator() {
                                // May return null when the element was absent.
                                return defaultIndicator;
                            }

                            /**
                             * Sets the value of the defaultIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setDefaultIndicator(Boolean value) {
                                this.defaultIndicator = value;
                            }

                            /**
                             * Gets the value of the description property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Description }
                             *     
                             */
                            public Description getDescription() {
                                return description;
                            }

                            /**
                             * Sets the value of the description property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Description }
                             *     
                             */
                            public void setDescription(Description value) {
                                this.description = value;
                            }

                        }
                        

                    }

                }

            }

        }

    }

}
