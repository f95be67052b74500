package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Criteria based on the employees' competency
 * 
 * <p>Java class for EmplERPSimplElmntsQry_sSelByEmplCmpty complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmplERPSimplElmntsQry_sSelByEmplCmpty", propOrder = {
    "competency"
})
public class EmplERPSimplElmntsQrySSelByEmplCmpty {

    // Marked required, so a schema-validating marshal or unmarshal rejects this wrapper when
    // competency is null; the setter itself accepts null.
    @XmlElement(name = "Competency", required = true)
    protected EmplERPSimplElmntsQrySSelCmpty competency;

    /**
     * Gets the value of the competency property.
     * 
     * @return
     *     possible object is
     *     {@link EmplERPSimplElmntsQrySSelCmpty }
     *     
     */
    public EmplERPSimplElmntsQrySSelCmpty getCompetency() {
        return competency;
    }

    /**
     * Sets the value of the competency property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmplERPSimplElmntsQrySSelCmpty }
     *     
     */
    public void setCompetency(EmplERPSimplElmntsQrySSelCmpty value) {
        this.competency = value;
    }

}
