package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmplERPSimplElmntsQryMsg_s complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EmplERPSimplElmntsQryMsg_s">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EmployeeSimpleSelectionByElements" type="{}EmplERPSimplElmnts_QrySSel"/>
 *         &lt;element name="QueryProcessingConditions" type="{}WITHOUT_LASTRETURNED_QueryProcessingConditions" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQryMsg_s", propOrder = {
    "employeeSimpleSelectionByElements",
    "queryProcessingConditions"
})
public class EmplERPSimplElmntsQryMsgS {

    // The schema marks this element mandatory, but that is not enforced here. A null selection is
    // simply left out of the message.
    @XmlElement(name = "EmployeeSimpleSelectionByElements", required = true)
    protected EmplERPSimplElmntsQrySSel employeeSimpleSelectionByElements;
    // This element is optional. Null means no processing conditions, and the element is not
    // written.
    @XmlElement(name = "QueryProcessingConditions")
    protected WITHOUTLASTRETURNEDQueryProcessingConditions queryProcessingConditions;

    /**
     * Gets the value of the employeeSimpleSelectionByElements property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSel }
     *     
     */
    public EmplERPSimplElmntsQrySSel getEmployeeSimpleSelectionByElements() {
        // May be null if the input lacked the element or it was never set.
        return employeeSimpleSelectionByElements;
    }

    /**
     * Sets the value of the employeeSimpleSelectionByElements property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSel }
     *     
     */
    public void setEmployeeSimpleSelectionByElements(EmplERPSimplElmntsQrySSel value) {
        // Null is accepted. It leaves out the mandatory element, so the message will not match the
        // schema.
        this.employeeSimpleSelectionByElements = value;
    }

    /**
     * Gets the value of the queryProcessingConditions property.
     * 
     * @return
     *     possible object is
     *     {@link WITHOUTLASTRETURNEDQueryProcessingConditions }
     *     
     */
    public WITHOUTLASTRETURNEDQueryProcessingConditions getQueryProcessingConditions() {
        // Returns null when no conditions were sent.
        return queryProcessingConditions;
    }

    /**
     * Sets the value of the queryProcessingConditions property.
     * 
     * @param value
     *     allowed object is
     *     {@link WITHOUTLASTRETURNEDQueryProcessingConditions }
     *     
     */
    public void setQueryProcessingConditions(WITHOUTLASTRETURNEDQueryProcessingConditions value) {
        this.queryProcessingConditions = value;
    }

}
