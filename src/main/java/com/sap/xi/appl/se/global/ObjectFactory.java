package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.xi.appl.se.global package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.xi.appl.se.global
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SupplierSimpleByNameAndAddressQueryMessageSync }
     * 
     */
    public SupplierSimpleByNameAndAddressQueryMessageSync createSupplierSimpleByNameAndAddressQueryMessageSync() {
        // Each call returns a fresh, unshared instance; the factory keeps no state, so one
        // ObjectFactory can serve any number of callers.
        return new SupplierSimpleByNameAndAddressQueryMessageSync();
    }

    /**
     * Create an instance of {@link SupplierSimpleByNameAndAddressResponseMessageSync }
     * 
     */
    public SupplierSimpleByNameAndAddressResponseMessageSync createSupplierSimpleByNameAndAddressResponseMessageSync() {
        return new SupplierSimpleByNameAndAddressResponseMessageSync();
    }

    /**
     * Create an instance of {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier }
     * 
     */
    public SupplierSimpleByNameAndAddressResponseMessageSync.Supplier createSupplierSimpleByNameAndAddressResponseMessageSyncSupplier() {
        // Nested types are reached through their outer class name, so the method name joins each
        // level in order: response message, Supplier.
        return new SupplierSimpleByNameAndAddressResponseMessageSync.Supplier();
    }

    /**
     * Create an instance of {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData }
     * 
     */
    public SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData createSupplierSimpleByNameAndAddressResponseMessageSyncSupplierBasicData() {
        // BasicData sits one level below Supplier; the factory name appends it after the Supplier
        // level.
        return new SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData();
    }

    /**
     * Create an instance of {@link ExchangeFaultData }
     * 
     */
    public ExchangeFaultData createExchangeFaultData() {
        // Fault and log types live at package level and are not tied to a single message, so each
        // has a plain factory name.
        return new ExchangeFaultData();
    }

    /**
     * Create an instance of {@link OrganisationName }
     * 
     */
    public OrganisationName createOrganisationName() {
        return new OrganisationName();
    }

    /**
     * Create an instance of {@link ExchangeLogData }
     * 
     */
    public ExchangeLogData createExchangeLogData() {
        return new ExchangeLogData();
    }

    /**
     * Create an instance of {@link Log }
     * 
     */
    public Log createLog() {
        return new Log();
    }

    /**
     * Create an instance of {@link PartyID }
     * 
     */
    public PartyID createPartyID() {
        return new PartyID();
    }

    /**
     * Create an instance of {@link LogItemCategoryCode }
     * 
     */
    public LogItemCategoryCode createLogItemCategoryCode() {
        return new LogItemCategoryCode();
    }

    /**
     * Create an instance of {@link FormOfAddressCode }
     * 
     */
    public FormOfAddressCode createFormOfAddressCode() {
        return new FormOfAddressCode();
    }

    /**
     * Create an instance of {@link EmailURI }
     * 
     */
    public EmailURI createEmailURI() {
        return new EmailURI();
    }

    /**
     * Create an instance of {@link RegionCode }
     * 
     */
    public RegionCode createRegionCode() {
        return new RegionCode();
    }

    /**
     * Create an instance of {@link LogItem }
     * 
     */
    public LogItem createLogItem() {
        return new LogItem();
    }

    /**
     * Create an instance of {@link SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress }
     * 
     */
    public SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress createSupplierSimpleByNameAndAddressQueryMessageSyncSupplierSimpleSelectionByNameAndAddress() {
        // The selection type is nested in the query message, not the response, so it needs the
        // query class as its prefix.
        return new SupplierSimpleByNameAndAddressQueryMessageSync.SupplierSimpleSelectionByNameAndAddress();
    }

    /**
     * Create an instance of {@link SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common }
     * 
     */
    public SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common createSupplierSimpleByNameAndAddressResponseMessageSyncSupplierBasicDataCommon() {
        // Common is the deepest type here, four levels down: response message, Supplier,
        // BasicData, Common.
        return new SupplierSimpleByNameAndAddressResponseMessageSync.Supplier.BasicData.Common();
    }

}
