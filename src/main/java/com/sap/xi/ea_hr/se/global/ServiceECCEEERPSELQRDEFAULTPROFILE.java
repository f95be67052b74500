/*
 * JAX-WS client service that finds a bundled WSDL on the classpath and hands out proxies typed as
 * EmployeeERPSimpleByElementsQueryResponseIn. The static initializer resolves the WSDL once, when
 * the class loads, and records a failure instead of throwing it. Constructors without a URL
 * rethrow that failure through __getWsdlLocation, while constructors that take a URL skip the
 * lookup.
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
 * The wsdlLocation here names the same classpath resource that the static block loads, so the two
 * must be changed together.
 */
@WebServiceClient(name = "Service_ECC_EEERPSELQR_DEFAULT_PROFILE", targetNamespace = "http://sap.com/xi/EA-HR/SE/Global", wsdlLocation = "META-INF/wsdl/Service_ECC_EEERPSELQR_DEFAULT_PROFILE.wsdl")
public class ServiceECCEEERPSELQRDEFAULTPROFILE
    extends Service
{

    private final static URL SERVICEECCEEERPSELQRDEFAULTPROFILE_WSDL_LOCATION;
    /**
     * Null when the WSDL was found; otherwise the exception that each classpath-based constructor
     * throws.
     */
    private final static WebServiceException SERVICEECCEEERPSELQRDEFAULTPROFILE_EXCEPTION;
    private final static QName SERVICEECCEEERPSELQRDEFAULTPROFILE_QNAME = new QName("http://sap.com/xi/EA-HR/SE/Global", "Service_ECC_EEERPSELQR_DEFAULT_PROFILE");

    static {
        // The lookup uses this class's own class loader, so the WSDL must be visible to it.
        // getResource returns null, not an exception, when the resource is absent.
        SERVICEECCEEERPSELQRDEFAULTPROFILE_WSDL_LOCATION = ServiceECCEEERPSELQRDEFAULTPROFILE.class.getClassLoader().getResource("META-INF/wsdl/Service_ECC_EEERPSELQR_DEFAULT_PROFILE.wsdl");
        WebServiceException e = null;
        if (SERVICEECCEEERPSELQRDEFAULTPROFILE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/Service_ECC_EEERPSELQR_DEFAULT_PROFILE.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Storing the error instead of throwing keeps class initialization from failing, which
        // would also block the constructors that take a URL.
        SERVICEECCEEERPSELQRDEFAULTPROFILE_EXCEPTION = e;
    }

    public ServiceECCEEERPSELQRDEFAULTPROFILE() {
        super(__getWsdlLocation(), SERVICEECCEEERPSELQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCEEERPSELQRDEFAULTPROFILE(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICEECCEEERPSELQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * An explicit URL bypasses the bundled-resource check, so this constructor still works when
     * the classpath WSDL is missing.
     */
    public ServiceECCEEERPSELQRDEFAULTPROFILE(URL wsdlLocation) {
        super(wsdlLocation, SERVICEECCEEERPSELQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCEEERPSELQRDEFAULTPROFILE(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICEECCEEERPSELQRDEFAULTPROFILE_QNAME, features);
    }

    public ServiceECCEEERPSELQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceECCEEERPSELQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns EmployeeERPSimpleByElementsQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_EEERPSELQR_DEFAULT_PROFILE")
    public EmployeeERPSimpleByElementsQueryResponseIn getBindingTHTTPAHTTPECCEEERPSELQRDEFAULTPROFILE() {
        // The port QName must match a port declared in the WSDL service, or getPort fails with a
        // WebServiceException.
        return super.getPort(new QName("http://sap.com/xi/EA-HR/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_EEERPSELQR_DEFAULT_PROFILE"), EmployeeERPSimpleByElementsQueryResponseIn.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EmployeeERPSimpleByElementsQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_EEERPSELQR_DEFAULT_PROFILE")
    public EmployeeERPSimpleByElementsQueryResponseIn getBindingTHTTPAHTTPECCEEERPSELQRDEFAULTPROFILE(WebServiceFeature... features) {
        return super.getPort(new QName("http://sap.com/xi/EA-HR/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_EEERPSELQR_DEFAULT_PROFILE"), EmployeeERPSimpleByElementsQueryResponseIn.class, features);
    }

    /**
     * Runs as the argument of super(...), so a missing WSDL is reported before the base Service is
     * built. The same stored exception instance is thrown on every attempt.
     */
    private static URL __getWsdlLocation() {
        if (SERVICEECCEEERPSELQRDEFAULTPROFILE_EXCEPTION!= null) {
            throw SERVICEECCEEERPSELQRDEFAULTPROFILE_EXCEPTION;
        }
        return SERVICEECCEEERPSELQRDEFAULTPROFILE_WSDL_LOCATION;
    }

}
