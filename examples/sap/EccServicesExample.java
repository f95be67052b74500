/*
 * Example: calls each of the six ECC enterprise services once through the generated Service*
 * classes and prints what came back. Start the stand-in first (com.sap.ecc.standin.EccStandIn);
 * the port is the first argument, else the system property ecc.port, else 50000.
 */
import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.BindingProvider;

import com.sap.ecc.standin.EccStandIn;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDQueryMessageSync;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDQueryResponseIn;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync.CustomerSelectionByNameAndAddress;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync;
import com.sap.xi.appl.se.global.PartyID;
import com.sap.xi.appl.se.global.ServiceECCCUSTOMER001QRDEFAULTPROFILE;
import com.sap.xi.appl.se.global.ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE;
import com.sap.xi.appl.se.global.ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE;
import com.sap.xi.appl.se.global.ServiceECCSUPPLIERSNAQRDEFAULTPROFILE;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDQueryMessageSync;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDQueryResponseIn;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressQueryMessageSync;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressQueryResponseIn;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressResponseMessageSync;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQryMsgS;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQrySSel;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQrySSelByHomeAddrCityName;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsRspMsgS;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsRspSEmpl;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeQueryMessage;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeQueryResponseIn;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeResponseMessage;
import com.sap.xi.ea_hr.se.global.EmployeeERPSimpleByElementsQueryResponseIn;
import com.sap.xi.ea_hr.se.global.EmployeeID;
import com.sap.xi.ea_hr.se.global.MEDIUMName;
import com.sap.xi.ea_hr.se.global.ServiceECCEEERPSELQRDEFAULTPROFILE;
import com.sap.xi.ea_hr.se.global.ServiceECCEMPADDREMPQRDEFAULTPROFILE;
import com.sap.xi.ea_hr.se.global.WITHOUTLASTRETURNEDQueryProcessingConditions;

public class EccServicesExample {

    /**
     * Set once at the start of main. Every call to at() appends the short service name to it, so
     * it must be set before the first port is built.
     */
    private static String base;

    /** Points a port at the stand-in service with the given short name. */
    private static <T> T at(T port, String service) {
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, base + service);
        // The port is returned so that creating and pointing it fit in one expression.
        return port;
    }

    public static void main(String[] args) throws Exception {
        // A non-numeric first argument throws NumberFormatException. Integer.getInteger falls back
        // to the default when the property is unset or not a number.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("ecc.port", EccStandIn.DEFAULT_PORT);
        base = "http://127.0.0.1:" + port + "/ws/";

        // 1. customer basic data by ID
        CustomerBasicDataByIDQueryResponseIn customers = at(new ServiceECCCUSTOMER001QRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCCUSTOMER001QRDEFAULTPROFILE(), "CUSTOMER001QR");
        CustomerBasicDataByIDQueryMessageSync q1 = new CustomerBasicDataByIDQueryMessageSync();
        q1.setCustomerBasicDataSelectionByID(new CustomerBasicDataByIDQueryMessageSync.CustomerBasicDataSelectionByID());
        // The selection object has to exist before its ID can be set through the getter.
        q1.getCustomerBasicDataSelectionByID().setCustomerID(partyId("0000100001"));
        CustomerBasicDataByIDResponseMessageSync r1 = customers.customerBasicDataByIDQueryResponseIn(q1);
        // The chain assumes every part of the answer is present. A missing one throws
        // NullPointerException and ends the program, so later calls are not made.
        System.out.println("1. customer 0000100001: " + r1.getCustomer().getBasicData().getCommon().getName().getFirstLineName()
            + ", " + r1.getCustomer().getBasicData().getAddressInformation().getAddress().getPhysicalAddress().getCityName());

        // 2. customer addresses by name and address, two hits a page
        CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn addresses = at(
            new ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE()
                .getBindingTHTTPAHTTPECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(), "CUSTOMERADDRESSBASICDATAQR");
        CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync q2 = new CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync();
        CustomerSelectionByNameAndAddress selection = new CustomerSelectionByNameAndAddress();
        selection.setAddressInformation(new CustomerSelectionByNameAndAddress.AddressInformation());
        selection.getAddressInformation().setAddress(new CustomerSelectionByNameAndAddress.AddressInformation.Address());
        selection.getAddressInformation().getAddress().setPhysicalAddress(
            new CustomerSelectionByNameAndAddress.AddressInformation.Address.PhysicalAddress());
        selection.getAddressInformation().getAddress().getPhysicalAddress().setCityName("Kiel");
        q2.setCustomerSelectionByNameAndAddress(selection);
        q2.setProcessingConditions(new CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync.ProcessingConditions());
        // At most two customers per answer, which makes the paging loop below visible with little
        // data.
        q2.getProcessingConditions().setQueryHitsMaximumNumberValue(2);
        boolean more = true;
        // Runs at least once and stops when the answer says no more elements are left. For
        // example, five matches come as pages of 2, 2 and 1.
        for (int page = 1; more; page++) {
            CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync r2 =
                addresses.customerERPAddressBasicDataByNameAndAddressQueryResponseIn(q2);
            for (CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync.Customer c : r2.getCustomer()) {
                System.out.println("2. customers in Kiel, page " + page + ": " + c.getID().getValue() + " "
                    + c.getCommon().getName().getFirstLineName());
            }
            more = r2.getProcessingConditions().isMoreElementsAvailableIndicator();
            // The next request has to carry the last ID of this page, so that the answer starts
            // after it. Without this the same first page would come back on every pass.
            q2.getProcessingConditions().setLastProvidedCustomerID(r2.getProcessingConditions().getLastProvidedCustomerID());
        }

        // 3. supplier basic data by ID
        SupplierBasicDataByIDQueryResponseIn suppliers = at(new ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(), "SUPPLIERBASICDATABYIDQR");
        SupplierBasicDataByIDQueryMessageSync q3 = new SupplierBasicDataByIDQueryMessageSync();
        q3.setSupplierBasicDataSelectionByID(new SupplierBasicDataByIDQueryMessageSync.SupplierBasicDataSelectionByID());
        q3.getSupplierBasicDataSelectionByID().setSupplierID(partyId("0000300001"));
        SupplierBasicDataByIDResponseMessageSync r3 = suppliers.supplierBasicDataByIDQueryResponseIn(q3);
        System.out.println("3. supplier 0000300001: " + r3.getSupplier().getBasicData().getCommon().getName().getFirstLineName()
            + ", DUNS " + r3.getSupplier().getStandardID().getValue());

        // 4. suppliers by name and address
        SupplierSimpleByNameAndAddressQueryResponseIn supplierSearch = at(new ServiceECCSUPPLIERSNAQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCSUPPLIERSNAQRDEFAULTPROFILE(), "SUPPLIERSNAQR");
        SupplierSimpleByNameAndAddressQueryMessageSync q4 = new SupplierSimpleByNameAndAddressQueryMessageSync();
        q4.setSupplierSimpleSelectionByNameAndAddress(
            new SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress());
        q4.getSupplierSimpleSelectionByNameAndAddress().setSupplierAddressCityName("Dortmund");
        SupplierSimpleByNameAndAddressResponseMessageSync r4 = supplierSearch.supplierSimpleByNameAndAddressQueryResponseIn(q4);
        for (SupplierSimpleByNameAndAddressResponseMessageSync.Supplier s : r4.getSupplier()) {
            System.out.println("4. supplier in Dortmund: " + s.getID().getValue() + " "
                + s.getBasicData().getCommon().getName().getFirstLineName()
                + (Boolean.TRUE.equals(s.getBasicData().getCommon().isDeletedIndicator()) ? " (deleted)" : ""));
        }

        // 5. employees by elements: living in Kiel, employed in 2022
        EmployeeERPSimpleByElementsQueryResponseIn employees = at(new ServiceECCEEERPSELQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCEEERPSELQRDEFAULTPROFILE(), "EEERPSELQR");
        EmplERPSimplElmntsQrySSel s5 = new EmplERPSimplElmntsQrySSel();
        s5.setSelectionByEmployeeHomeAddressCityName(new EmplERPSimplElmntsQrySSelByHomeAddrCityName());
        MEDIUMName city = new MEDIUMName();
        city.setValue("Kiel");
        s5.getSelectionByEmployeeHomeAddressCityName().setInclusionExclusionCode("I");
        // Only the lower boundary is set, so the selection is by this one city name.
        s5.getSelectionByEmployeeHomeAddressCityName().setLowerBoundaryEmployeeHomeAddressCityName(city);
        // Named in full because the class is not imported.
        s5.setValidityPeriod(new com.sap.xi.ea_hr.se.global.UPPEROPENDatePeriod());
        // DatatypeFactory.newInstance can throw DatatypeConfigurationException, and main passes it
        // on.
        s5.getValidityPeriod().setStartDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2022-01-01"));
        s5.getValidityPeriod().setEndDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2022-12-31"));
        EmplERPSimplElmntsQryMsgS q5 = new EmplERPSimplElmntsQryMsgS();
        q5.setEmployeeSimpleSelectionByElements(s5);
        // This variant of the processing conditions has no last-returned ID, so only the first
        // answer of at most ten hits is read.
        q5.setQueryProcessingConditions(new WITHOUTLASTRETURNEDQueryProcessingConditions());
        q5.getQueryProcessingConditions().setQueryHitsMaximumNumberValue(10);
        EmplERPSimplElmntsRspMsgS r5 = employees.employeeERPSimpleByElementsQueryResponseIn(q5);
        for (EmplERPSimplElmntsRspSEmpl e : r5.getEmployee()) {
            System.out.println("5. employee in Kiel: " + e.getID() + " " + e.getPersonFormattedName());
        }

        // 6. addresses of one employee
        EmployeeAddressByEmployeeQueryResponseIn employeeAddresses = at(new ServiceECCEMPADDREMPQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCEMPADDREMPQRDEFAULTPROFILE(), "EMPADDREMPQR");
        EmployeeAddressByEmployeeQueryMessage q6 = new EmployeeAddressByEmployeeQueryMessage();
        q6.setEmployeeAddressSelectionByEmployee(new EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee());
        EmployeeID employeeId = new EmployeeID();
        employeeId.setValue("00001001");
        q6.getEmployeeAddressSelectionByEmployee().setEmployeeID(employeeId);
        EmployeeAddressByEmployeeResponseMessage r6 = employeeAddresses.employeeAddressByEmployeeQueryResponseIn(q6);
        // Prints one line per address stored for this employee. None stored prints nothing.
        for (EmployeeAddressByEmployeeResponseMessage.Employee.Address a : r6.getEmployee().getAddress()) {
            System.out.println("6. address of " + r6.getEmployee().getPersonFormattedName() + ": "
                + a.getTypeName().getValue() + ", " + a.getAddress().getPhysicalAddress().getStreetName() + " "
                + a.getAddress().getPhysicalAddress().getHouseID() + ", " + a.getAddress().getPhysicalAddress().getCityName());
        }
    }

    /**
     * Wraps a plain ID string in the PartyID type that the customer and supplier selections
     * expect.
     */
    private static PartyID partyId(String value) {
        PartyID id = new PartyID();
        id.setValue(value);
        return id;
    }

}
