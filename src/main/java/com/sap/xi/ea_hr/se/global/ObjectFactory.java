/*
 * Gives JAXB one factory method per bound type in this package, and each method returns a fresh
 * instance built with that type's no-argument constructor. The class holds no state, so its
 * methods can be called in any order and every result is independent of the others. Callers, or
 * the JAXB runtime while unmarshalling, fill in the returned objects afterwards.
 */
package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks at classes marked with this annotation to find create methods, so the class is only
 * recognized as a registry while the annotation stays in place.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * A public no-argument constructor lets the JAXB runtime create the registry by reflection.
     */
    public ObjectFactory() {
    }

    /**
     * Builds a new, empty object on every call; nothing is cached or shared between callers.
     */
    public EmplERPSimplElmntsRspMsgS createEmplERPSimplElmntsRspMsgS() {
        return new EmplERPSimplElmntsRspMsgS();
    }

    public EmplERPSimplElmntsQryMsgS createEmplERPSimplElmntsQryMsgS() {
        return new EmplERPSimplElmntsQryMsgS();
    }

    public ExchangeFaultData createExchangeFaultData() {
        return new ExchangeFaultData();
    }

    public EmplERPSimplElmntsQrySSelByEmplCmpty createEmplERPSimplElmntsQrySSelByEmplCmpty() {
        return new EmplERPSimplElmntsQrySSelByEmplCmpty();
    }

    public MEDIUMName createMEDIUMName() {
        return new MEDIUMName();
    }

    public ExchangeLogData createExchangeLogData() {
        return new ExchangeLogData();
    }

    public EmplERPSimplElmntsQrySSelByHomeAddrStName createEmplERPSimplElmntsQrySSelByHomeAddrStName() {
        return new EmplERPSimplElmntsQrySSelByHomeAddrStName();
    }

    public EmplERPSimplElmntsQrySSelByHomeAddrPostlCode createEmplERPSimplElmntsQrySSelByHomeAddrPostlCode() {
        return new EmplERPSimplElmntsQrySSelByHomeAddrPostlCode();
    }

    public NOSCLogItem createNOSCLogItem() {
        return new NOSCLogItem();
    }

    public NOSCLog createNOSCLog() {
        return new NOSCLog();
    }

    public EmplERPSimplElmntsQrySSelByHomeAddrCityName createEmplERPSimplElmntsQrySSelByHomeAddrCityName() {
        return new EmplERPSimplElmntsQrySSelByHomeAddrCityName();
    }

    public EmplERPSimplElmntsQrySSelByOrgCtrID createEmplERPSimplElmntsQrySSelByOrgCtrID() {
        return new EmplERPSimplElmntsQrySSelByOrgCtrID();
    }

    public EmplERPSimplElmntsQrySSelByEmplTtl createEmplERPSimplElmntsQrySSelByEmplTtl() {
        return new EmplERPSimplElmntsQrySSelByEmplTtl();
    }

    public EmplERPSimplElmntsQrySSelByEmplFamName createEmplERPSimplElmntsQrySSelByEmplFamName() {
        return new EmplERPSimplElmntsQrySSelByEmplFamName();
    }

    public EmplERPSimplElmntsRspSWrkAgrmt createEmplERPSimplElmntsRspSWrkAgrmt() {
        return new EmplERPSimplElmntsRspSWrkAgrmt();
    }

    public UPPEROPENDatePeriod createUPPEROPENDatePeriod() {
        return new UPPEROPENDatePeriod();
    }

    /**
     * A new instance starts with queryHitsMaximumNumberValue null and queryHitsUnlimitedIndicator
     * false. A caller that sets neither field gets no maximum element when marshalled, and false
     * for the unlimited flag.
     */
    public WITHOUTLASTRETURNEDQueryProcessingConditions createWITHOUTLASTRETURNEDQueryProcessingConditions() {
        return new WITHOUTLASTRETURNEDQueryProcessingConditions();
    }

    public EmplERPSimplElmntsQrySSelCmpty createEmplERPSimplElmntsQrySSelCmpty() {
        return new EmplERPSimplElmntsQrySSelCmpty();
    }

    public EmplERPSimplElmntsQrySSel createEmplERPSimplElmntsQrySSel() {
        return new EmplERPSimplElmntsQrySSel();
    }

    public EmplERPSimplElmntsQrySSelByEmplGvnName createEmplERPSimplElmntsQrySSelByEmplGvnName() {
        return new EmplERPSimplElmntsQrySSelByEmplGvnName();
    }

    public EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl createEmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl() {
        return new EmplERPSimplElmntsQrySSelCmptyRatgCodeIntvl();
    }

    /**
     * Both fields are primitives, so a fresh instance holds returnedQueryHitsNumberValue 0 and
     * moreHitsAvailableIndicator false until it is filled in.
     */
    public WITHOUTLASTRETURNEDResponseProcessingConditions createWITHOUTLASTRETURNEDResponseProcessingConditions() {
        return new WITHOUTLASTRETURNEDResponseProcessingConditions();
    }

    public EmplERPSimplElmntsRspSEmpl createEmplERPSimplElmntsRspSEmpl() {
        return new EmplERPSimplElmntsRspSEmpl();
    }

}
