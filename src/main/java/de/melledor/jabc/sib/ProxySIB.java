package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.annotation.SIBClass;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for a SIB whose class is missing. It keeps the UID of the missing
 * SIB class, and its parameters and branches as they were read.
 */
@Revision("$Revision$ $Date$")
@SIBClass(ProxySIB.UID)
public class ProxySIB {

    /**
     * UID of ProxySIB itself. A proxy whose original UID equals this one is not counted as
     * replacing another SIB.
     */
    public static final String UID = "00000000:00000000000000000000:0000000000022";

    /**
     * The final branches of the missing SIB (set through <code>SIB.setProxySIBBranches</code>).
     */
    public final String[] BRANCHES = {};

    /**
     * The mutable branches of the missing SIB.
     */
    public String[] branches = {};

    /**
     * The parameters of the missing SIB.
     */
    public Map<String, Object> proxyContainer = new HashMap<String, Object>();

    /**
     * UID of the missing SIB class.
     */
    private String originalUID;

    public String getOriginalUID() {
        return originalUID;
    }

    public void setOriginalUID(String originalUID) {
        this.originalUID = originalUID;
    }

    /**
     * @param sib a SIB or the object of a SIB.
     * @return <code>true</code> if it is a proxy SIB standing in for a SIB of another UID.
     */
    public static boolean isReplacingSIB(Object sib) {
        String uid = getProxyOriginalUID(sib);
        // An unset original UID also counts as not replacing.
        return uid != null && !UID.equals(uid);
    }

    /**
     * @param sib a SIB or the object of a SIB.
     * @return the UID of the SIB class the proxy SIB stands in for, or <code>null</code>.
     */
    public static String getProxyOriginalUID(Object sib) {
        // A SIB is unwrapped to its object first. Any value that is then not a ProxySIB, null
        // included, gives null.
        if (sib instanceof SIB) {
            sib = ((SIB) sib).getObject();
        }
        return sib instanceof ProxySIB ? ((ProxySIB) sib).originalUID : null;
    }
}
