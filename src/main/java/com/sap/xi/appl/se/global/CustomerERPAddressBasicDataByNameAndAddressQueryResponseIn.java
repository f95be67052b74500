/*
 * Declares a JAX-WS service interface with one synchronous operation. It takes a query message
 * holding customer name and address selection criteria plus processing conditions, and returns a
 * response with a list of customers, processing conditions and a log. Failures surface as
 * StandardMessageFault.
 */
package com.sap.xi.appl.se.global;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE parameter style, the query message element is itself the single SOAP body part rather
 * than being wrapped in an operation element. XmlSeeAlso adds both ObjectFactory classes to the
 * JAXB context that binds these messages.
 */
@WebService(targetNamespace = "http://sap.com/xi/APPL/SE/Global", name = "CustomerERPAddressBasicDataByNameAndAddressQueryResponse_In")
@XmlSeeAlso({com.sap.xi.sapglobal20.global.ObjectFactory.class, ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn {


    /**
     * 
     * @param customerERPAddressBasicDataByNameAndAddressQuery
     * @return
     *     returns CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync
     * @throws StandardMessageFault
     */
    @WebMethod(operationName = "CustomerERPAddressBasicDataByNameAndAddressQueryResponse_In", action = "CustomerERPAddressBasicDataByNameAndAddressQueryResponse_In")
    @WebResult(name = "CustomerERPAddressBasicDataByNameAndAddressResponse_sync", targetNamespace = "http://sap.com/xi/APPL/SE/Global", partName = "CustomerERPAddressBasicDataByNameAndAddressResponse_sync")
    public CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync customerERPAddressBasicDataByNameAndAddressQueryResponseIn(
        @WebParam(partName = "CustomerERPAddressBasicDataByNameAndAddressQuery_sync", name = "CustomerERPAddressBasicDataByNameAndAddressQuery_sync", targetNamespace = "http://sap.com/xi/APPL/SE/Global")
        CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync customerERPAddressBasicDataByNameAndAddressQuery)
        throws StandardMessageFault
    ;

}
