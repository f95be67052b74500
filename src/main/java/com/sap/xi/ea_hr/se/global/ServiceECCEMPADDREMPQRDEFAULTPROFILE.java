/*
 * JAX-WS client service for the binding whose proxies are typed as
 * EmployeeAddressByEmployeeQueryResponseIn. Class loading looks up the bundled WSDL once and keeps
 * any failure for later. The no-URL constructors surface that failure through __getWsdlLocation,
 * while callers that pass their own URL avoid the bundled file entirely. The getters then ask the
 * base Service for a proxy on the one named binding.
 */
package com.sap.xi.ea_hr.se.global;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The annotation's wsdlLocation and the resource path in the static block point at the same file
 * and must stay in step.
 */
@WebServiceClient(name = "Service_ECC_EMPADDREMPQR_DEFAULT_PROFILE", targetNamespace = "http://sap.com/xi/EA-HR/SE/Global", wsdlLocation = "META-INF/wsdl/Service_ECC_EMPADDREMPQR_DEFAULT_PROFILE.wsdl")
public class ServiceECCEMPADDREMPQRDEFAULTPROFILE
    extends Service
{

    /**
     * Stays null if the classpath holds no such resource, in which case the field beside it is
     * set.
     */
    private final static URL SERVICEECCEMPADDREMPQRDEFAULTPROFILE_WSDL_LOCATION;
    private final static WebServiceException SERVICEECCEMPADDREMPQRDEFAULTPROFILE_EXCEPTION;
    private final static QName SERVICEECCEMPADDREMPQRDEFAULTPROFILE_QNAME = new QName("http://sap.com/xi/EA-HR/SE/Global", "Service_ECC_EMPADDREMPQR_DEFAULT_PROFILE");

    static {
        // ClassLoader.getResource returns null for a missing file, so the check below, not an
        // exception, detects a missing file.
        SERVICEECCEMPADDREMPQRDEFAULTPROFILE_WSDL_LOCATION = ServiceECCEMPADDREMPQRDEFAULTPROFILE.class.getClassLoader().getResource("META-INF/wsdl/Service_ECC_EMPADDREMPQR_DEFAULT_PROFILE.wsdl");
        WebServiceException e = null;
        if (SERVICEECCEMPADDREMPQRDEFAULTPROFILE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/Service_ECC_EMPADDREMPQR_DEFAULT_PROFILE.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // The exception is kept, not thrown here, so a missing WSDL does not turn into a class
        // initialization error for every constructor.
        SERVICEECCEMPADDREMPQRDEFAULTPROFILE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException if class loading found no WSDL.
     */
    public ServiceECCEMPADDREMPQRDEFAULTPROFILE() {
        super(__getWsdlLocation(), SERVICEECCEMPADDREMPQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCEMPADDREMPQRDEFAULTPROFILE(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICEECCEMPADDREMPQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * Uses the caller's URL as is, with no classpath check, for deployments that keep the WSDL
     * elsewhere.
     */
    public ServiceECCEMPADDREMPQRDEFAULTPROFILE(URL wsdlLocation) {
        super(wsdlLocation, SERVICEECCEMPADDREMPQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCEMPADDREMPQRDEFAULTPROFILE(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICEECCEMPADDREMPQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * Both the location and the service QName come from the caller, so the QName must match a
     * service in that WSDL.
     */
    public ServiceECCEMPADDREMPQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceECCEMPADDREMPQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns EmployeeAddressByEmployeeQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_EMPADDREMPQR_DEFAULT_PROFILE")
    public EmployeeAddressByEmployeeQueryResponseIn getBindingTHTTPAHTTPECCEMPADDREMPQRDEFAULTPROFILE() {
        return super.getPort(new QName("http://sap.com/xi/EA-HR/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_EMPADDREMPQR_DEFAULT_PROFILE"), EmployeeAddressByEmployeeQueryResponseIn.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EmployeeAddressByEmployeeQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_EMPADDREMPQR_DEFAULT_PROFILE")
    public EmployeeAddressByEmployeeQueryResponseIn getBindingTHTTPAHTTPECCEMPADDREMPQRDEFAULTPROFILE(WebServiceFeature... features) {
        // The features configure only the returned proxy; supported features not passed keep their
        // defaults.
        return super.getPort(new QName("http://sap.com/xi/EA-HR/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_EMPADDREMPQR_DEFAULT_PROFILE"), EmployeeAddressByEmployeeQueryResponseIn.class, features);
    }

    /**
     * Evaluated inside the super(...) call, so the missing-WSDL error is thrown before the base
     * Service constructor runs.
     */
    private static URL __getWsdlLocation() {
        if (SERVICEECCEMPADDREMPQRDEFAULTPROFILE_EXCEPTION!= null) {
            throw SERVICEECCEMPADDREMPQRDEFAULTPROFILE_EXCEPTION;
        }
        return SERVICEECCEMPADDREMPQRDEFAULTPROFILE_WSDL_LOCATION;
    }

}
