/*
 * Declares a JAX-WS service contract whose single operation takes a supplier-by-ID query message
 * and returns a basic-data response message, reporting failures as StandardMessageFault so that
 * its fault bean becomes the SOAP fault detail.
 */
package com.sap.xi.appl.se.global;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style the query object itself is the SOAP body element, named by the WebParam below,
 * with no operation wrapper element around it.
 */
@WebService(name = "SupplierBasicDataByIDQueryResponse_In", targetNamespace = "http://sap.com/xi/APPL/SE/Global")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Both ObjectFactory classes are registered so JAXB can bind types from both packages,
    // including the fault bean.
    ObjectFactory.class,
    com.sap.xi.sapglobal20.global.ObjectFactory.class
})
public interface SupplierBasicDataByIDQueryResponseIn {


    /**
     * 
     * @param supplierBasicDataByIDQuery
     * @return
     *     returns com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync
     * @throws StandardMessageFault
     */
    @WebMethod(operationName = "SupplierBasicDataByIDQueryResponse_In", action = "SupplierBasicDataByIDQueryResponse_In")
    @WebResult(name = "SupplierBasicDataByIDResponse_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "SupplierBasicDataByIDResponse_sync")
    public SupplierBasicDataByIDResponseMessageSync supplierBasicDataByIDQueryResponseIn(
        @WebParam(name = "SupplierBasicDataByIDQuery_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "SupplierBasicDataByIDQuery_sync")
        SupplierBasicDataByIDQueryMessageSync supplierBasicDataByIDQuery)
        throws StandardMessageFault
    ;

}
