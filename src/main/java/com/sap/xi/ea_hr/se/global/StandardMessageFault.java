/*
 * Checked exception that JAX-WS uses for the SOAP fault named by @WebFault. It carries the detail
 * bean of the same simple name from the sapglobal20 package, which getFaultInfo returns as stored.
 */
package com.sap.xi.ea_hr.se.global;

import javax.xml.ws.WebFault;

@WebFault(name = "StandardMessageFault", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global")
public class StandardMessageFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private com.sap.xi.sapglobal20.global.StandardMessageFault faultInfo;

    /**
     * Keeps faultInfo as given, with no copy or null check.
     */
    public StandardMessageFault(String message, com.sap.xi.sapglobal20.global.StandardMessageFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public StandardMessageFault(String message, com.sap.xi.sapglobal20.global.StandardMessageFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.sap.xi.sapglobal20.global.StandardMessageFault
     */
    public com.sap.xi.sapglobal20.global.StandardMessageFault getFaultInfo() {
        return faultInfo;
    }

}
