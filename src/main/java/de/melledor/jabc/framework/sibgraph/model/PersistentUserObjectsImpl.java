package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plain holder of user objects and temp user objects; the keys keep their insertion order.
 */
@Revision("$Revision$ $Date$")
public class PersistentUserObjectsImpl implements PersistentUserObjects {

    /**
     * A LinkedHashMap keeps getUserObjectKeys in insertion order. Setting an existing key again
     * keeps its place.
     */
    private Map<String, Object> userObjects = new LinkedHashMap<String, Object>();

    private Map<String, Object> tempUserObjects = new LinkedHashMap<String, Object>();

    public Object getUserObject(String key) {
        return userObjects.get(key);
    }

    public String[] getUserObjectKeys() {
        // Builds a new array on each call. An empty map gives an empty array, never null, as the
        // interface requires.
        return userObjects.keySet().toArray(new String[userObjects.size()]);
    }

    public Object setUserObject(String key, Object data) {
        // Returns the previous value. Gives null if the key was absent or held null.
        return userObjects.put(key, data);
    }

    public void removeUserObject(String key) {
        userObjects.remove(key);
    }

    public Object setTempUserObject(String key, Object data) {
        return tempUserObjects.put(key, data);
    }

    public Object getTempUserObject(String key) {
        return tempUserObjects.get(key);
    }

    public void removeTempUserObject(String key) {
        tempUserObjects.remove(key);
    }
}
