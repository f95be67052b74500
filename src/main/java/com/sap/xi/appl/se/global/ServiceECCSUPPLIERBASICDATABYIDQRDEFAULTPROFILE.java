/*
 * Supplies JAX-WS client proxies for a supplier-by-ID query binding declared in a WSDL packaged on
 * the classpath. At class load a static block searches for that WSDL and keeps its URL, or an
 * exception when the search fails. Constructors without a URL obtain the location from a helper
 * that throws that exception, and constructors given a URL ignore it. After construction, either
 * getter returns a port typed as SupplierBasicDataByIDQueryResponseIn.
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
 * This wsdlLocation must stay equal to the resource path searched in the static block below.
 */
@WebServiceClient(name = "Service_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE", targetNamespace = "http://sap.com/xi/APPL/SE/Global", wsdlLocation = "META-INF/wsdl/Service_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE.wsdl")
public class ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE
    extends Service
{

    private final static URL SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_WSDL_LOCATION;
    /**
     * Non-null only when the WSDL resource could not be found; the helper throws it on demand.
     */
    private final static WebServiceException SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_EXCEPTION;
    private final static QName SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_QNAME = new QName("http://sap.com/xi/APPL/SE/Global", "Service_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE");

    static {
        // Found through this class's loader relative to the classpath root; a null result means
        // the file is not on that loader's path.
        SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_WSDL_LOCATION = com.sap.xi.appl.se.global.ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE.class.getClassLoader().getResource("META-INF/wsdl/Service_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE.wsdl");
        WebServiceException e = null;
        if (SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/Service_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Keeping the error for later instead of throwing here means a missing file cannot make
        // the whole class fail to initialize.
        SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_EXCEPTION = e;
    }

    /**
     * Throws the recorded WebServiceException when the packaged WSDL is absent.
     */
    public ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE() {
        super(__getWsdlLocation(), SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * Independent of the packaged WSDL, so it still works when the resource lookup failed.
     */
    public ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(URL wsdlLocation) {
        super(wsdlLocation, SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_QNAME);
    }

    public ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_QNAME, features);
    }

    /**
     * The caller's service name replaces the class constant, so it must name a service present in
     * the given WSDL.
     */
    public ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SupplierBasicDataByIDQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE")
    public SupplierBasicDataByIDQueryResponseIn getBindingTHTTPAHTTPECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE() {
        // The QName is rebuilt on each call and must match a port name in the WSDL the service was
        // created from.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE"), SupplierBasicDataByIDQueryResponseIn.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SupplierBasicDataByIDQueryResponseIn
     */
    @WebEndpoint(name = "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE")
    public SupplierBasicDataByIDQueryResponseIn getBindingTHTTPAHTTPECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(WebServiceFeature... features) {
        // Same port as the getter without arguments; features left out of the list keep their
        // default values.
        return super.getPort(new QName("http://sap.com/xi/APPL/SE/Global", "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE"), SupplierBasicDataByIDQueryResponseIn.class, features);
    }

    /**
     * Returns WSDL Location
     * 
     * @return WSDL Location
     */
    private static URL __getWsdlLocation() {
        // Called only by the default constructors, so construction, not class loading, is where a
        // missing WSDL gets reported.
        if (SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_EXCEPTION != null) {
            throw SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_EXCEPTION;
        }
        return SERVICEECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE_WSDL_LOCATION;
    }

}
