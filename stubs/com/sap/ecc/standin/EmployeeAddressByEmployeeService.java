/*
 * Stand-in for the ECC host system's enterprise service "employee address by employee"
 * (EmployeeAddressByEmployeeQueryResponse_In). Answers from the in-memory table in EccTable.
 */
package com.sap.ecc.standin;

import java.time.LocalDate;

import javax.jws.WebService;

import com.sap.xi.ea_hr.se.global.Address;
import com.sap.xi.ea_hr.se.global.AddressUsageCode;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeQueryMessage;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeQueryMessage.EmployeeAddressSelectionByEmployee;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeQueryResponseIn;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeResponseMessage;
import com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeResponseMessage.Employee;
import com.sap.xi.ea_hr.se.global.EmployeeID;
import com.sap.xi.ea_hr.se.global.Log;
import com.sap.xi.ea_hr.se.global.MEDIUMName;
import com.sap.xi.ea_hr.se.global.NOSCLogItem;
import com.sap.xi.ea_hr.se.global.PersonName;
import com.sap.xi.ea_hr.se.global.PhoneNumber;
import com.sap.xi.ea_hr.se.global.StandardMessageFault;
import com.sap.xi.ea_hr.se.global.WorkAgreementID;

import de.melledor.Revision;

/**
 * Reads the addresses of one employee, found by employee ID or work agreement ID (both must fit if
 * both are given): those valid on the key date (today if none is given), of the given address type
 * and usage if asked. An unknown employee or no fitting address answers with a log item; a request
 * naming neither ID answers with the standard message fault.
 */
@Revision("$Revision$ $Date$")
@WebService(endpointInterface = "com.sap.xi.ea_hr.se.global.EmployeeAddressByEmployeeQueryResponseIn",
    targetNamespace = "http://sap.com/xi/EA-HR/SE/Global",
    serviceName = "Service_ECC_EMPADDREMPQR_DEFAULT_PROFILE",
    portName = "Binding_T_HTTP_A_HTTP_ECC_EMPADDREMPQR_DEFAULT_PROFILE")
public class EmployeeAddressByEmployeeService implements EmployeeAddressByEmployeeQueryResponseIn {

    public EmployeeAddressByEmployeeResponseMessage employeeAddressByEmployeeQueryResponseIn(
            EmployeeAddressByEmployeeQueryMessage query) throws StandardMessageFault {
        EmployeeAddressSelectionByEmployee s = query == null ? null : query.getEmployeeAddressSelectionByEmployee();
        String employeeId = s == null || s.getEmployeeID() == null ? null : s.getEmployeeID().getValue();
        String workAgreementId = s == null || s.getWorkAgreementID() == null ? null : s.getWorkAgreementID().getValue();
        if (EccTable.isBlank(employeeId) && EccTable.isBlank(workAgreementId)) {
            String text = "Neither employee ID nor work agreement ID given";
            throw new StandardMessageFault(text, EccTable.faultInfo(text));
        }
        String keyDate = s.getKeyDate() == null ? LocalDate.now().toString() : EmployeeByElementsService.date(s.getKeyDate());
        String usage = s.getAddressUsageTypeCode() == null ? null : s.getAddressUsageTypeCode().getValue();

        EmployeeAddressByEmployeeResponseMessage response = new EmployeeAddressByEmployeeResponseMessage();
        for (EccTable.Employee e : EccTable.EMPLOYEES) {
            if ((!EccTable.isBlank(employeeId) && !e.id.equals(employeeId))
                    || (!EccTable.isBlank(workAgreementId) && !e.workAgreementId().equals(workAgreementId))) {
                continue;
            }
            EmployeeID id = new EmployeeID();
            id.setValue(e.id);
            Employee employee = new Employee();
            employee.setID(id);
            employee.setPersonFormattedName(e.formattedName());
            for (EccTable.EmployeeAddress a : e.addresses) {
                if (a.validFrom.compareTo(keyDate) <= 0 && a.validTo.compareTo(keyDate) >= 0
                        && (EccTable.isBlank(s.getAddressTypeCode()) || a.typeCode.equals(s.getAddressTypeCode()))
                        && (EccTable.isBlank(usage) || a.usageCode.equals(usage))) {
                    employee.getAddress().add(address(e, a));
                }
            }
            response.setEmployee(employee);
            if (employee.getAddress().isEmpty()) {
                response.setLog(log("Employee " + e.id + " has no address that fits the selection on " + keyDate));
            }
            return response;
        }
        response.setLog(log("No employee " + (EccTable.isBlank(employeeId) ? "with work agreement " + workAgreementId
            : employeeId) + " exists"));
        return response;
    }

    private static Employee.Address address(EccTable.Employee e, EccTable.EmployeeAddress a) {
        PersonName personName = new PersonName();
        personName.setGivenName(e.givenName);
        personName.setFamilyName(e.familyName);
        Address.PhysicalAddress physical = new Address.PhysicalAddress();
        physical.setCountryCode(a.country);
        physical.setStreetPostalCode(a.postalCode);
        physical.setCityName(a.city);
        physical.setStreetName(a.street);
        physical.setHouseID(a.houseId);
        Address address = new Address();
        address.setPersonName(personName);
        address.setPhysicalAddress(physical);
        if (a.phone != null) {
            PhoneNumber number = new PhoneNumber();
            number.setSubscriberID(a.phone);
            number.setCountryCode(a.country);
            Address.Communication.Telephone telephone = new Address.Communication.Telephone();
            telephone.setNumber(number);
            Address.Communication communication = new Address.Communication();
            communication.getTelephone().add(telephone);
            address.setCommunication(communication);
        }
        MEDIUMName typeName = new MEDIUMName();
        typeName.setValue(a.typeName);
        AddressUsageCode usageCode = new AddressUsageCode();
        usageCode.setValue(a.usageCode);
        WorkAgreementID workAgreementId = new WorkAgreementID();
        workAgreementId.setValue(e.workAgreementId());
        Employee.Address.WorkAgreement workAgreement = new Employee.Address.WorkAgreement();
        workAgreement.setID(workAgreementId);
        Employee.Address result = new Employee.Address();
        result.setID(a.id);
        result.setTypeCode(a.typeCode);
        result.setTypeName(typeName);
        result.setUsageCode(usageCode);
        result.setAddress(address);
        result.getWorkAgreement().add(workAgreement);
        return result;
    }

    private static Log log(String note) {
        NOSCLogItem item = new NOSCLogItem();
        item.setSeverityCode("3");
        item.setNote(note);
        Log log = new Log();
        log.setMaximumLogItemSeverityCode("3");
        log.getItem().add(item);
        return log;
    }

}
