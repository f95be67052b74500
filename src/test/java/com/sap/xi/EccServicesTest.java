package com.sap.xi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.ws.BindingProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sap.ecc.standin.EccStandIn;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDQueryMessageSync;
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
import com.sap.xi.appl.se.global.StandardMessageFault;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDQueryMessageSync;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressQueryMessageSync;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressResponseMessageSync;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQryMsgS;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQrySSel;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQrySSelByEmplFamName;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsRspMsgS;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeQueryMessage;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeResponseMessage;
import com.sap.xi.ea_hr.se.global.MEDIUMName;
import com.sap.xi.ea_hr.se.global.ServiceECCEEERPSELQRDEFAULTPROFILE;
import com.sap.xi.ea_hr.se.global.ServiceECCEMPADDREMPQRDEFAULTPROFILE;
import com.sap.xi.ea_hr.se.global.UPPEROPENDatePeriod;
import com.sap.xi.ea_hr.se.global.WorkAgreementID;

/**
 * The six service calls through the generated clients (bundled WSDLs, port pointed at the
 * stand-in), plus the fault path and a query with no hit.
 */
public class EccServicesTest {

    private static EccStandIn standIn;
    private static int port;

    @BeforeClass
    public static void startStandIn() throws Exception {
        ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        port = socket.getLocalPort();
        socket.close();
        standIn = new EccStandIn().start(port);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    private static <T> T at(T client, String service) {
        ((BindingProvider) client).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
            EccStandIn.address(port, service));
        return client;
    }

    /**
     * The query carries only the customer ID. The customer and supplier tests share this helper
     * and the supplier one.
     */
    private static CustomerBasicDataByIDResponseMessageSync customer(String id) throws Exception {
        PartyID partyId = new PartyID();
        partyId.setValue(id);
        CustomerBasicDataByIDQueryMessageSync query = new CustomerBasicDataByIDQueryMessageSync();
        query.setCustomerBasicDataSelectionByID(new CustomerBasicDataByIDQueryMessageSync.CustomerBasicDataSelectionByID());
        query.getCustomerBasicDataSelectionByID().setCustomerID(partyId);
        return at(new ServiceECCCUSTOMER001QRDEFAULTPROFILE().getBindingTHTTPAHTTPECCCUSTOMER001QRDEFAULTPROFILE(),
            "CUSTOMER001QR").customerBasicDataByIDQueryResponseIn(query);
    }

    private static SupplierBasicDataByIDResponseMessageSync supplier(String id) throws Exception {
        PartyID partyId = new PartyID();
        partyId.setValue(id);
        SupplierBasicDataByIDQueryMessageSync query = new SupplierBasicDataByIDQueryMessageSync();
        query.setSupplierBasicDataSelectionByID(new SupplierBasicDataByIDQueryMessageSync.SupplierBasicDataSelectionByID());
        query.getSupplierBasicDataSelectionByID().setSupplierID(partyId);
        return at(new ServiceECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE().getBindingTHTTPAHTTPECCSUPPLIERBASICDATABYIDQRDEFAULTPROFILE(),
            "SUPPLIERBASICDATABYIDQR").supplierBasicDataByIDQueryResponseIn(query);
    }

    @Test
    public void customerBasicDataById() throws Exception {
        CustomerBasicDataByIDResponseMessageSync.Customer c = customer("0000100004").getCustomer();
        assertEquals("0000100004", c.getID().getValue());
        assertEquals("Erika Mustermann", c.getBasicData().getCommon().getName().getFirstLineName());
        assertTrue(c.getBasicData().getCommon().isNaturalPersonIndicator());
        assertEquals("Berlin", c.getBasicData().getAddressInformation().getAddress().getPhysicalAddress().getCityName());
        assertEquals("erika@mustermann.example", c.getBasicData().getCommunicationData().getAddress().getCommunication()
            .getEmail().get(0).getAddress().getValue());
    }

    @Test
    public void customerAddressesByNameAndAddressArePaged() throws Exception {
        CustomerSelectionByNameAndAddress selection = new CustomerSelectionByNameAndAddress();
        selection.setAddressInformation(new CustomerSelectionByNameAndAddress.AddressInformation());
        selection.getAddressInformation().setAddress(new CustomerSelectionByNameAndAddress.AddressInformation.Address());
        selection.getAddressInformation().getAddress().setPhysicalAddress(
            new CustomerSelectionByNameAndAddress.AddressInformation.Address.PhysicalAddress());
        selection.getAddressInformation().getAddress().getPhysicalAddress().setCityName("kiel");
        CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync query = new CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync();
        query.setCustomerSelectionByNameAndAddress(selection);
        query.setProcessingConditions(new CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync.ProcessingConditions());
        // Pages hold at most two hits. Two on the first page plus one on the second means three
        // customers match the city.
        query.getProcessingConditions().setQueryHitsMaximumNumberValue(2);
        CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn client = at(new ServiceECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCCUSTOMERADDRESSBASICDATAQRDEFAULTPROFILE(), "CUSTOMERADDRESSBASICDATAQR");

        CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync page = client.customerERPAddressBasicDataByNameAndAddressQueryResponseIn(query);
        assertEquals(2, page.getProcessingConditions().getReturnedQueryHitsNumberValue());
        assertEquals("0000100003", page.getCustomer().get(1).getID().getValue());
        assertTrue(page.getProcessingConditions().isMoreElementsAvailableIndicator());

        // The next page is asked for by sending back the last ID of the previous page. The rest of
        // the query, including the maximum of two, is unchanged.
        query.getProcessingConditions().setLastProvidedCustomerID(page.getProcessingConditions().getLastProvidedCustomerID());
        page = client.customerERPAddressBasicDataByNameAndAddressQueryResponseIn(query);
        // Only one match is left after the first page, so the indicator for more elements turns
        // false.
        assertEquals(1, page.getCustomer().size());
        assertEquals("Nordlicht Handel KG", page.getCustomer().get(0).getCommon().getName().getFirstLineName());
        assertFalse(page.getProcessingConditions().isMoreElementsAvailableIndicator());
    }

    @Test
    public void supplierBasicDataById() throws Exception {
        SupplierBasicDataByIDResponseMessageSync.Supplier s = supplier("0000300001").getSupplier();
        assertEquals("315000001", s.getStandardID().getValue());
        assertEquals("Stahlwerk Ruhr AG", s.getBasicData().getCommon().getName().getFirstLineName());
        assertEquals("0231 700019", s.getBasicData().getCommunicationData().getAddress().getCommunication()
            .getFacsimile().get(0).getNumber().getSubscriberID());
    }

    @Test
    public void suppliersByNameAndAddress() throws Exception {
        SupplierSimpleByNameAndAddressQueryMessageSync query = new SupplierSimpleByNameAndAddressQueryMessageSync();
        query.setSupplierSimpleSelectionByNameAndAddress(new SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress());
        // The name uses a leading wildcard. The single hit is flagged deleted, so deleted
        // suppliers are still returned.
        query.getSupplierSimpleSelectionByNameAndAddress().setSupplierName1("*gmbh");
        query.getSupplierSimpleSelectionByNameAndAddress().setSupplierAddressCityName("Dortmund");
        SupplierSimpleByNameAndAddressResponseMessageSync response = at(new ServiceECCSUPPLIERSNAQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCSUPPLIERSNAQRDEFAULTPROFILE(), "SUPPLIERSNAQR").supplierSimpleByNameAndAddressQueryResponseIn(query);
        assertEquals(1, response.getSupplier().size());
        assertEquals("0000300003", response.getSupplier().get(0).getID().getValue());
        assertTrue(response.getSupplier().get(0).getBasicData().getCommon().isDeletedIndicator());
        // A search with hits carries no log.
        assertNull(response.getLog());
    }

    @Test
    public void employeesByElementsWithinValidityPeriod() throws Exception {
        MEDIUMName familyName = new MEDIUMName();
        familyName.setValue("Schmidt");
        EmplERPSimplElmntsQrySSel selection = new EmplERPSimplElmntsQrySSel();
        selection.setSelectionByEmployeeFamilyName(new EmplERPSimplElmntsQrySSelByEmplFamName());
        selection.getSelectionByEmployeeFamilyName().setLowerBoundaryEmployeeFamilyName(familyName);
        selection.setValidityPeriod(new UPPEROPENDatePeriod());
        // The validity period is open-ended, starting on 2022-01-01.
        selection.getValidityPeriod().setStartDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2022-01-01"));
        EmplERPSimplElmntsQryMsgS query = new EmplERPSimplElmntsQryMsgS();
        query.setEmployeeSimpleSelectionByElements(selection);
        EmplERPSimplElmntsRspMsgS response = at(new ServiceECCEEERPSELQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCEEERPSELQRDEFAULTPROFILE(), "EEERPSELQR").employeeERPSimpleByElementsQueryResponseIn(query);
        // Bernd Schmidt left in 2020, so only Anna Schmidt is employed in the open period from 2022
        assertEquals(1, response.getResponseProcessingConditions().getReturnedQueryHitsNumberValue());
        assertEquals("Dr. Anna Schmidt", response.getEmployee().get(0).getPersonFormattedName());
        // The same work agreement ID is the key of the address query in the next test.
        assertEquals("00001001", response.getEmployee().get(0).getWorkAgreement().get(0).getID());
    }

    @Test
    public void employeeAddressByWorkAgreementOnKeyDate() throws Exception {
        WorkAgreementID workAgreement = new WorkAgreementID();
        workAgreement.setValue("00001001");
        EmployeeAddressByEmployeeQueryMessage query = new EmployeeAddressByEmployeeQueryMessage();
        query.setEmployeeAddressSelectionByEmployee(new EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee());
        query.getEmployeeAddressSelectionByEmployee().setWorkAgreementID(workAgreement);
        // Address type code "2" and key date 2024-03-01 are expected to select exactly one
        // address, named "Temporary residence".
        query.getEmployeeAddressSelectionByEmployee().setAddressTypeCode("2");
        query.getEmployeeAddressSelectionByEmployee().setKeyDate(DatatypeFactory.newInstance().newXMLGregorianCalendar("2024-03-01"));
        EmployeeAddressByEmployeeResponseMessage response = at(new ServiceECCEMPADDREMPQRDEFAULTPROFILE()
            .getBindingTHTTPAHTTPECCEMPADDREMPQRDEFAULTPROFILE(), "EMPADDREMPQR").employeeAddressByEmployeeQueryResponseIn(query);
        assertEquals("00001001", response.getEmployee().getID().getValue());
        assertEquals(1, response.getEmployee().getAddress().size());
        EmployeeAddressByEmployeeResponseMessage.Employee.Address address = response.getEmployee().getAddress().get(0);
        assertEquals("Temporary residence", address.getTypeName().getValue());
        assertEquals("Hamburg", address.getAddress().getPhysicalAddress().getCityName());
        assertEquals("Schmidt", address.getAddress().getPersonName().getFamilyName());
    }

    @Test
    public void badRequestAnswersWithStandardMessageFault() throws Exception {
        try {
            // An ID of a single blank must come back as a StandardMessageFault, not as an empty
            // response.
            customer(" ");
            fail("a blank customer ID must be rejected");
        } catch (StandardMessageFault e) {
            assertEquals("No customer ID given", e.getFaultInfo().getStandard().getFaultText());
        }
    }

    @Test
    public void unknownSupplierAnswersWithLogItem() throws Exception {
        // An unknown but well-formed ID is no fault: the response has no supplier, and the log
        // item says why.
        SupplierBasicDataByIDResponseMessageSync response = supplier("0000399999");
        assertNull(response.getSupplier());
        assertEquals("Supplier 0000399999 does not exist", response.getLog().getItem().get(0).getNote());
    }

}
