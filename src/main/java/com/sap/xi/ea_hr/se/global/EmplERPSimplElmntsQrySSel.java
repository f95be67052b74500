package com.sap.xi.ea_hr.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A dictionary entity that contains the information needed to restrict the search when retrieving employees' information.
 * 
 * <p>Java class for EmplERPSimplElmntsQry_sSel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSel", propOrder = {
    "employmentCountryCode",
    "employeeGenderCode",
    "validityPeriod",
    "employeeBirthDate",
    "employeeBirthPlaceName",
    "selectionByEmployeeCompetency",
    "selectionByOrganisationalCentreID",
    "selectionByEmployeeGivenName",
    "selectionByEmployeeFamilyName",
    "selectionByEmployeeTitle",
    "selectionByEmployeeHomeAddressPostalCode",
    "selectionByEmployeeHomeAddressStreetName",
    "selectionByEmployeeHomeAddressCityName"
})
public class EmplERPSimplElmntsQrySSel {

    // The element name here carries an underscore while the field name does not, so renaming
    // either one changes what is read from and written to XML.
    @XmlElement(name = "Employment_CountryCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String employmentCountryCode;
    @XmlElement(name = "EmployeeGenderCode")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String employeeGenderCode;
    // Serialized in the order given by propOrder on the class; reordering the fields does not
    // change the XML, but editing propOrder does.
    @XmlElement(name = "ValidityPeriod")
    protected UPPEROPENDatePeriod validityPeriod;
    // Holds whatever date, time and timezone parts arrived in the XML; a null here means the
    // element is absent and is omitted on output.
    @XmlElement(name = "EmployeeBirthDate")
    protected XMLGregorianCalendar employeeBirthDate;
    @XmlElement(name = "EmployeeBirthPlaceName")
    protected MEDIUMName employeeBirthPlaceName;
    // Left null until the getter is first called, so a query with no competency selections writes
    // no SelectionByEmployeeCompetency elements at all.
    @XmlElement(name = "SelectionByEmployeeCompetency")
    protected List<EmplERPSimplElmntsQrySSelByEmplCmpty> selectionByEmployeeCompetency;
    // Same lazy rule as the competency list: null means no elements, and there is no setter to
    // replace the list.
    @XmlElement(name = "SelectionByOrganisationalCentreID")
    protected List<EmplERPSimplElmntsQrySSelByOrgCtrID> selectionByOrganisationalCentreID;
    // The single-valued selections below may each be null independently; a null one is simply
    // omitted from the XML.
    @XmlElement(name = "SelectionByEmployeeGivenName")
    protected EmplERPSimplElmntsQrySSelByEmplGvnName selectionByEmployeeGivenName;
    @XmlElement(name = "SelectionByEmployeeFamilyName")
    protected EmplERPSimplElmntsQrySSelByEmplFamName selectionByEmployeeFamilyName;
    @XmlElement(name = "SelectionByEmployeeTitle")
    protected EmplERPSimplElmntsQrySSelByEmplTtl selectionByEmployeeTitle;
    @XmlElement(name = "SelectionByEmployeeHomeAddressPostalCode")
    protected EmplERPSimplElmntsQrySSelByHomeAddrPostlCode selectionByEmployeeHomeAddressPostalCode;
    @XmlElement(name = "SelectionByEmployeeHomeAddressStreetName")
    protected EmplERPSimplElmntsQrySSelByHomeAddrStName selectionByEmployeeHomeAddressStreetName;
    @XmlElement(name = "SelectionByEmployeeHomeAddressCityName")
    protected EmplERPSimplElmntsQrySSelByHomeAddrCityName selectionByEmployeeHomeAddressCityName;

    /**
     * Gets the value of the employmentCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmploymentCountryCode() {
        return employmentCountryCode;
    }

    /**
     * Sets the value of the employmentCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmploymentCountryCode(String value) {
        this.employmentCountryCode = value;
    }

    /**
     * Gets the value of the employeeGenderCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployeeGenderCode() {
        return employeeGenderCode;
    }

    /**
     * Sets the value of the employeeGenderCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployeeGenderCode(String value) {
        this.employeeGenderCode = value;
    }

    /**
     * Gets the value of the validityPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link UPPEROPENDatePeriod }
     *     
     */
    public UPPEROPENDatePeriod getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Sets the value of the validityPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link UPPEROPENDatePeriod }
     *     
     */
    public void setValidityPeriod(UPPEROPENDatePeriod value) {
        this.validityPeriod = value;
    }

    /**
     * Gets the value of the employeeBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEmployeeBirthDate() {
        return employeeBirthDate;
    }

    /**
     * Sets the value of the employeeBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEmployeeBirthDate(XMLGregorianCalendar value) {
        this.employeeBirthDate = value;
    }

    /**
     * Gets the value of the employeeBirthPlaceName property.
     * 
     * @return
     *     possible object is
     *     {@link MEDIUMName }
     *     
     */
    public MEDIUMName getEmployeeBirthPlaceName() {
        return employeeBirthPlaceName;
    }

    /**
     * Sets the value of the employeeBirthPlaceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link MEDIUMName }
     *     
     */
    public void setEmployeeBirthPlaceName(MEDIUMName value) {
        this.employeeBirthPlaceName = value;
    }

    /**
     * Gets the value of the selectionByEmployeeCompetency property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the selectionByEmployeeCompetency property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectionByEmployeeCompetency().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmplERPSimplElmntsQrySSelByEmplCmpty }
     * 
     * 
     */
    public List<EmplERPSimplElmntsQrySSelByEmplCmpty> getSelectionByEmployeeCompetency() {
        // Creating the list on first access means callers never get null and can add to it
        // directly; the list returned is the one stored in this object.
        if (selectionByEmployeeCompetency == null) {
            selectionByEmployeeCompetency = new ArrayList<EmplERPSimplElmntsQrySSelByEmplCmpty>();
        }
        // Returns the stored list itself, so clearing it removes every competency selection from
        // this query.
        return this.selectionByEmployeeCompetency;
    }

    /**
     * Gets the value of the selectionByOrganisationalCentreID property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the selectionByOrganisationalCentreID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectionByOrganisationalCentreID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmplERPSimplElmntsQrySSelByOrgCtrID }
     * 
     * 
     */
    public List<EmplERPSimplElmntsQrySSelByOrgCtrID> getSelectionByOrganisationalCentreID() {
        // Creating the list on first access means callers can always add to it directly without a
        // null check.
        if (selectionByOrganisationalCentreID == null) {
            selectionByOrganisationalCentreID = new ArrayList<EmplERPSimplElmntsQrySSelByOrgCtrID>();
        }
        // Returns the stored list itself, so changes made by a caller are written out on the next
        // marshal.
        return this.selectionByOrganisationalCentreID;
    }

    /**
     * Gets the value of the selectionByEmployeeGivenName property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelByEmplGvnName }
     *     
     */
    public EmplERPSimplElmntsQrySSelByEmplGvnName getSelectionByEmployeeGivenName() {
        return selectionByEmployeeGivenName;
    }

    /**
     * Sets the value of the selectionByEmployeeGivenName property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelByEmplGvnName }
     *     
     */
    public void setSelectionByEmployeeGivenName(EmplERPSimplElmntsQrySSelByEmplGvnName value) {
        this.selectionByEmployeeGivenName = value;
    }

    /**
     * Gets the value of the selectionByEmployeeFamilyName property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelByEmplFamName }
     *     
     */
    public EmplERPSimplElmntsQrySSelByEmplFamName getSelectionByEmployeeFamilyName() {
        return selectionByEmployeeFamilyName;
    }

    /**
     * Sets the value of the selectionByEmployeeFamilyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelByEmplFamName }
     *     
     */
    public void setSelectionByEmployeeFamilyName(EmplERPSimplElmntsQrySSelByEmplFamName value) {
        this.selectionByEmployeeFamilyName = value;
    }

    /**
     * Gets the value of the selectionByEmployeeTitle property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelByEmplTtl }
     *     
     */
    public EmplERPSimplElmntsQrySSelByEmplTtl getSelectionByEmployeeTitle() {
        return selectionByEmployeeTitle;
    }

    /**
     * Sets the value of the selectionByEmployeeTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelByEmplTtl }
     *     
     */
    public void setSelectionByEmployeeTitle(EmplERPSimplElmntsQrySSelByEmplTtl value) {
        this.selectionByEmployeeTitle = value;
    }

    /**
     * Gets the value of the selectionByEmployeeHomeAddressPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelByHomeAddrPostlCode }
     *     
     */
    public EmplERPSimplElmntsQrySSelByHomeAddrPostlCode getSelectionByEmployeeHomeAddressPostalCode() {
        return selectionByEmployeeHomeAddressPostalCode;
    }

    /**
     * Sets the value of the selectionByEmployeeHomeAddressPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelByHomeAddrPostlCode }
     *     
     */
    public void setSelectionByEmployeeHomeAddressPostalCode(EmplERPSimplElmntsQrySSelByHomeAddrPostlCode value) {
        this.selectionByEmployeeHomeAddressPostalCode = value;
    }

    /**
     * Gets the value of the selectionByEmployeeHomeAddressStreetName property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelByHomeAddrStName }
     *     
     */
    public EmplERPSimplElmntsQrySSelByHomeAddrStName getSelectionByEmployeeHomeAddressStreetName() {
        return selectionByEmployeeHomeAddressStreetName;
    }

    /**
     * Sets the value of the selectionByEmployeeHomeAddressStreetName property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelByHomeAddrStName }
     *     
     */
    public void setSelectionByEmployeeHomeAddressStreetName(EmplERPSimplElmntsQrySSelByHomeAddrStName value) {
        this.selectionByEmployeeHomeAddressStreetName = value;
    }

    /**
     * Gets the value of the selectionByEmployeeHomeAddressCityName property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelByHomeAddrCityName }
     *     
     */
    public EmplERPSimplElmntsQrySSelByHomeAddrCityName getSelectionByEmployeeHomeAddressCityName() {
        return selectionByEmployeeHomeAddressCityName;
    }

    /**
     * Sets the value of the selectionByEmployeeHomeAddressCityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelByHomeAddrCityName }
     *     
     */
    public void setSelectionByEmployeeHomeAddressCityName(EmplERPSimplElmntsQrySSelByHomeAddrCityName value) {
        this.selectionByEmployeeHomeAddressCityName = value;
    }

}
