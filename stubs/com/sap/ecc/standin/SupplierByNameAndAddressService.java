/*
 * Stand-in for the ECC host system's enterprise service "supplier simple by name and address"
 * (SupplierSimpleByNameAndAddressQueryResponse_In). Answers from the in-memory table in EccTable.
 */
package com.sap.ecc.standin;

import javax.jws.WebService;

import com.sap.xi.appl.se.global.OrganisationName;
import com.sap.xi.appl.se.global.PartyID;
import com.sap.xi.appl.se.global.StandardMessageFault;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressQueryMessageSync;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressQueryResponseIn;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressResponseMessageSync;
import com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressResponseMessageSync.Supplier;

import de.melledor.Revision;

/**
 * Finds suppliers by name, key words, address and communication fields (patterns with '*', case
 * ignored). No hit answers with a log item, a selection without any criterion with the standard
 * message fault.
 */
@Revision("$Revision$ $Date$")
@WebService(endpointInterface = "com.sap.xi.appl.se.global.SupplierSimpleByNameAndAddressQueryResponseIn",
    targetNamespace = "http://sap.com/xi/APPL/SE/Global",
    serviceName = "Service_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE",
    portName = "Binding_T_HTTP_A_HTTP_ECC_SUPPLIERSNAQR_DEFAULT_PROFILE")
public class SupplierByNameAndAddressService implements SupplierSimpleByNameAndAddressQueryResponseIn {

    public SupplierSimpleByNameAndAddressResponseMessageSync supplierSimpleByNameAndAddressQueryResponseIn(
            SupplierSimpleByNameAndAddressQueryMessageSync query) throws StandardMessageFault {
        SupplierSimpleSelectionByNameAndAddress s = query == null ? null : query.getSupplierSimpleSelectionByNameAndAddress();
        String[] criteria = s == null ? new String[0] : new String[] {s.getSupplierName1(), s.getSupplierName2(),
            s.getSupplierAddressCountryCode(),
            s.getSupplierAddressRegionCode() == null ? null : s.getSupplierAddressRegionCode().getValue(),
            s.getSupplierAddressCityName(), s.getSupplierAddressDistrictName(), s.getSupplierAddressStreetPostalCode(),
            s.getSupplierAddressStreetName(), s.getSupplierKeyWordsText(), s.getSupplierAdditionalKeyWordsText(),
            s.getSupplierAddressPhoneNumber(), s.getSupplierAddressFacsimileNumber(),
            s.getSupplierAddressEMailAddress() == null ? null : s.getSupplierAddressEMailAddress().getValue()};
        boolean any = false;
        for (String criterion : criteria) {
            any |= !EccTable.isBlank(criterion);
        }
        if (!any) {
            String text = "The selection by name and address holds no criterion";
            throw new StandardMessageFault(text, EccTable.faultInfo(text));
        }
        SupplierSimpleByNameAndAddressResponseMessageSync response = new SupplierSimpleByNameAndAddressResponseMessageSync();
        for (EccTable.Supplier sup : EccTable.SUPPLIERS) {
            String[] values = {sup.name1, sup.name2, sup.country, sup.region, sup.city, sup.district, sup.postalCode,
                sup.street, sup.keywords, null, sup.phone, sup.fax, sup.email};
            boolean hit = true;
            for (int i = 0; i < criteria.length; i++) {
                hit &= EccTable.matches(criteria[i], values[i]);
            }
            if (hit) {
                response.getSupplier().add(supplier(sup));
            }
        }
        if (response.getSupplier().isEmpty()) {
            response.setLog(CustomerBasicDataByIDService.log("No supplier matches the selection"));
        }
        return response;
    }

    private static Supplier supplier(EccTable.Supplier s) {
        OrganisationName name = new OrganisationName();
        name.setFirstLineName(s.name1);
        name.setSecondLineName(s.name2);
        Supplier.BasicData.Common common = new Supplier.BasicData.Common();
        common.setName(name);
        common.setDeletedIndicator(s.deleted);
        common.setPostingBlockedIndicator(s.postingBlocked);
        common.setPurchasingBlockedIndicator(s.purchasingBlocked);
        Supplier.BasicData basicData = new Supplier.BasicData();
        basicData.setCommon(common);
        PartyID id = new PartyID();
        id.setValue(s.id);
        Supplier supplier = new Supplier();
        supplier.setID(id);
        supplier.setBasicData(basicData);
        return supplier;
    }

}
