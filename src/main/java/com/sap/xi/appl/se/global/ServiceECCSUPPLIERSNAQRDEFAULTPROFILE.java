/*
 * Produces JAX-WS client proxies for a supplier search by name and address, described by a WSDL on
 * the classpath. The WSDL is located once in a static block, which keeps its URL or an exception
 * for the missing case. The no-URL constructors reach the location through a helper that throws
 * that exception, and the URL-taking constructors never consult it. Either getter then yields a
 * port typed as SupplierSimpleByNameAndAddressQueryResponseIn.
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
 * The wsdlLocation given here and the path looked up in the static block refer to one file and
 * must agree.
 */
@WebServiceClient(name = "Service_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE", targetNamespace = "http://sap.com/xi/APPL/SE/Global", wsdlLocation = "META-INF/wsdl/Service_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE.wsdl")
public class ServiceECCSUPPLIERSNAQRDEFAULTPROFILE
    extends Service
{

    private final static URL SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_WSDL_LOCATION;
    /**
     * Null once the WSDL is found; otherwise it holds the exception the helper throws.
     */
    private final static WebServiceException SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_EXCEPTION;
    private final static QName SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_QNAME = new QName("http://sap.com/xi/APPL/SE/Global", "Service_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE");

    static {
        // The lookup runs through the class loader relative to the classpath root, and a null
        // result marks the file as missing.
        SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_WSDL_LOCATION = com.sap.xi.appl.se.global.ServiceECCSUPPLIERSNAQRDEFAULTPROFILE.class.getClassLoader().getResource("META-INF/wsdl/Service_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE.wsdl");
        WebServiceException e = null;
        if (SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/Service_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Recording the error rather than throwing it stops class initialization from failing, so
        // the constructors with an explicit URL stay usable.
        SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_EXCEPTION = e;
    }

    /**
     * Throws the recorded exception if the packaged WSDL was not found.
     */
    public ServiceECCSUPPLIERSNAQRDEFAULTPROFILE() {
        super(__getWsdlLocation(), SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCSUPPLIERSNAQRDEFAULTPROFILE(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * Bypasses the packaged WSDL, so it works regardless of whether that resource exists.
     */
    public ServiceECCSUPPLIERSNAQRDEFAULTPROFILE(URL wsdlLocation) {
        super(wsdlLocation, SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCSUPPLIERSNAQRDEFAULTPROFILE(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * The given service name overrides the class constant and has to exist in the supplied WSDL.
     */
    public ServiceECCSUPPLIERSNAQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceECCSUPPLIERSNAQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SupplierSimpleByNameAndAddressQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE")
    public SupplierSimpleByNameAndAddressQueryResponseIn getBindingTHTTPAHTTPECCSUPPLIERSNAQRDEFAULTPROFILE() {
        // The port QName has to match a port of the service in the loaded WSDL.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE"), SupplierSimpleByNameAndAddressQueryResponseIn.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SupplierSimpleByNameAndAddressQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE")
    public SupplierSimpleByNameAndAddressQueryResponseIn getBindingTHTTPAHTTPECCSUPPLIERSNAQRDEFAULTPROFILE(WebServiceFeature... features) {
        // Returns the same port as the getter above, with the given features set on this proxy.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE"), SupplierSimpleByNameAndAddressQueryResponseIn.class, features);
    }

    /**
     * Returns WSDL Location
     * 
     * @return WSDL Location
     */
    private static URL __getWsdlLocation() {
        // Only the default constructors use this, so a missing WSDL is reported when one of them
        // is called.
        if (SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_EXCEPTION != null) {
            throw SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_EXCEPTION;
        }
        return SERVICEECCSUPPLIERSNAQRDEFAULTPROFILE_WSDL_LOCATION;
    }

}
