/*
 * Stand-in for the master data of the ECC host system (customers, suppliers, employees) that the
 * enterprise services in com.sap.xi.appl.se.global and com.sap.xi.ea_hr.se.global read. The host
 * system is not rebuilt: this is a small fixed in-memory table plus the matching rules the
 * stand-in services share.
 */
package com.sap.ecc.standin;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import com.sap.xi.appl.se.global.ExchangeFaultData;
import com.sap.xi.sapglobal20.global.StandardMessageFault;

import de.melledor.Revision;

/**
 * The in-memory table of the stand-in and the rules its services share: pattern matching of
 * selection values, hit limits and the fault bean.
 */
@Revision("$Revision$ $Date$")
public class EccTable {

    /** A customer with its standard address and communication data. */
    public static class Customer {
        public final String id, name1, name2, street, houseId, postalCode, city, country, region, keywords, phone, email;
        public final boolean blocked, naturalPerson;

        Customer(String id, String name1, String name2, String street, String houseId, String postalCode, String city,
                String country, String region, String keywords, String phone, String email, boolean blocked,
                boolean naturalPerson) {
            this.id = id; this.name1 = name1; this.name2 = name2; this.street = street; this.houseId = houseId;
            this.postalCode = postalCode; this.city = city; this.country = country; this.region = region;
            this.keywords = keywords; this.phone = phone; this.email = email; this.blocked = blocked;
            this.naturalPerson = naturalPerson;
        }
    }

    /** A supplier with its standard address, communication data and blocks. */
    public static class Supplier {
        public final String id, dunsId, name1, name2, street, houseId, postalCode, city, district, country, region,
                keywords, phone, fax, email;
        public final boolean deleted, postingBlocked, purchasingBlocked;

        Supplier(String id, String dunsId, String name1, String name2, String street, String houseId, String postalCode,
                String city, String district, String country, String region, String keywords, String phone, String fax,
                String email, boolean deleted, boolean postingBlocked, boolean purchasingBlocked) {
            this.id = id; this.dunsId = dunsId; this.name1 = name1; this.name2 = name2; this.street = street;
            this.houseId = houseId; this.postalCode = postalCode; this.city = city; this.district = district;
            this.country = country; this.region = region; this.keywords = keywords; this.phone = phone; this.fax = fax;
            this.email = email; this.deleted = deleted; this.postingBlocked = postingBlocked;
            this.purchasingBlocked = purchasingBlocked;
        }
    }

    /** One address of an employee, valid from one day to another (both inclusive, ISO dates). */
    public static class EmployeeAddress {
        public final String id, typeCode, typeName, usageCode, street, houseId, postalCode, city, country, phone,
                validFrom, validTo;

        EmployeeAddress(String id, String typeCode, String typeName, String usageCode, String street, String houseId,
                String postalCode, String city, String country, String phone, String validFrom, String validTo) {
            this.id = id; this.typeCode = typeCode; this.typeName = typeName; this.usageCode = usageCode;
            this.street = street; this.houseId = houseId; this.postalCode = postalCode; this.city = city;
            this.country = country; this.phone = phone; this.validFrom = validFrom; this.validTo = validTo;
        }
    }

    /**
     * An employee with one work agreement whose ID is the personnel number, employed from one day to
     * another (ISO dates, null end for open). The first address is the home address.
     */
    public static class Employee {
        public final String id, title, givenName, familyName, genderCode, birthDate, birthPlace, countryCode,
                orgCentreId, employedFrom, employedTo;
        public final List<EmployeeAddress> addresses;

        Employee(String id, String title, String givenName, String familyName, String genderCode, String birthDate,
                String birthPlace, String countryCode, String orgCentreId, String employedFrom, String employedTo,
                EmployeeAddress... addresses) {
            this.id = id; this.title = title; this.givenName = givenName; this.familyName = familyName;
            this.genderCode = genderCode; this.birthDate = birthDate; this.birthPlace = birthPlace;
            this.countryCode = countryCode; this.orgCentreId = orgCentreId; this.employedFrom = employedFrom;
            this.employedTo = employedTo; this.addresses = Arrays.asList(addresses);
        }

        /** Title, given and family name as printed. */
        public String formattedName() {
            return (title == null ? "" : title + " ") + givenName + " " + familyName;
        }

        public String workAgreementId() {
            return id;
        }
    }

    /** Customers, sorted by ID (the paging of the address query relies on it). */
    public static final List<Customer> CUSTOMERS = Arrays.asList(
        new Customer("0000100001", "Baumarkt Nord GmbH", "Filiale Kiel", "Holstenstrasse", "12", "24103", "Kiel",
            "DE", "01", "BAUMARKT", "0431 555010", "info@baumarkt-nord.example", false, false),
        new Customer("0000100002", "Baumarkt Sued GmbH", null, "Sendlinger Strasse", "7", "80331", "Muenchen",
            "DE", "09", "BAUMARKT", "089 444020", "info@baumarkt-sued.example", false, false),
        new Customer("0000100003", "Cafe am Markt", null, "Markt", "1", "24103", "Kiel",
            "DE", "01", "CAFE", "0431 555030", null, false, false),
        new Customer("0000100004", "Erika Mustermann", null, "Invalidenstrasse", "44", "10115", "Berlin",
            "DE", "11", "MUSTERMANN", null, "erika@mustermann.example", false, true),
        new Customer("0000100005", "Nordlicht Handel KG", null, "Feldstrasse", "90", "24105", "Kiel",
            "DE", "01", "NORDLICHT", "0431 555050", null, true, false));

    public static final List<Supplier> SUPPLIERS = Arrays.asList(
        new Supplier("0000300001", "315000001", "Stahlwerk Ruhr AG", "Werk Hafen", "Hafenstrasse", "3", "44135",
            "Dortmund", "Innenstadt", "DE", "05", "STAHL", "0231 700010", "0231 700019",
            "einkauf@stahlwerk-ruhr.example", false, false, false),
        new Supplier("0000300002", null, "Holzhandel Weber", null, "Werftstrasse", "21", "24143", "Kiel", "Gaarden",
            "DE", "01", "HOLZ", "0431 660020", null, "weber@holzhandel.example", false, false, true),
        new Supplier("0000300003", null, "Schrauben Schulz GmbH", null, "Bornstrasse", "88", "44135", "Dortmund",
            "Innenstadt", "DE", "05", "SCHRAUBEN", "0231 700030", "0231 700039", null, true, true, true),
        new Supplier("0000300004", "315000004", "Papier und Co KG", null, "Speicherstadt", "4", "20457", "Hamburg",
            "HafenCity", "DE", "02", "PAPIER", "040 880040", null, "info@papier-co.example", false, false, false));

    public static final List<Employee> EMPLOYEES = Arrays.asList(
        new Employee("00001001", "Dr.", "Anna", "Schmidt", "2", "1980-04-12", "Kiel", "DE", "50000010",
            "2010-01-01", null,
            new EmployeeAddress("1", "1", "Permanent residence", "HOME", "Holstenstrasse", "5", "24103", "Kiel", "DE",
                "0431 1001", "2010-01-01", "9999-12-31"),
            new EmployeeAddress("2", "2", "Temporary residence", "HOME", "Jungfernstieg", "1", "20354", "Hamburg",
                "DE", null, "2024-01-01", "2024-06-30"),
            new EmployeeAddress("4", "4", "Emergency address", "EMERGENCY", "Ringstrasse", "9", "24114", "Kiel",
                "DE", "0431 1004", "2010-01-01", "9999-12-31")),
        new Employee("00001002", null, "Bernd", "Schmidt", "1", "1975-09-30", "Hamburg", "DE", "50000020",
            "2005-03-01", "2020-12-31",
            new EmployeeAddress("1", "1", "Permanent residence", "HOME", "Moenckebergstrasse", "9", "20095", "Hamburg",
                "DE", null, "2005-03-01", "9999-12-31")),
        new Employee("00001003", null, "Clara", "Becker", "2", "1990-01-15", "Muenchen", "DE", "50000010",
            "2018-07-01", null,
            new EmployeeAddress("1", "1", "Permanent residence", "HOME", "Feldstrasse", "20", "24105", "Kiel", "DE",
                null, "2018-07-01", "9999-12-31")),
        new Employee("00001004", null, "Daniel", "Wolf", "1", "1985-11-02", "Kiel", "DE", "50000030",
            "2021-01-01", null,
            new EmployeeAddress("1", "1", "Permanent residence", "HOME", "Olshausenstrasse", "40", "24118", "Kiel",
                "DE", null, "2021-01-01", "9999-12-31")));

    /**
     * True if the value matches the pattern of a selection: an absent or empty pattern matches
     * everything; otherwise case does not count, '*' stands for any run of characters and '+' for
     * one character.
     */
    public static boolean matches(String pattern, String value) {
        if (pattern == null || pattern.trim().length() == 0) {
            return true;
        }
        if (value == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.trim().toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '+') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(value).matches();
    }

    /** True if the text is absent or blank. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * The number of hits to return: all when unlimited or when no maximum is asked for, otherwise
     * the maximum.
     */
    public static int hitLimit(Integer maximum, boolean unlimited) {
        return unlimited || maximum == null ? Integer.MAX_VALUE : maximum.intValue();
    }

    /** The fault bean a bad request answers with. */
    public static StandardMessageFault faultInfo(String text) {
        ExchangeFaultData data = new ExchangeFaultData();
        data.setFaultText(text);
        StandardMessageFault fault = new StandardMessageFault();
        fault.setStandard(data);
        return fault;
    }

}
