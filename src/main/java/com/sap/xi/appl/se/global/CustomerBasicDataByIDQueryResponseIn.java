/*
 * Defines a JAX-WS SOAP service with one operation, which takes a query message holding a customer
 * ID and returns that customer's basic data plus a log, or throws StandardMessageFault. With the
 * bare parameter style, each message object is itself the SOAP body.
 */
package com.sap.xi.appl.se.global;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Both factories are listed so that JAXB also binds types from the SAPGlobal20 namespace.
 */
@XmlSeeAlso({ObjectFactory.class, com.sap.xi.sapglobal20.global.ObjectFactory.class})
@WebService(targetNamespace = "http://sap.com/xi/APPL/SE/Global", name = "CustomerBasicDataByIDQueryResponse_In")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CustomerBasicDataByIDQueryResponseIn {

    // The request and response elements are in the SAPGlobal20 namespace, not the service's own
    // namespace.
    @WebMethod(operationName = "CustomerBasicDataByIDQueryResponse_In", action = "CustomerBasicDataByIDQueryResponse_In")
    @WebResult(name = "CustomerBasicDataByIDResponse_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "CustomerBasicDataByIDResponse_sync")
    public CustomerBasicDataByIDResponseMessageSync customerBasicDataByIDQueryResponseIn(
        @WebParam(partName = "CustomerBasicDataByIDQuery_sync", name = "CustomerBasicDataByIDQuery_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global")
        CustomerBasicDataByIDQueryMessageSync customerBasicDataByIDQuerySync
    ) throws StandardMessageFault;
}
