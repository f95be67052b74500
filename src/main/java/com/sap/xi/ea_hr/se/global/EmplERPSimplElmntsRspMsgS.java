package com.sap.xi.ea_hr.se.global;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmplERPSimplElmntsRspMsg_s complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsRspMsg_s", propOrder = {
    "employee",
    "responseProcessingConditions",
    "log"
})
public class EmplERPSimplElmntsRspMsgS {

    // Optional and repeatable; stays null until read through getEmployee or filled by
    // unmarshalling, so direct field access can see null where the getter returns an empty list.
    @XmlElement(name = "Employee")
    protected List<EmplERPSimplElmntsRspSEmpl> employee;
    // Required by the schema but not enforced here; a null value marshals with the element
    // missing.
    @XmlElement(name = "ResponseProcessingConditions", required = true)
    protected WITHOUTLASTRETURNEDResponseProcessingConditions responseProcessingConditions;
    @XmlElement(name = "Log", required = true)
    protected NOSCLog log;

    /**
     * Gets the value of the employee property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the employee property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmployee().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmplERPSimplElmntsRspSEmpl }
     * 
     * 
     */
    public List<EmplERPSimplElmntsRspSEmpl> getEmployee() {
        // Lazy creation means the getter never returns null; callers add to the returned list
        // instead of replacing it, since there is no setter.
        if (employee == null) {
            employee = new ArrayList<EmplERPSimplElmntsRspSEmpl>();
        }
        return this.employee;
    }

    /**
     * Gets the value of the responseProcessingConditions property.
     * 
     * @return
     *     possible object is
     *     {@link WITHOUTLASTRETURNEDResponseProcessingConditions }
     *     
     */
    public WITHOUTLASTRETURNEDResponseProcessingConditions getResponseProcessingConditions() {
        return responseProcessingConditions;
    }

    /**
     * Sets the value of the responseProcessingConditions property.
     * 
     * @param value
     *     allowed object is
     *     {@link WITHOUTLASTRETURNEDResponseProcessingConditions }
     *     
     */
    public void setResponseProcessingConditions(WITHOUTLASTRETURNEDResponseProcessingConditions value) {
        this.responseProcessingConditions = value;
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

}
