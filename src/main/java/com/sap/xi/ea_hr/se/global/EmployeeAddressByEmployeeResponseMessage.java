package com.sap.xi.ea_hr.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for EmployeeAddressByEmployeeResponseMessage complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployeeAddressByEmployeeResponseMessage", propOrder = {
    "employee",
    "log"
})
public class EmployeeAddressByEmployeeResponseMessage {

    // Optional single employee; null means the response carries no Employee element.
    @XmlElement(name = "Employee")
    protected EmployeeAddressByEmployeeResponseMessage.Employee employee;
    // Optional here, unlike the required NOSCLog in the ERP Simple response.
    @XmlElement(name = "Log")
    protected Log log;

    /**
     * Gets the value of the employee property.
     * 
     * @return
     *     possible object is
     *     {@link EmployeeAddressByEmployeeResponseMessage.Employee }
     *     
     */
    public EmployeeAddressByEmployeeResponseMessage.Employee getEmployee() {
        return employee;
    }

    /**
     * Sets the value of the employee property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmployeeAddressByEmployeeResponseMessage.Employee }
     *     
     */
    public void setEmployee(EmployeeAddressByEmployeeResponseMessage.Employee value) {
        this.employee = value;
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
        "personFormattedName",
        "address"
    })
    public static class Employee {

        // Required by the schema, typed as EmployeeID rather than a plain string.
        @XmlElement(name = "ID", required = true)
        protected EmployeeID id;
        // No adapter, so whitespace in the name is kept as sent.
        @XmlElement(name = "PersonFormattedName")
        protected String personFormattedName;
        // Optional and repeatable; use getAddress to get a non-null list.
        @XmlElement(name = "Address")
        protected List<EmployeeAddressByEmployeeResponseMessage.Employee.Address> address;

        /**
         * Gets the value of the id property.
         * 
         * @return
         *     possible object is
         *     {@link EmployeeID }
         *     
         */
        public EmployeeID getID() {
            return id;
        }

        /**
         * Sets the value of the id property.
         * 
         * @param value
         *     allowed object is
         *     {@link EmployeeID }
         *     
         */
        public void setID(EmployeeID value) {
            this.id = value;
        }

        /**
         * Gets the value of the personFormattedName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPersonFormattedName() {
            return personFormattedName;
        }

        /**
         * Sets the value of the personFormattedName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPersonFormattedName(String value) {
            this.personFormattedName = value;
        }

        /**
         * Gets the value of the address property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the address property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAddress().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link EmployeeAddressByEmployeeResponseMessage.Employee.Address }
         * 
         * 
         */
        public List<EmployeeAddressByEmployeeResponseMessage.Employee.Address> getAddress() {
            // Lazy creation keeps the getter from returning null; additions go into this same
            // list.
            if (address == null) {
                address = new ArrayList<EmployeeAddressByEmployeeResponseMessage.Employee.Address>();
            }
            return this.address;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "id",
            "typeCode",
            "typeName",
            "usageCode",
            "usageName",
            "address",
            "workAgreement"
        })
        public static class Address {

            // ID, TypeCode, TypeName and Address are required by the schema; none are checked
            // here.
            @XmlElement(name = "ID", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            protected String id;
            @XmlElement(name = "TypeCode", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            protected String typeCode;
            @XmlElement(name = "TypeName", required = true)
            protected MEDIUMName typeName;
            // Optional usage code with its name; either may be null independently.
            @XmlElement(name = "UsageCode")
            protected AddressUsageCode usageCode;
            @XmlElement(name = "UsageName")
            protected MEDIUMName usageName;
            // Refers to the top-level Address class in this package, not the nested class of the
            // same name that holds it.
            @XmlElement(name = "Address", required = true)
            protected com.sap.xi.ea_hr.se.global.Address address;
            // Optional and repeatable list of work agreements this address belongs to.
            @XmlElement(name = "WorkAgreement")
            protected List<EmployeeAddressByEmployeeResponseMessage.Employee.Address.WorkAgreement> workAgreement;

            /**
             * Gets the value of the id property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setID(String value) {
                this.id = value;
            }

            /**
             * Gets the value of the typeCode property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTypeCode() {
                return typeCode;
            }

            /**
             * Sets the value of the typeCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTypeCode(String value) {
                this.typeCode = value;
            }

            /**
             * Gets the value of the typeName property.
             * 
             * @return
             *     possible object is
             *     {@link MEDIUMName }
             *     
             */
            public MEDIUMName getTypeName() {
                return typeName;
            }

            /**
             * Sets the value of the typeName property.
             * 
             * @param value
             *     allowed object is
             *     {@link MEDIUMName }
             *     
             */
            public void setTypeName(MEDIUMName value) {
                this.typeName = value;
            }

            /**
             * Gets the value of the usageCode property.
             * 
             * @return
             *     possible object is
             *     {@link AddressUsageCode }
             *     
             */
            public AddressUsageCode getUsageCode() {
                return usageCode;
            }

            /**
             * Sets the value of the usageCode property.
             * 
             * @param value
             *     allowed object is
             *     {@link AddressUsageCode }
             *     
             */
            public void setUsageCode(AddressUsageCode value) {
                this.usageCode = value;
            }

            /**
             * Gets the value of the usageName property.
             * 
             * @return
             *     possible object is
             *     {@link MEDIUMName }
             *     
             */
            public MEDIUMName getUsageName() {
                return usageName;
            }

            /**
             * Sets the value of the usageName property.
             * 
             * @param value
             *     allowed object is
             *     {@link MEDIUMName }
             *     
             */
            public void setUsageName(MEDIUMName value) {
                this.usageName = value;
            }

            /**
             * Gets the value of the address property.
             * 
             * @return
             *     possible object is
             *     {@link com.sap.xi.ea_hr.se.global.Address }
             *     
             */
            public com.sap.xi.ea_hr.se.global.Address getAddress() {
                return address;
            }

            /**
             * Sets the value of the address property.
             * 
             * @param value
             *     allowed object is
             *     {@link com.sap.xi.ea_hr.se.global.Address }
             *     
             */
            public void setAddress(com.sap.xi.ea_hr.se.global.Address value) {
                this.address = value;
            }

            /**
             * Gets the value of the workAgreement property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the workAgreement property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getWorkAgreement().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link EmployeeAddressByEmployeeResponseMessage.Employee.Address.WorkAgreement }
             * 
             * 
             */
            public List<EmployeeAddressByEmployeeResponseMessage.Employee.Address.WorkAgreement> getWorkAgreement() {
                // Created on first access so callers always get a list to add to.
                if (workAgreement == null) {
                    workAgreement = new ArrayList<EmployeeAddressByEmployeeResponseMessage.Employee.Address.WorkAgreement>();
                }
                return this.workAgreement;
            }


            /**
             * <p>Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "id"
            })
            public static class WorkAgreement {

                // Required; typed as WorkAgreementID, unlike the plain string ID in the ERP Simple
                // response.
                @XmlElement(name = "ID", required = true)
                protected WorkAgreementID id;

                /**
                 * Gets the value of the id property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link WorkAgreementID }
                 *     
                 */
                public WorkAgreementID getID() {
                    return id;
                }

                /**
                 * Sets the value of the id property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link WorkAgreementID }
                 *     
                 */
                public void setID(WorkAgreementID value) {
                    this.id = value;
                }

            }

        }

    }

}
