package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.util.ClassLocation;

import java.io.File;

/**
 * SIBLoader without a location: it knows only the SIB classes added to it.
 *
 */
@Revision("$Revision$ $Date$")
public class SimpleSIBLoader implements SIBLoader {

    private SIBLoaderData sibs = new SIBLoaderData();

    private SIBLoader parentSIBLoader;

	/**
	 * Adds a SIB class.
	 *
	 * @param wrapper wrapper of the SIB class.
	 */
    public void add(final SIBClassWrapper wrapper) {
        // A wrapper whose UID is already known is not added, and the first one stays.
        sibs.addWrapper(new ClassLocation(wrapper));
    }

    /**
     * Own SIBs shadow the parent's. The parent is asked only for unknown UIDs.
     */
    public SIBClassWrapper findSIB(final String uid) {
        SIBClassWrapper wrapper = sibs.getWrapper(uid);
        if (wrapper == null && parentSIBLoader != null) {
            wrapper = parentSIBLoader.findSIB(uid);
        }
        return wrapper;
    }

    public SIBLoader getParentSIBLoader() {
        return parentSIBLoader;
    }

    public void setParentSIBLoader(final SIBLoader parentSIBLoader) {
        this.parentSIBLoader = parentSIBLoader;
    }

    public File getLocation() {
        // This loader has no location, so the result is always null.
        return null;
    }

    @Deprecated
    public SIBMap getSIBMap() {
        return sibs.createSIBMap();
    }

    public GuardedSIBLoader getGuard() {
        return new GuardedSIBLoader() {
            public SIBLoaderData getLoaderData() {
                // Returns the same data object, so the guard sees SIBs added later.
                return sibs;
            }
        };
    }
}
