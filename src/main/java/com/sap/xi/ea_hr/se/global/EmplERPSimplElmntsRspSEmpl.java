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
 * <p>Java class for EmplERPSimplElmntsRsp_sEmpl complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsRsp_sEmpl", propOrder = {
    "id",
    "personFormattedName",
    "workAgreement"
})
public class EmplERPSimplElmntsRspSEmpl {

    // Required; whitespace is collapsed on read.
    @XmlElement(name = "ID", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String id;
    // No adapter here, so the formatted name keeps its whitespace exactly as sent.
    @XmlElement(name = "PersonFormattedName")
    protected String personFormattedName;
    // Marked required yet held in a list; an empty list marshals with no WorkAgreement element,
    // which a validating reader would reject.
    @XmlElement(name = "WorkAgreement", required = true)
    protected List<EmplERPSimplElmntsRspSWrkAgrmt> workAgreement;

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
     * {@link EmplERPSimplElmntsRspSWrkAgrmt }
     * 
     * 
     */
    public List<EmplERPSimplElmntsRspSWrkAgrmt> getWorkAgreement() {
        // Creates the list on first access so the getter never returns null; the same list
        // instance is returned on every later call.
        if (workAgreement == null) {
            workAgreement = new ArrayList<EmplERPSimplElmntsRspSWrkAgrmt>();
        }
        return this.workAgreement;
    }

}
