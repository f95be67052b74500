package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.util.ClassLocation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The SIB classes a SIBLoader found, by UID, and the classes that could not
 * be loaded, with their exceptions.
 *
 */
@Revision("$Revision$ $Date$")
public class SIBLoaderData {

    private static Logger log = Logger.getLogger(SIBLoaderData.class);

	/**
	 * Description, e.g. the location.
	 */
    private String description;

	/**
	 * Found SIB classes by UID, in the order they were found.
	 */
    private Map<String, ClassLocation> locations = new LinkedHashMap<String, ClassLocation>();

	/**
	 * Exceptions by class name.
	 */
    private Map<String, Throwable> exceptions = new LinkedHashMap<String, Throwable>();

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

	/**
	 * Adds the SIBs and exceptions of <code>data</code>. SIBs already known
	 * keep their class.
	 *
	 * @param data data to add.
	 */
    public void merge(final SIBLoaderData data) {
        for (Map.Entry<String, ClassLocation> entry : data.locations.entrySet()) {
            // For a UID both hold, the class already here wins.
            if (!locations.containsKey(entry.getKey())) {
                locations.put(entry.getKey(), entry.getValue());
            }
        }
        // Exceptions under the same class name are replaced by those of data.
        exceptions.putAll(data.exceptions);
    }

	/**
	 * Loads the class of <code>location</code> and adds it under its UID. A
	 * class that cannot be loaded is recorded as exception.
	 *
	 * @param location location of a SIB class.
	 * @return the wrapper of the class, or <code>null</code> if it could not be loaded.
	 */
    public SIBClassWrapper addWrapper(final ClassLocation location) {
        try {
            SIBClassWrapper wrapper = location.getSIBClassWrapper();
            // A duplicate UID is only logged and dropped. The first class stays, and nothing is
            // recorded as an exception.
            if (locations.containsKey(wrapper.getUID())) {
                log.warn("addWrapper() UID " + wrapper.getUID() + " of " + location
                        + " is already used by " + locations.get(wrapper.getUID()));
                return null;
            }
            locations.put(wrapper.getUID(), location);
            return wrapper;
        } catch (ClassLocation.ClassLocationException e) {
            log.warn(e.getMessage());
            // Stores the cause rather than the ClassLocationException wrapping it, keyed by the
            // location's text.
            addException(location.toString(), e.getCause());
            return null;
        }
    }

	/**
	 * @param className class that could not be loaded.
	 * @param t the cause.
	 */
    public void addException(final String className, final Throwable t) {
        // A second exception under the same name replaces the first.
        exceptions.put(className, t);
    }

    public boolean hasExceptions() {
        return !exceptions.isEmpty();
    }

    public int numberOfSIBs() {
        return locations.size();
    }

    public Set<String> uidSet() {
        // This is the live key set. It changes as SIBs are added, and removing a key from it
        // removes that SIB.
        return locations.keySet();
    }

	/**
	 * @param uid UID of a SIB.
	 * @return its wrapper, or <code>null</code>.
	 */
    public SIBClassWrapper getWrapper(final String uid) {
        ClassLocation location = locations.get(uid);
        if (location == null) {
            return null;
        }
        try {
            return location.getSIBClassWrapper();
        } catch (ClassLocation.ClassLocationException e) {
            // cannot happen: only loaded locations are stored
            return null;
        }
    }

	/**
	 * @return a new map of UID to wrapper.
	 */
    @Deprecated
    public SIBMap createSIBMap() {
        SIBMap map = new SIBMap();
        for (String uid : uidSet()) {
            // Builds a new map on each call, so changes to it do not reach this data.
            map.put(uid, getWrapper(uid));
        }
        return map;
    }
}
