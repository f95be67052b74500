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
 * <p>Java class for CustomerBasicDataByIDResponseMessage_sync complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerBasicDataByIDResponseMessage_sync", propOrder = {
    "customer",
    "log"
})
public class CustomerBasicDataByIDResponseMessageSync {

    // Optional element; a null customer is simply omitted on marshalling, so callers must check
    // for null before descending into the nested data.
    @XmlElement(name = "Customer")
    protected CustomerBasicDataByIDResponseMessageSync.Customer customer;
    // Optional element carried beside or instead of the customer; a response may hold a log and no
    // customer data.
    @XmlElement(name = "Log")
    protected Log log;

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link CustomerBasicDataByIDResponseMessageSync.Customer }
     *     
     */
    public CustomerBasicDataByIDResponseMessageSync.Customer getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomerBasicDataByIDResponseMessageSync.Customer }
     *     
     */
    public void setCustomer(CustomerBasicDataByIDResponseMessageSync.Customer value) {
        this.customer = value;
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "id",
        "basicData"
    })
    public static class Customer {

        // Required identifier; with field access JAXB writes this field directly, and a null value
        // produces XML that fails schema validation.
        @XmlElement(name = "ID", required = true)
        protected PartyID id;
        // Optional; a customer may be returned with its ID only and no basic data.
        @XmlElement(name = "BasicData")
        protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData basicData;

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
         * Gets the value of the basicData property.
         * 
         * @return
         *     possible object is
         *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData }
         *     
         */
        public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData getBasicData() {
            return basicData;
        }

        /**
         * Sets the value of the basicData property.
         * 
         * @param value
         *     allowed object is
         *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData }
         *     
         */
        public void setBasicData(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData value) {
            this.basicData = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "common",
            "addressInformation",
            "communicationData"
        })
        public static class BasicData {

            // Each of the three groups below is optional and may be null independently of the
            // others.
            @XmlElement(name = "Common")
            protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.Common common;
            @XmlElement(name = "AddressInformation")
            protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation addressInformation;
            @XmlElement(name = "CommunicationData")
            protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData communicationData;

            /**
             * Gets the value of the common property.
             * 
             * @return
             *     possible object is
             *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.Common }
             *     
             */
            public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.Common getCommon() {
                return common;
            }

            /**
             * Sets the value of the common property.
             * 
             * @param value
             *     allowed object is
             *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.Common }
             *     
             */
            public void setCommon(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.Common value) {
                this.common = value;
            }

            /**
             * Gets the value of the addressInformation property.
             * 
             * @return
             *     possible object is
             *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation }
             *     
             */
            public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation getAddressInformation() {
                return addressInformation;
            }

            /**
             * Sets the value of the addressInformation property.
             * 
             * @param value
             *     allowed object is
             *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation }
             *     
             */
            public void setAddressInformation(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation value) {
                this.addressInformation = value;
            }

            /**
             * Gets the value of the communicationData property.
             * 
             * @return
             *     possible object is
             *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData }
             *     
             */
            public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData getCommunicationData() {
                return communicationData;
            }

            /**
             * Sets the value of the communicationData property.
             * 
             * @param value
             *     allowed object is
             *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData }
             *     
             */
            public void setCommunicationData(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData value) {
                this.communicationData = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "addressID",
                "address"
            })
            public static class AddressInformation {

                // Required within AddressInformation; CollapsedStringAdapter trims leading and
                // trailing whitespace and collapses inner runs to one space on unmarshalling, so "
                // A   1 " is read as "A 1".
                @XmlElement(name = "AddressID", required = true)
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                protected String addressID;
                @XmlElement(name = "Address")
                protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address address;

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
                 *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address }
                 *     
                 */
                public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address getAddress() {
                    return address;
                }

                /**
                 * Sets the value of the address property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address }
                 *     
                 */
                public void setAddress(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address value) {
                    this.address = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "physicalAddress",
                    "taxJurisdictionCode"
                })
                public static class Address {

                    // Both children are optional, so an Address may carry only a tax jurisdiction
                    // code with no physical address.
                    @XmlElement(name = "PhysicalAddress")
                    protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address.PhysicalAddress physicalAddress;
                    @XmlElement(name = "TaxJurisdictionCode")
                    protected TaxJurisdictionCode taxJurisdictionCode;

                    /**
                     * Gets the value of the physicalAddress property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address.PhysicalAddress }
                     *     
                     */
                    public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address.PhysicalAddress getPhysicalAddress() {
                        return physicalAddress;
                    }

                    /**
                     * Sets the value of the physicalAddress property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address.PhysicalAddress }
                     *     
                     */
                    public void setPhysicalAddress(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address.PhysicalAddress value) {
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
                     * <p>Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "countryCode",
                        "regionCode",
                        "streetPostalCode",
                        "poBoxPostalCode",
                        "cityName",
                        "districtName",
                        "poBoxID",
                        "poBoxIndicator",
                        "poBoxCountryCode",
                        "poBoxRegionCode",
                        "poBoxCityName",
                        "streetName",
                        "houseID",
                        "additionalHouseID",
                        "buildingID",
                        "roomID",
                        "careOfName"
                    })
                    public static class PhysicalAddress {

                        // Element order on the wire follows propOrder above, not the order of
                        // these fields; reordering propOrder changes the XML produced.
                        @XmlElement(name = "CountryCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String countryCode;
                        @XmlElement(name = "RegionCode")
                        protected RegionCode regionCode;
                        @XmlElement(name = "StreetPostalCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String streetPostalCode;
                        @XmlElement(name = "POBoxPostalCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String poBoxPostalCode;
                        // Name fields carry no adapter, so their whitespace is kept exactly as
                        // received, unlike the collapsed code and ID fields.
                        @XmlElement(name = "CityName")
                        protected String cityName;
                        @XmlElement(name = "DistrictName")
                        protected String districtName;
                        @XmlElement(name = "POBoxID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String poBoxID;
                        // Boxed Boolean so that an absent element stays null and can be told apart
                        // from an explicit false.
                        @XmlElement(name = "POBoxIndicator")
                        protected Boolean poBoxIndicator;
                        @XmlElement(name = "POBoxCountryCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String poBoxCountryCode;
                        @XmlElement(name = "POBoxRegionCode")
                        protected RegionCode poBoxRegionCode;
                        @XmlElement(name = "POBoxCityName")
                        protected String poBoxCityName;
                        @XmlElement(name = "StreetName")
                        protected String streetName;
                        @XmlElement(name = "HouseID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String houseID;
                        @XmlElement(name = "AdditionalHouseID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String additionalHouseID;
                        @XmlElement(name = "BuildingID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String buildingID;
                        @XmlElement(name = "RoomID")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String roomID;
                        @XmlElement(name = "CareOfName")
                        protected String careOfName;

                        /**
                         * Gets the value of the countryCode property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getCountryCode() {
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

                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "name",
                "blockedIndicator",
                "naturalPersonIndicator"
            })
            public static class Common {

                // Every field here is optional; the Boolean indicators are boxed, so null means
                // the element was absent, not false.
                @XmlElement(name = "Name")
                protected OrganisationName name;
                @XmlElement(name = "BlockedIndicator")
                protected Boolean blockedIndicator;
                @XmlElement(name = "NaturalPersonIndicator")
                protected Boolean naturalPersonIndicator;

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
                 * Gets the value of the blockedIndicator property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *     
                 */
                public Boolean isBlockedIndicator() {
                    return blockedIndicator;
                }

                /**
                 * Sets the value of the blockedIndicator property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *     
                 */
                public void setBlockedIndicator(Boolean value) {
                    this.blockedIndicator = value;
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
                    this.naturalPersonIndicator = value;
                }

            }


            /**
             * <p>Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "addressID",
                "address"
            })
            public static class CommunicationData {

                // Required within CommunicationData and whitespace-collapsed the same way as the
                // address ID in AddressInformation.
                @XmlElement(name = "AddressID", required = true)
                @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                protected String addressID;
                @XmlElement(name = "Address")
                protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address address;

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
                 *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address }
                 *     
                 */
                public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address getAddress() {
                    return address;
                }

                /**
                 * Sets the value of the address property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address }
                 *     
                 */
                public void setAddress(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address value) {
                    this.address = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "communication"
                })
                public static class Address {

                    @XmlElement(name = "Communication")
                    protected CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication communication;

                    /**
                     * Gets the value of the communication property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication }
                     *     
                     */
                    public CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication getCommunication() {
                        return communication;
                    }

                    /**
                     * Sets the value of the communication property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication }
                     *     
                     */
                    public void setCommunication(CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication value) {
                        this.communication = value;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "correspondanceLanguageCode",
                        "telephone",
                        "mobilePhone",
                        "facsimile",
                        "email",
                        "web"
                    })
                    public static class Communication {

                        // This element name keeps the schema's spelling; changing it breaks
                        // binding with the XML.
                        @XmlElement(name = "CorrespondanceLanguageCode")
                        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
                        protected String correspondanceLanguageCode;
                        // Repeating elements are held as lists with no setter; the getters below
                        // create them on first use, so an empty list marshals to no elements at
                        // all.
                        @XmlElement(name = "Telephone")
                        protected List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Telephone> telephone;
                        @XmlElement(name = "MobilePhone")
                        protected List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.MobilePhone> mobilePhone;
                        @XmlElement(name = "Facsimile")
                        protected List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Facsimile> facsimile;
                        @XmlElement(name = "Email")
                        protected List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Email> email;
                        @XmlElement(name = "Web")
                        protected List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Web> web;

                        /**
                         * Gets the value of the correspondanceLanguageCode property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getCorrespondanceLanguageCode() {
                            return correspondanceLanguageCode;
                        }

                        /**
                         * Sets the value of the correspondanceLanguageCode property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setCorrespondanceLanguageCode(String value) {
                            this.correspondanceLanguageCode = value;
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
                         * {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Telephone }
                         * 
                         * 
                         */
                        public List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Telephone> getTelephone() {
                            // Lazy creation means this getter never returns null, and the returned
                            // list is the live field, so changes made through it are marshalled.
                            if (telephone == null) {
                                telephone = new ArrayList<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Telephone>();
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
                         * {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.MobilePhone }
                         * 
                         * 
                         */
                        public List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.MobilePhone> getMobilePhone() {
                            // Same lazy creation as the telephone list; the getter never returns
                            // null.
                            if (mobilePhone == null) {
                                mobilePhone = new ArrayList<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.MobilePhone>();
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
                         * {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Facsimile }
                         * 
                         * 
                         */
                        public List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Facsimile> getFacsimile() {
                            // Same lazy creation as the telephone list; the getter never returns
                            // null.
                            if (facsimile == null) {
                                facsimile = new ArrayList<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Facsimile>();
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
                         * {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Email }
                         * 
                         * 
                         */
                        public List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Email> getEmail() {
                            // Same lazy creation as the telephone list; the getter never returns
                            // null.
                            if (email == null) {
                                email = new ArrayList<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Email>();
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
                         * {@link CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Web }
                         * 
                         * 
                         */
                        public List<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Web> getWeb() {
                            // Same lazy creation as the telephone list; the getter never returns
                            // null.
                            if (web == null) {
                                web = new ArrayList<CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication.Web>();
                            }
                            return this.web;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "address",
                            "addressUsageDeniedIndicator"
                        })
                        public static class Email {

                            // Required email address; a null value yields XML that fails schema
                            // validation.
                            @XmlElement(name = "Address", required = true)
                            protected EmailURI address;
                            @XmlElement(name = "AddressUsageDeniedIndicator")
                            protected Boolean addressUsageDeniedIndicator;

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
                             * Gets the value of the addressUsageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isAddressUsageDeniedIndicator() {
                                return addressUsageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the addressUsageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setAddressUsageDeniedIndicator(Boolean value) {
                                this.addressUsageDeniedIndicator = value;
                            }

                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "number",
                            "numberUsageDeniedIndicator"
                        })
                        public static class Facsimile {

                            // Required number; a null value yields XML that fails schema
                            // validation.
                            @XmlElement(name = "Number", required = true)
                            protected PhoneNumber number;
                            @XmlElement(name = "NumberUsageDeniedIndicator")
                            protected Boolean numberUsageDeniedIndicator;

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
                             * Gets the value of the numberUsageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isNumberUsageDeniedIndicator() {
                                return numberUsageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the numberUsageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setNumberUsageDeniedIndicator(Boolean value) {
                                this.numberUsageDeniedIndicator = value;
                            }

                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "number",
                            "numberDefaultIndicator",
                            "numberUsageDeniedIndicator"
                        })
                        public static class MobilePhone {

                            // Required number; the default and usage-denied indicators after it
                            // are optional and null when absent.
                            @XmlElement(name = "Number", required = true)
                            protected PhoneNumber number;
                            @XmlElement(name = "NumberDefaultIndicator")
                            protected Boolean numberDefaultIndicator;
                            @XmlElement(name = "NumberUsageDeniedIndicator")
                            protected Boolean numberUsageDeniedIndicator;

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
                             * Gets the value of the numberDefaultIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isNumberDefaultIndicator() {
                                return numberDefaultIndicator;
                            }

                            /**
                             * Sets the value of the numberDefaultIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setNumberDefaultIndicator(Boolean value) {
                                this.numberDefaultIndicator = value;
                            }

                            /**
                             * Gets the value of the numberUsageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isNumberUsageDeniedIndicator() {
                                return numberUsageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the numberUsageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setNumberUsageDeniedIndicator(Boolean value) {
                                this.numberUsageDeniedIndicator = value;
                            }

                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "number",
                            "numberDefaultIndicator",
                            "numberUsageDeniedIndicator"
                        })
                        public static class Telephone {

                            // Required number; the default and usage-denied indicators after it
                            // are optional and null when absent.
                            @XmlElement(name = "Number", required = true)
                            protected PhoneNumber number;
                            @XmlElement(name = "NumberDefaultIndicator")
                            protected Boolean numberDefaultIndicator;
                            @XmlElement(name = "NumberUsageDeniedIndicator")
                            protected Boolean numberUsageDeniedIndicator;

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
                             * Gets the value of the numberDefaultIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isNumberDefaultIndicator() {
                                return numberDefaultIndicator;
                            }

                            /**
                             * Sets the value of the numberDefaultIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setNumberDefaultIndicator(Boolean value) {
                                this.numberDefaultIndicator = value;
                            }

                            /**
                             * Gets the value of the numberUsageDeniedIndicator property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Boolean }
                             *     
                             */
                            public Boolean isNumberUsageDeniedIndicator() {
                                return numberUsageDeniedIndicator;
                            }

                            /**
                             * Sets the value of the numberUsageDeniedIndicator property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Boolean }
                             *     
                             */
                            public void setNumberUsageDeniedIndicator(Boolean value) {
                                this.numberUsageDeniedIndicator = value;
                            }

                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "address"
                        })
                        public static class Web {

                            // Required and kept as a plain String with no adapter, so whitespace
                            // around the address is kept as received.
                            @XmlElement(name = "Address", required = true)
                            protected String address;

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

                        }

                    }

                }

            }

        }

    }

}
