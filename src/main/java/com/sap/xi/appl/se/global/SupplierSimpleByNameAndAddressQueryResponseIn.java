/*
 * Declares a JAX-WS service contract whose single operation takes a name-and-address query
 * message, whose fields are all optional, and returns a response holding a Supplier list and a
 * Log, reporting failures as StandardMessageFault.
 */
package com.sap.xi.appl.se.global;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the query object the SOAP body element itself, and that element is named in the
 * SAPGlobal20 namespace rather than the service's APPL/SE/Global namespace.
 */
@WebService(name = "SupplierSimpleByNameAndAddressQueryResponse_In", targetNamespace = "http://sap.com/xi/APPL/SE/Global")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registering both ObjectFactory classes lets JAXB bind the request, response and fault types
    // spread across the two packages.
    ObjectFactory.class,
    com.sap.xi.sapglobal20.global.ObjectFactory.class
})
public interface SupplierSimpleByNameAndAddressQueryResponseIn {


    /**
     * 
     * @param supplierSimpleByNameAndAddressQuery
     * @return
     *     returns com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressResponseMessageSync
     * @throws StandardMessageFault
     */
    @WebMethod(operationName = "SupplierSimpleByNameAndAddressQueryResponse_In", action = "SupplierSimpleByNameAndAddressQueryResponse_In")
    @WebResult(name = "SupplierSimpleByNameAndAddressResponse_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "SupplierSimpleByNameAndAddressResponse_sync")
    public SupplierSimpleByNameAndAddressResponseMessageSync supplierSimpleByNameAndAddressQueryResponseIn(
        @WebParam(name = "SupplierSimpleByNameAndAddressQuery_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "SupplierSimpleByNameAndAddressQuery_sync")
        SupplierSimpleByNameAndAddressQueryMessageSync supplierSimpleByNameAndAddressQuery)
        throws StandardMessageFault
    ;

}
