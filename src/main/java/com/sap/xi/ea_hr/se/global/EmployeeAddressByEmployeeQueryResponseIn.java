/*
 * Declares a SOAP port with one operation that reads an employee's addresses. It takes an
 * EmployeeAddressByEmployeeQueryMessage selecting by key date, address type and usage codes,
 * employee ID and work agreement ID. It returns an EmployeeAddressByEmployeeResponseMessage or
 * throws StandardMessageFault. With BARE style the message object itself is the body part, named
 * in the SAPGlobal20 namespace.
 */
package com.sap.xi.ea_hr.se.global;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Provides the ability to read addresses for an employee.
 * 
 */
@WebService(name = "EmployeeAddressByEmployeeQueryResponse_In", targetNamespace = "http://sap.com/xi/EA-HR/SE/Global")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Both factories are listed so that a JAXB context built from this interface also knows the
    // types and elements they create, including those of the sapglobal20 package.
    ObjectFactory.class,
    com.sap.xi.sapglobal20.global.ObjectFactory.class
})
public interface EmployeeAddressByEmployeeQueryResponseIn {


    /**
     * Address by Employee
     * 
     * @param employeeAddressByEmployeeQuery
     * @return
     *     returns com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeResponseMessage
     * @throws StandardMessageFault
     */
    @WebMethod(operationName = "EmployeeAddressByEmployeeQueryResponse_In", action = "EmployeeAddressByEmployeeQueryResponse_In")
    @WebResult(name = "EmployeeAddressByEmployeeResponse", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "EmployeeAddressByEmployeeResponse")
    public EmployeeAddressByEmployeeResponseMessage employeeAddressByEmployeeQueryResponseIn(
        @WebParam(name = "EmployeeAddressByEmployeeQuery", targetNamespace = "http://sap.com/xi/SAPGlobal20/Global", partName = "EmployeeAddressByEmployeeQuery")
        EmployeeAddressByEmployeeQueryMessage employeeAddressByEmployeeQuery)
        throws StandardMessageFault
    ;

}
