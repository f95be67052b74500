/*
 * Builds JAX-WS client proxies for a customer query binding that a WSDL bundled on the classpath
 * describes. Loading the class looks the WSDL up once and keeps either its URL or a ready-made
 * exception. The default constructors go through that lookup and throw the exception if the file
 * was not found, while the constructors that take a URL skip it. Once built, the service hands out
 * typed ports through the two getter methods, with or without features.
 */
package com.sap.xi.appl.se.global;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * The wsdlLocation here and the resource path loaded below name the same file, so both must change
 * together if the WSDL moves.
 */
@WebServiceClient(name = "Service_ECC_CUSTOMER001QR_DEFAULT_PROFILE", targetNamespace = "http://sap.com/xi/APPL/SE/Global", wsdlLocation = "META-INF/wsdl/Service_ECC_CUSTOMER001QR_DEFAULT_PROFILE.wsdl")
public class ServiceECCCUSTOMER001QRDEFAULTPROFILE
    extends Service
{

    private final static URL SERVICEECCCUSTOMER001QRDEFAULTPROFILE_WSDL_LOCATION;
    /**
     * Null when the WSDL was found; otherwise it holds the error that the default constructors
     * rethrow.
     */
    private final static WebServiceException SERVICEECCCUSTOMER001QRDEFAULTPROFILE_EXCEPTION;
    private final static QName SERVICEECCCUSTOMER001QRDEFAULTPROFILE_QNAME = new QName("http://sap.com/xi/APPL/SE/Global", "Service_ECC_CUSTOMER001QR_DEFAULT_PROFILE");

    static {
        // The path is resolved from the classpath root through this class's own loader, so the
        // WSDL must be packaged where that loader can see it.
        SERVICEECCCUSTOMER001QRDEFAULTPROFILE_WSDL_LOCATION = com.sap.xi.appl.se.global.ServiceECCCUSTOMER001QRDEFAULTPROFILE.class.getClassLoader().getResource("META-INF/wsdl/Service_ECC_CUSTOMER001QR_DEFAULT_PROFILE.wsdl");
        WebServiceException e = null;
        if (SERVICEECCCUSTOMER001QRDEFAULTPROFILE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/Service_ECC_CUSTOMER001QR_DEFAULT_PROFILE.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Storing the exception instead of throwing it keeps class initialization from failing,
        // which would also break the constructors that supply their own URL.
        SERVICEECCCUSTOMER001QRDEFAULTPROFILE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException when the bundled WSDL was missing.
     */
    public ServiceECCCUSTOMER001QRDEFAULTPROFILE() {
        super(__getWsdlLocation(), SERVICEECCCUSTOMER001QRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCCUSTOMER001QRDEFAULTPROFILE(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICEECCCUSTOMER001QRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL and never touches the bundled lookup, so it works even when the
     * resource is absent.
     */
    public ServiceECCCUSTOMER001QRDEFAULTPROFILE(URL wsdlLocation) {
        super(wsdlLocation, SERVICEECCCUSTOMER001QRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCCUSTOMER001QRDEFAULTPROFILE(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICEECCCUSTOMER001QRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * The fixed service QName is not used here; the caller picks both the document and the service
     * inside it.
     */
    public ServiceECCCUSTOMER001QRDEFAULTPROFILE(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceECCCUSTOMER001QRDEFAULTPROFILE(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CustomerBasicDataByIDQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_CUSTOMER001QR_DEFAULT_PROFILE")
    public CustomerBasicDataByIDQueryResponseIn getBindingTHTTPAHTTPECCCUSTOMER001QRDEFAULTPROFILE() {
        // The port QName must name a port of the service in the loaded WSDL, and the proxy is
        // typed by the CustomerBasicDataByIDQueryResponseIn interface.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_CUSTOMER001QR_DEFAULT_PROFILE"), CustomerBasicDataByIDQueryResponseIn.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CustomerBasicDataByIDQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_CUSTOMER001QR_DEFAULT_PROFILE")
    public CustomerBasicDataByIDQueryResponseIn getBindingTHTTPAHTTPECCCUSTOMER001QRDEFAULTPROFILE(WebServiceFeature... features) {
        // Asks for the same port as the no-argument getter; the given features configure only the
        // proxy returned by this call.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_CUSTOMER001QR_DEFAULT_PROFILE"), CustomerBasicDataByIDQueryResponseIn.class, features);
    }

    /**
     * Returns WSDL Location
     * 
     * @return WSDL Location
     */
    private static URL __getWsdlLocation() {
        // Only the two default constructors call this, so a missing resource shows up when one of
        // them runs, not when the class loads.
        if (SERVICEECCCUSTOMER001QRDEFAULTPROFILE_EXCEPTION != null) {
            throw SERVICEECCCUSTOMER001QRDEFAULTPROFILE_EXCEPTION;
        }
        return SERVICEECCCUSTOMER001QRDEFAULTPROFILE_WSDL_LOCATION;
    }

}
