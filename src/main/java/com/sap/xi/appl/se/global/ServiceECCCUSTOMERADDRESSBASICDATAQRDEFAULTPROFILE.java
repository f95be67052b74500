/*
 * Creates JAX-WS client proxies for a customer address query binding that a classpath WSDL
 * defines. A static block resolves that WSDL once and records either its URL or an exception
 * describing its absence. The no-URL constructors fetch the location through a helper that
 * rethrows the recorded exception, while the URL-taking constructors bypass the helper entirely.
 * Callers then obtain a port typed as CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn
 * from either getter.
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
 * The annotation's wsdlLocation and the resource name in the static block point at one file;
 * renaming it means editing both.
 */
@WebServiceClient(name = "Service_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE", targetNamespace = "http://sap.com/xi/APPL/SE/Global", wsdlLocation = "META-INF/wsdl/Service_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE.wsdl")
public class ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE
    extends Service
{

    private final static URL SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_WSDL_LOCATION;
    /**
     * Stays null when the resource exists; set only in the missing case and thrown later by the
     * helper.
     */
    private final static WebServiceException SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_EXCEPTION;
    /**
     * Every constructor except the two that take an explicit service name passes this QName to
     * Service.
     */
    private final static QName SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_QNAME = new QName("http://sap.com/xi/APPL/SE/Global", "Service_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE");

    static {
        // The lookup goes through the class loader with no leading slash, so the path counts from
        // the classpath root.
        SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_WSDL_LOCATION = com.sap.xi.appl.se.global.ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE.class.getClassLoader().getResource("META-INF/wsdl/Service_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE.wsdl");
        WebServiceException e = null;
        if (SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/Service_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Deferring the failure this way lets the class load even without the WSDL, so callers
        // passing their own URL are not blocked.
        SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_EXCEPTION = e;
    }

    /**
     * Fails with the deferred WebServiceException if the bundled WSDL could not be found.
     */
    public ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE() {
        super(__getWsdlLocation(), SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * Skips the bundled WSDL check, which makes it usable when the resource is missing from the
     * classpath.
     */
    public ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(URL wsdlLocation) {
        super(wsdlLocation, SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * Both the document and the service name come from the caller, so this constructor does not
     * rely on the class's fixed QName.
     */
    public ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE")
    public CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn getBindingTHTTPAHTTPECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE() {
        // The binding name must match a port of the chosen service in the WSDL, or JAX-WS cannot
        // build the proxy.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE"), CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE")
    public CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn getBindingTHTTPAHTTPECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(WebServiceFeature... features) {
        // Requests the same port as the getter above, applying the supplied features to this proxy
        // only.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE"), CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn.class, features);
    }

    /**
     * Returns WSDL Location
     * 
     * @return WSDL Location
     */
    private static URL __getWsdlLocation() {
        // Reached only from the two constructors without a URL, which is why a missing resource
        // surfaces at construction time.
        if (SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_EXCEPTION != null) {
            throw SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_EXCEPTION;
        }
        return SERVICEECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE_WSDL_LOCATION;
    }

}
