/*
 * Stand-in for the ECC host system's enterprise service "employee simple by elements"
 * (EmployeeERPSimpleByElementsQueryResponse_In). Answers from the in-memory table in EccTable.
 */
package com.sap.ecc.standin;

import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;

import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQryMsgS;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQrySSel;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsQrySSelByOrgCtrID;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsRspMsgS;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsRspSEmpl;
import com.sap.xi.ea_hr.se.global.EmplERPSimplElmntsRspSWrkAgrmt;
import com.sap.xi.ea_hr.se.global.EmployeeERPSimpleByElementsQueryResponseIn;
import com.sap.xi.ea_hr.se.global.MEDIUMName;
import com.sap.xi.ea_hr.se.global.NOSCLog;
import com.sap.xi.ea_hr.se.global.NOSCLogItem;
import com.sap.xi.ea_hr.se.global.StandardMessageFault;
import com.sap.xi.ea_hr.se.global.WITHOUTLASTRETURNEDQueryProcessingConditions;
import com.sap.xi.ea_hr.se.global.WITHOUTLASTRETURNEDResponseProcessingConditions;

import de.melledor.Revision;

/**
 * Finds employees by country, gender, employment in the validity period, birth date and place,
 * organisational centre, given and family name, title and home address (patterns with '*', case
 * ignored; an exclusion code "E" turns a criterion around). The table holds no competencies, so a
 * selection by competency finds nobody. Hits are cut at the maximum number the request asks for.
 * A request without a selection answers with the standard message fault.
 */
@Revision("$Revision$ $Date$")
@WebService(endpointInterface = "com.sap.xi.ea_hr.se.global.EmployeeERPSimpleByElementsQueryResponseIn",
    targetNamespace = "http://sap.com/xi/EA-HR/SE/Global",
    serviceName = "Service_ECC_EEERPSELQR_DEFAULT_PROFILE",
    portName = "Binding_T_HTTP_A_HTTP_ECC_EEERPSELQR_DEFAULT_PROFILE")
public class EmployeeByElementsService implements EmployeeERPSimpleByElementsQueryResponseIn {

    public EmplERPSimplElmntsRspMsgS employeeERPSimpleByElementsQueryResponseIn(EmplERPSimplElmntsQryMsgS query)
            throws StandardMessageFault {
        EmplERPSimplElmntsQrySSel s = query == null ? null : query.getEmployeeSimpleSelectionByElements();
        if (s == null) {
            String text = "No employee selection given";
            throw new StandardMessageFault(text, EccTable.faultInfo(text));
        }
        WITHOUTLASTRETURNEDQueryProcessingConditions conditions = query.getQueryProcessingConditions();
        int limit = conditions == null ? Integer.MAX_VALUE
            : EccTable.hitLimit(conditions.getQueryHitsMaximumNumberValue(), conditions.isQueryHitsUnlimitedIndicator());

        EmplERPSimplElmntsRspMsgS response = new EmplERPSimplElmntsRspMsgS();
        WITHOUTLASTRETURNEDResponseProcessingConditions out = new WITHOUTLASTRETURNEDResponseProcessingConditions();
        for (EccTable.Employee e : EccTable.EMPLOYEES) {
            if (!selects(s, e)) {
                continue;
            }
            if (response.getEmployee().size() == limit) {
                out.setMoreHitsAvailableIndicator(true);
                break;
            }
            EmplERPSimplElmntsRspSWrkAgrmt workAgreement = new EmplERPSimplElmntsRspSWrkAgrmt();
            workAgreement.setID(e.workAgreementId());
            EmplERPSimplElmntsRspSEmpl employee = new EmplERPSimplElmntsRspSEmpl();
            employee.setID(e.id);
            employee.setPersonFormattedName(e.formattedName());
            employee.getWorkAgreement().add(workAgreement);
            response.getEmployee().add(employee);
        }
        out.setReturnedQueryHitsNumberValue(response.getEmployee().size());
        response.setResponseProcessingConditions(out);
        NOSCLog log = new NOSCLog();
        if (response.getEmployee().isEmpty()) {
            NOSCLogItem item = new NOSCLogItem();
            item.setSeverityCode("3");
            item.setNote("No employee matches the selection");
            log.setMaximumLogItemSeverityCode("3");
            log.getItem().add(item);
        }
        response.setLog(log);
        return response;
    }

    private static boolean selects(EmplERPSimplElmntsQrySSel s, EccTable.Employee e) {
        EccTable.EmployeeAddress home = e.addresses.get(0);
        if (!EccTable.matches(s.getEmploymentCountryCode(), e.countryCode)
                || !EccTable.matches(s.getEmployeeGenderCode(), e.genderCode)
                || (s.getEmployeeBirthDate() != null && !date(s.getEmployeeBirthDate()).equals(e.birthDate))
                || !EccTable.matches(text(s.getEmployeeBirthPlaceName()), e.birthPlace)
                || !s.getSelectionByEmployeeCompetency().isEmpty()) {
            return false;
        }
        if (s.getValidityPeriod() != null) {
            // employed at some day of the period: employment starts before it ends and ends after it starts
            String start = s.getValidityPeriod().getStartDate() == null ? null : date(s.getValidityPeriod().getStartDate());
            String end = s.getValidityPeriod().getEndDate() == null ? null : date(s.getValidityPeriod().getEndDate());
            if ((end != null && e.employedFrom.compareTo(end) > 0)
                    || (start != null && e.employedTo != null && e.employedTo.compareTo(start) < 0)) {
                return false;
            }
        }
        boolean included = false, anyInclusion = false;
        for (EmplERPSimplElmntsQrySSelByOrgCtrID org : s.getSelectionByOrganisationalCentreID()) {
            boolean hit = EccTable.matches(org.getLowerBoundaryOrganisationalCentreID(), e.orgCentreId);
            if ("E".equals(org.getInclusionExclusionCode())) {
                if (hit) {
                    return false;
                }
            } else {
                anyInclusion = true;
                included |= hit;
            }
        }
        if (anyInclusion && !included) {
            return false;
        }
        return (s.getSelectionByEmployeeGivenName() == null
                || holds(s.getSelectionByEmployeeGivenName().getInclusionExclusionCode(),
                    text(s.getSelectionByEmployeeGivenName().getLowerBoundaryEmployeeGivenName()), e.givenName))
            && (s.getSelectionByEmployeeFamilyName() == null
                || holds(s.getSelectionByEmployeeFamilyName().getInclusionExclusionCode(),
                    text(s.getSelectionByEmployeeFamilyName().getLowerBoundaryEmployeeFamilyName()), e.familyName))
            && (s.getSelectionByEmployeeTitle() == null
                || holds(s.getSelectionByEmployeeTitle().getInclusionExclusionCode(),
                    text(s.getSelectionByEmployeeTitle().getLowerBoundaryEmployeeTitle()), e.title))
            && (s.getSelectionByEmployeeHomeAddressPostalCode() == null
                || holds(s.getSelectionByEmployeeHomeAddressPostalCode().getInclusionExclusionCode(),
                    s.getSelectionByEmployeeHomeAddressPostalCode().getLowerBoundaryEmployeeHomeAddressPostalCode(),
                    home.postalCode))
            && (s.getSelectionByEmployeeHomeAddressStreetName() == null
                || holds(s.getSelectionByEmployeeHomeAddressStreetName().getInclusionExclusionCode(),
                    s.getSelectionByEmployeeHomeAddressStreetName().getLowerBoundaryEmployeeHomeAddressStreetName(),
                    home.street))
            && (s.getSelectionByEmployeeHomeAddressCityName() == null
                || holds(s.getSelectionByEmployeeHomeAddressCityName().getInclusionExclusionCode(),
                    text(s.getSelectionByEmployeeHomeAddressCityName().getLowerBoundaryEmployeeHomeAddressCityName()),
                    home.city));
    }

    /** The pattern matches the value, or, with the exclusion code "E", does not. */
    private static boolean holds(String inclusionExclusionCode, String pattern, String value) {
        return EccTable.matches(pattern, value) != "E".equals(inclusionExclusionCode);
    }

    private static String text(MEDIUMName name) {
        return name == null ? null : name.getValue();
    }

    /** The day as an ISO date. */
    static String date(XMLGregorianCalendar day) {
        return String.format("%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
    }

}
