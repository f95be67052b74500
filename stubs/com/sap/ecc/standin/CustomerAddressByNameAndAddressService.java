/*
 * Stand-in for the ECC host system's enterprise service "customer address basic data by name and
 * address" (CustomerERPAddressBasicDataByNameAndAddressQueryResponse_In). Answers from the
 * in-memory table in EccTable.
 */
package com.sap.ecc.standin;

import javax.jws.WebService;

import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync.CustomerSelectionByNameAndAddress;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync.Customer;
import com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync.ProcessingConditions;
import com.sap.xi.appl.se.global.CustomerID;
import com.sap.xi.appl.se.global.Log;
import com.sap.xi.appl.se.global.RegionCode;
import com.sap.xi.appl.se.global.StandardMessageFault;

import de.melledor.Revision;

/**
 * Finds customers by name, key words and address fields (patterns with '*', case ignored), in ID
 * order and a page at a time: a page starts after the last provided customer ID of the request and
 * holds at most the maximum number of hits; the response says whether more are available and which
 * ID to continue after. A selection without any criterion answers with the standard message fault.
 */
@Revision("$Revision$ $Date$")
@WebService(endpointInterface = "com.sap.xi.appl.se.global.CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn",
    targetNamespace = "http://sap.com/xi/APPL/SE/Global",
    serviceName = "Service_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE",
    portName = "Binding_T_HTTP_A_HTTP_ECC_CUSTOMERADDRESSBASICDATAQR_DEFAULT_PROFILE")
public class CustomerAddressByNameAndAddressService implements CustomerERPAddressBasicDataByNameAndAddressQueryResponseIn {

    public CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync customerERPAddressBasicDataByNameAndAddressQueryResponseIn(
            CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync query) throws StandardMessageFault {
        CustomerSelectionByNameAndAddress selection = query == null ? null : query.getCustomerSelectionByNameAndAddress();
        String name1 = null, name2 = null, keywords = null, additionalKeywords = null;
        String country = null, region = null, postalCode = null, city = null, street = null, houseId = null;
        if (selection != null && selection.getCommon() != null) {
            CustomerSelectionByNameAndAddress.Common common = selection.getCommon();
            if (common.getName() != null) {
                name1 = common.getName().getFirstLineName();
                name2 = common.getName().getSecondLineName();
            }
            keywords = common.getKeyWordsText();
            additionalKeywords = common.getAdditionalKeyWordsText();
        }
        if (selection != null && selection.getAddressInformation() != null
                && selection.getAddressInformation().getAddress() != null
                && selection.getAddressInformation().getAddress().getPhysicalAddress() != null) {
            CustomerSelectionByNameAndAddress.AddressInformation.Address.PhysicalAddress a =
                selection.getAddressInformation().getAddress().getPhysicalAddress();
            country = a.getCountryCode();
            region = a.getRegionCode() == null ? null : a.getRegionCode().getValue();
            postalCode = a.getStreetPostalCode();
            city = a.getCityName();
            street = a.getStreetName();
            houseId = a.getHouseID();
        }
        String[] criteria = {name1, name2, keywords, additionalKeywords, country, region, postalCode, city, street, houseId};
        boolean any = false;
        for (String criterion : criteria) {
            any |= !EccTable.isBlank(criterion);
        }
        if (!any) {
            String text = "The selection by name and address holds no criterion";
            throw new StandardMessageFault(text, EccTable.faultInfo(text));
        }

        CustomerERPAddressBasicDataByNameAndAddressQueryMessageSync.ProcessingConditions conditions =
            query.getProcessingConditions();
        int limit = conditions == null ? Integer.MAX_VALUE : EccTable.hitLimit(conditions.getQueryHitsMaximumNumberValue(),
            Boolean.TRUE.equals(conditions.isUnlimitedQueryHitsIndicator()));
        String after = conditions == null || conditions.getLastProvidedCustomerID() == null ? null
            : conditions.getLastProvidedCustomerID().getValue();

        CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync response =
            new CustomerERPAddressBasicDataByNameAndAddressResponseMessageSync();
        ProcessingConditions out = new ProcessingConditions();
        for (EccTable.Customer c : EccTable.CUSTOMERS) {
            if ((after != null && c.id.compareTo(after) <= 0)
                    || !EccTable.matches(name1, c.name1) || !EccTable.matches(name2, c.name2)
                    || !EccTable.matches(keywords, c.keywords) || !EccTable.matches(additionalKeywords, null)
                    || !EccTable.matches(country, c.country) || !EccTable.matches(region, c.region)
                    || !EccTable.matches(postalCode, c.postalCode) || !EccTable.matches(city, c.city)
                    || !EccTable.matches(street, c.street) || !EccTable.matches(houseId, c.houseId)) {
                continue;
            }
            if (response.getCustomer().size() == limit) {
                out.setMoreElementsAvailableIndicator(true);
                break;
            }
            response.getCustomer().add(customer(c));
            CustomerID last = new CustomerID();
            last.setValue(c.id);
            out.setLastProvidedCustomerID(last);
        }
        out.setReturnedQueryHitsNumberValue(response.getCustomer().size());
        response.setProcessingConditions(out);
        response.setLog(response.getCustomer().isEmpty()
            ? CustomerBasicDataByIDService.log("No customer matches the selection") : new Log());
        return response;
    }

    private static Customer customer(EccTable.Customer c) {
        Customer.Common.Name name = new Customer.Common.Name();
        name.setFirstLineName(c.name1);
        name.setSecondLineName(c.name2);
        Customer.Common common = new Customer.Common();
        common.setName(name);
        common.setKeyWordsText(c.keywords);
        common.setNaturalPersonIndicator(c.naturalPerson);
        Customer.AddressInformation.Address.PhysicalAddress physical =
            new Customer.AddressInformation.Address.PhysicalAddress();
        physical.setCountryCode(c.country);
        RegionCode region = new RegionCode();
        region.setValue(c.region);
        physical.setRegionCode(region);
        physical.setStreetPostalCode(c.postalCode);
        physical.setCityName(c.city);
        physical.setStreetName(c.street);
        physical.setHouseID(c.houseId);
        Customer.AddressInformation.Address address = new Customer.AddressInformation.Address();
        address.setPhysicalAddress(physical);
        Customer.AddressInformation addressInformation = new Customer.AddressInformation();
        addressInformation.setAddress(address);
        CustomerID id = new CustomerID();
        id.setValue(c.id);
        Customer customer = new Customer();
        customer.setID(id);
        customer.setCommon(common);
        customer.setAddressInformation(addressInformation);
        return customer;
    }

}
