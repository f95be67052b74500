package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;

/**
 * Keyed user objects attached to a model element. Keys starting with "TEMP" are not saved; the
 * temp user objects live apart and are never saved.
 */
@Revision("$Revision$ $Date$")
public interface PersistentUserObjects {

    public Object getUserObject(String key);

    /**
     * Never null.
     */
    public String[] getUserObjectKeys();

    /**
     * Returns the value the key held before.
     */
    public Object setUserObject(String key, Object data);

    public void removeUserObject(String key);

    /**
     * Temp keys form their own space, so the same key may hold a user object and a temp user
     * object at once.
     */
    public Object setTempUserObject(String key, Object data);

    public Object getTempUserObject(String key);

    public void removeTempUserObject(String key);
}
