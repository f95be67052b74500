package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIBClassWrapper;

import java.util.HashMap;

/**
 * Map of UID to SIBClassWrapper.
 *
 * @deprecated use {@link SIBLoaderData}.
 */
@Deprecated
@Revision("$Revision$ $Date$")
public class SIBMap extends HashMap<String, SIBClassWrapper> {

    /**
     * HashMap is Serializable. Changing this value stops maps serialized under the current value
     * from being read.
     */
    private static final long serialVersionUID = 1L;
}
