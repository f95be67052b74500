package com.sap.xi.appl.se.global;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps a SOAP fault whose detail element matches this name and namespace to this exception,
 * so both must stay in step with the WSDL.
 */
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
     * 
     * @param message
     * @param faultInfo
     */
    public StandardMessageFault(String message, com.sap.xi.sapglobal20.global.StandardMessageFault faultInfo) {
        super(message);
        // The fault bean may be null; callers reading getFaultInfo must handle that.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public StandardMessageFault(String message, com.sap.xi.sapglobal20.global.StandardMessageFault faultInfo, Throwable cause) {
        super(message, cause);
        // Keeps the underlying cause chained so the original failure stays visible in stack
        // traces.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.sap.xi.sapglobal20.global.StandardMessageFault
     */
    public com.sap.xi.sapglobal20.global.StandardMessageFault getFaultInfo() {
        // Returns the same bean instance that was passed in, so changes to it are seen by every
        // holder of this exception.
        return faultInfo;
    }

}
