/*
 * Stand-in for the ECC host system's enterprise service "supplier basic data by ID"
 * (SupplierBasicDataByIDQueryResponse_In). Answers from the in-memory table in EccTable.
 */
package com.sap.ecc.standin;

import javax.jws.WebService;

import com.sap.xi.appl.se.global.EmailURI;
import com.sap.xi.appl.se.global.NOSCLog;
import com.sap.xi.appl.se.global.NOSCLogItem;
import com.sap.xi.appl.se.global.PartyID;
import com.sap.xi.appl.se.global.PartyStandardID;
import com.sap.xi.appl.se.global.PhoneNumber;
import com.sap.xi.appl.se.global.StandardMessageFault;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDQueryMessageSync;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDQueryResponseIn;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync.Supplier;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync.Supplier.BasicData;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync.Supplier.BasicData.AddressInformation;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync.Supplier.BasicData.CommunicationData;
import com.sap.xi.appl.se.global.SupplierBasicDataByIDResponseMessageSync.Supplier.BasicData.CommunicationData.Address.Communication;

import de.melledor.Revision;

/**
 * Reads one supplier by its ID. An unknown ID answers with a log item, a missing ID with the
 * standard message fault.
 */
@Revision("$Revision$ $Date$")
@WebService(endpointInterface = "com.sap.xi.appl.se.global.SupplierBasicDataByIDQueryResponseIn",
    targetNamespace = "http://sap.com/xi/APPL/SE/Global",
    serviceName = "Service_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE",
    portName = "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERBASICDATABYIDQR_DEFAULT_PROFILE")
public class SupplierBasicDataByIDService implements SupplierBasicDataByIDQueryResponseIn {

    public SupplierBasicDataByIDResponseMessageSync supplierBasicDataByIDQueryResponseIn(
            SupplierBasicDataByIDQueryMessageSync query) throws StandardMessageFault {
        PartyID id = query == null || query.getSupplierBasicDataSelectionByID() == null ? null
            : query.getSupplierBasicDataSelectionByID().getSupplierID();
        if (id == null || EccTable.isBlank(id.getValue())) {
            String text = "No supplier ID given";
            throw new StandardMessageFault(text, EccTable.faultInfo(text));
        }
        SupplierBasicDataByIDResponseMessageSync response = new SupplierBasicDataByIDResponseMessageSync();
        for (EccTable.Supplier s : EccTable.SUPPLIERS) {
            if (s.id.equals(id.getValue())) {
                response.setSupplier(supplier(s));
                return response;
            }
        }
        NOSCLogItem item = new NOSCLogItem();
        item.setSeverityCode("3");
        item.setNote("Supplier " + id.getValue() + " does not exist");
        NOSCLog log = new NOSCLog();
        log.setMaximumLogItemSeverityCode("3");
        log.getItem().add(item);
        response.setLog(log);
        return response;
    }

    private static Supplier supplier(EccTable.Supplier s) {
        BasicData.Common.Name name = new BasicData.Common.Name();
        name.setFirstLineName(s.name1);
        name.setSecondLineName(s.name2);
        BasicData.Common common = new BasicData.Common();
        common.setName(name);
        common.setDeletedIndicator(s.deleted);
        common.setPostingBlockedIndicator(s.postingBlocked);
        common.setPurchasingBlockedIndicator(s.purchasingBlocked);

        AddressInformation.Address.PhysicalAddress physical = new AddressInformation.Address.PhysicalAddress();
        physical.setCountryCode(s.country);
        physical.setRegionCode(s.region);
        physical.setStreetPostalCode(s.postalCode);
        physical.setCityName(s.city);
        physical.setDistrictName(s.district);
        physical.setStreetName(s.street);
        physical.setHouseID(s.houseId);
        AddressInformation.Address address = new AddressInformation.Address();
        address.setPhysicalAddress(physical);
        AddressInformation addressInformation = new AddressInformation();
        addressInformation.setAddressID(s.id);
        addressInformation.setAddress(address);

        Communication communication = new Communication();
        if (s.phone != null) {
            Communication.Telephone telephone = new Communication.Telephone();
            telephone.setNumber(number(s.phone, s.country));
            communication.getTelephone().add(telephone);
        }
        if (s.fax != null) {
            Communication.Facsimile facsimile = new Communication.Facsimile();
            facsimile.setNumber(number(s.fax, s.country));
            communication.getFacsimile().add(facsimile);
        }
        if (s.email != null) {
            EmailURI uri = new EmailURI();
            uri.setValue(s.email);
            Communication.Email email = new Communication.Email();
            email.setAddress(uri);
            communication.getEmail().add(email);
        }
        CommunicationData.Address communicationAddress = new CommunicationData.Address();
        communicationAddress.setCommunication(communication);
        CommunicationData communicationData = new CommunicationData();
        communicationData.setAddressID(s.id);
        communicationData.setAddress(communicationAddress);

        BasicData basicData = new BasicData();
        basicData.setCommon(common);
        basicData.setAddressInformation(addressInformation);
        basicData.setCommunicationData(communicationData);
        PartyID id = new PartyID();
        id.setValue(s.id);
        Supplier supplier = new Supplier();
        supplier.setID(id);
        if (s.dunsId != null) {
            PartyStandardID standardId = new PartyStandardID();
            standardId.setSchemeAgencyID("16");
            standardId.setValue(s.dunsId);
            supplier.setStandardID(standardId);
        }
        supplier.setBasicData(basicData);
        return supplier;
    }

    private static PhoneNumber number(String subscriber, String country) {
        PhoneNumber number = new PhoneNumber();
        number.setSubscriberID(subscriber);
        number.setCountryCode(country);
        return number;
    }

}
