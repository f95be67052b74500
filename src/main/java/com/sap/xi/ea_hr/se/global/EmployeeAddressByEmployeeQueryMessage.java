package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for EmployeeAddressByEmployeeQueryMessage complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployeeAddressByEmployeeQueryMessage", propOrder = {
    "employeeAddressSelectionByEmployee"
})
public class EmployeeAddressByEmployeeQueryMessage {

    // Required wrapper for the selection; a null value marshals with the element missing.
    @XmlElement(name = "EmployeeAddressSelectionByEmployee", required = true)
    protected EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee employeeAddressSelectionByEmployee;

    /**
     * Gets the value of the employeeAddressSelectionByEmployee property.
     * 
     * @return
     *     possible object is
     *     {@link EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee }
     *     
     */
    public EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee getEmployeeAddressSelectionByEmployee() {
        return employeeAddressSelectionByEmployee;
    }

    /**
     * Sets the value of the employeeAddressSelectionByEmployee property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee }
     *     
     */
    public void setEmployeeAddressSelectionByEmployee(EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee value) {
        this.employeeAddressSelectionByEmployee = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "keyDate",
        "addressTypeCode",
        "addressUsageTypeCode",
        "employeeID",
        "workAgreementID"
    })
    public static class EmployeeAddressSelectionByEmployee {

        // Optional; null leaves KeyDate out of the query.
        @XmlElement(name = "KeyDate")
        protected XMLGregorianCalendar keyDate;
        // XML name carries an underscore, Address_TypeCode, unlike the Java field; renaming the
        // field must not change this name.
        @XmlElement(name = "Address_TypeCode")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String addressTypeCode;
        // Unlike the type code, this is a structured AddressUsageCode and gets no whitespace
        // collapsing from an adapter here.
        @XmlElement(name = "Address_UsageTypeCode")
        protected AddressUsageCode addressUsageTypeCode;
        // Employee and work agreement selectors are both optional; nothing here requires either
        // one to be set.
        @XmlElement(name = "EmployeeID")
        protected EmployeeID employeeID;
        // XML name is WorkAgreement_ID with an underscore, kept separate from the Java field name.
        @XmlElement(name = "WorkAgreement_ID")
        protected WorkAgreementID workAgreementID;

        /**
         * Gets the value of the keyDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getKeyDate() {
            return keyDate;
        }

        /**
         * Sets the value of the keyDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setKeyDate(XMLGregorianCalendar value) {
            this.keyDate = value;
        }

        /**
         * Gets the value of the addressTypeCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getAddressTypeCode() {
            return addressTypeCode;
        }

        /**
         * Sets the value of the addressTypeCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setAddressTypeCode(String value) {
            this.addressTypeCode = value;
        }

        /**
         * Gets the value of the addressUsageTypeCode property.
         * 
         * @return
         *     possible object is
         *     {@link AddressUsageCode }
         *     
         */
        public AddressUsageCode getAddressUsageTypeCode() {
            return addressUsageTypeCode;
        }

        /**
         * Sets the value of the addressUsageTypeCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link AddressUsageCode }
         *     
         */
        public void setAddressUsageTypeCode(AddressUsageCode value) {
            this.addressUsageTypeCode = value;
        }

        /**
         * Gets the value of the employeeID property.
         * 
         * @return
         *     possible object is
         *     {@link EmployeeID }
         *     
         */
        public EmployeeID getEmployeeID() {
            return employeeID;
        }

        /**
         * Sets the value of the employeeID property.
         * 
         * @param value
         *     allowed object is
         *     {@link EmployeeID }
         *     
         */
        public void setEmployeeID(EmployeeID value) {
            this.employeeID = value;
        }

        /**
         * Gets the value of the workAgreementID property.
         * 
         * @return
         *     possible object is
         *     {@link WorkAgreementID }
         *     
         */
        public WorkAgreementID getWorkAgreementID() {
            return workAgreementID;
        }

        /**
         * Sets the value of the workAgreementID property.
         * 
         * @param value
         *     allowed object is
         *     {@link WorkAgreementID }
         *     
         */
        public void setWorkAgreementID(WorkAgreementID value) {
            this.workAgreementID = value;
        }

    }

}
