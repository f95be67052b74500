/*
 * Stand-in for the ECC host system's enterprise service "customer basic data by ID"
 * (CustomerBasicDataByIDQueryResponse_In). Answers from the in-memory table in EccTable.
 */
package com.sap.ecc.standin;

import javax.jws.WebService;

import com.sap.xi.appl.se.global.CustomerBasicDataByIDQueryMessageSync;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDQueryResponseIn;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync.Customer;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync.Customer.BasicData;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.AddressInformation.Address.PhysicalAddress;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData;
import com.sap.xi.appl.se.global.CustomerBasicDataByIDResponseMessageSync.Customer.BasicData.CommunicationData.Address.Communication;
import com.sap.xi.appl.se.global.EmailURI;
import com.sap.xi.appl.se.global.Log;
import com.sap.xi.appl.se.global.LogItem;
import com.sap.xi.appl.se.global.OrganisationName;
import com.sap.xi.appl.se.global.PartyID;
import com.sap.xi.appl.se.global.PhoneNumber;
import com.sap.xi.appl.se.global.RegionCode;
import com.sap.xi.appl.se.global.StandardMessageFault;

import de.melledor.Revision;

/**
 * Reads one customer by its ID. An unknown ID answers with a log item, a missing ID with the
 * standard message fault.
 */
@Revision("$Revision$ $Date$")
@WebService(endpointInterface = "com.sap.xi.appl.se.global.CustomerBasicDataByIDQueryResponseIn",
    targetNamespace = "http://sap.com/xi/APPL/SE/Global",
    serviceName = "Service_ECC_CUSTOMER001QR_DEFAULT_PROFILE",
    portName = "Binding_T_HTTP_A_HTTP_ECC_CUSTOMER001QR_DEFAULT_PROFILE")
public class CustomerBasicDataByIDService implements CustomerBasicDataByIDQueryResponseIn {

    public CustomerBasicDataByIDResponseMessageSync customerBasicDataByIDQueryResponseIn(
            CustomerBasicDataByIDQueryMessageSync query) throws StandardMessageFault {
        PartyID id = query == null || query.getCustomerBasicDataSelectionByID() == null ? null
            : query.getCustomerBasicDataSelectionByID().getCustomerID();
        if (id == null || EccTable.isBlank(id.getValue())) {
            String text = "No customer ID given";
            throw new StandardMessageFault(text, EccTable.faultInfo(text));
        }
        CustomerBasicDataByIDResponseMessageSync response = new CustomerBasicDataByIDResponseMessageSync();
        for (EccTable.Customer c : EccTable.CUSTOMERS) {
            if (c.id.equals(id.getValue())) {
                response.setCustomer(customer(c));
                return response;
            }
        }
        response.setLog(log("Customer " + id.getValue() + " does not exist"));
        return response;
    }

    private static Customer customer(EccTable.Customer c) {
        OrganisationName name = new OrganisationName();
        name.setFirstLineName(c.name1);
        name.setSecondLineName(c.name2);
        BasicData.Common common = new BasicData.Common();
        common.setName(name);
        common.setBlockedIndicator(c.blocked);
        common.setNaturalPersonIndicator(c.naturalPerson);

        PhysicalAddress physical = new PhysicalAddress();
        physical.setCountryCode(c.country);
        RegionCode region = new RegionCode();
        region.setValue(c.region);
        physical.setRegionCode(region);
        physical.setStreetPostalCode(c.postalCode);
        physical.setCityName(c.city);
        physical.setStreetName(c.street);
        physical.setHouseID(c.houseId);
        AddressInformation.Address address = new AddressInformation.Address();
        address.setPhysicalAddress(physical);
        AddressInformation addressInformation = new AddressInformation();
        addressInformation.setAddressID(c.id);
        addressInformation.setAddress(address);

        Communication communication = new Communication();
        if (c.phone != null) {
            PhoneNumber number = new PhoneNumber();
            number.setSubscriberID(c.phone);
            number.setCountryCode(c.country);
            Communication.Telephone telephone = new Communication.Telephone();
            telephone.setNumber(number);
            telephone.setNumberDefaultIndicator(true);
            communication.getTelephone().add(telephone);
        }
        if (c.email != null) {
            EmailURI uri = new EmailURI();
            uri.setValue(c.email);
            Communication.Email email = new Communication.Email();
            email.setAddress(uri);
            communication.getEmail().add(email);
        }
        CommunicationData.Address communicationAddress = new CommunicationData.Address();
        communicationAddress.setCommunication(communication);
        CommunicationData communicationData = new CommunicationData();
        communicationData.setAddressID(c.id);
        communicationData.setAddress(communicationAddress);

        BasicData basicData = new BasicData();
        basicData.setCommon(common);
        basicData.setAddressInformation(addressInformation);
        basicData.setCommunicationData(communicationData);
        PartyID id = new PartyID();
        id.setValue(c.id);
        Customer customer = new Customer();
        customer.setID(id);
        customer.setBasicData(basicData);
        return customer;
    }

    /** A log with one error item carrying the note. */
    static Log log(String note) {
        LogItem item = new LogItem();
        item.setSeverityCode("3");
        item.setNote(note);
        Log log = new Log();
        log.setMaximumLogItemSeverityCode("3");
        log.getItem().add(item);
        return log;
    }

}
