/*
 * Declares a SOAP port with one synchronous operation that queries employees. It takes an
 * EmplERPSimplElmntsQryMsgS and returns an EmplERPSimplElmntsRspMsgS, or throws
 * StandardMessageFault. The response holds a live employee list, with each employee's ID,
 * formatted name and work agreement IDs, plus the required processing conditions and NOSCLog. BARE
 * style makes each message object the whole body part.
 */
package com.sap.xi.ea_hr.se.global;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Enables to read Employees according to selectable elements
 * 
 */
@WebService(name = "EmployeeERPSimpleByElementsQueryResponse_In", targetNamespace = "http://sap.com/xi/EA-HR/SE/Global")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing both factories lets a JAXB context built from this interface see every type and
    // element they create, not just the classes named in the method signature.
    ObjectFactory.class,
    com.sap.xi.sapglobal20.global.ObjectFactory.class
})
public interface EmployeeERPSimpleByElementsQueryResponseIn {


    /**
     * Send a query to read employees according to selectable ERP Simple elements
     * 
     * @param employeeERPSimpleByElementsQuerySync
     * @return
     *     returns com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsRspMsgS
     * @throws StandardMessageFault
     */
    @WebMethod(operationName = "EmployeeERPSimpleByElementsQueryResponse_In", action = "EmployeeERPSimpleByElementsQueryResponse_In")
    @WebResult(name = "EmployeeERPSimpleByElementsResponse_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "EmployeeERPSimpleByElementsResponse_sync")
    public EmplERPSimplElmntsRspMsgS employeeERPSimpleByElementsQueryResponseIn(
        @WebParam(name = "EmployeeERPSimpleByElementsQuery_sync", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "EmployeeERPSimpleByElementsQuery_sync")
        EmplERPSimplElmntsQryMsgS employeeERPSimpleByElementsQuerySync)
        throws StandardMessageFault
    ;

}
