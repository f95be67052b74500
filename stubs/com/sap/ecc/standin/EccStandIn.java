/*
 * Stand-in for the ECC host system that serves the six enterprise services of
 * com.sap.xi.appl.se.global and com.sap.xi.ea_hr.se.global over SOAP. The host system is not
 * rebuilt: this publishes one plain stand-in service per interface on 127.0.0.1, answering from
 * the in-memory table in EccTable.
 */
package com.sap.ecc.standin;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

import de.melledor.Revision;

/**
 * Publishes the six stand-in services on 127.0.0.1 at one port, each under /ws/ and the short name
 * of its service, e.g. http://127.0.0.1:50000/ws/CUSTOMER001QR. The port is the first argument of
 * main, else the system property ecc.port, else 50000 (the port the bundled WSDLs name).
 */
@Revision("$Revision$ $Date$")
public class EccStandIn {

    public static final int DEFAULT_PORT = 50000;

    /** Short service names, as in the WSDL file names. */
    public static final String[] SERVICES = {"CUSTOMER001QR", "CUSTOMERADDRESSBASICDATAQR", "SUPPLIERBASICDATABYIDQR",
        "SUPPLIERSNAQR", "EEERPSELQR", "EMPADDREMPQR"};

    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();

    /** The address of a service on the given port, e.g. address(50000, "CUSTOMER001QR"). */
    public static String address(int port, String service) {
        return "http://127.0.0.1:" + port + "/ws/" + service;
    }

    /** Publishes all six services on the port. */
    public EccStandIn start(int port) {
        Object[] implementations = {new CustomerBasicDataByIDService(), new CustomerAddressByNameAndAddressService(),
            new SupplierBasicDataByIDService(), new SupplierByNameAndAddressService(), new EmployeeByElementsService(),
            new EmployeeAddressByEmployeeService()};
        for (int i = 0; i < SERVICES.length; i++) {
            endpoints.add(Endpoint.publish(address(port, SERVICES[i]), implementations[i]));
        }
        return this;
    }

    /** Stops all services this stand-in published. */
    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        endpoints.clear();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("ecc.port", DEFAULT_PORT);
        new EccStandIn().start(port);
        for (String service : SERVICES) {
            System.out.println(address(port, service));
        }
        System.out.println("ECC stand-in running; stop it with Ctrl-C.");
    }

}
