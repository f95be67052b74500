package de.melledor.jabc.framework.util;

import de.melledor.jabc.framework.util.StringUtil;
import de.melledor.Revision;

import java.util.TreeMap;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class UniqueMap<T> extends TreeMap<String, T> {

    private final static String SEPARATOR = "_";

    public String putUnique(String proposedKey, T object) {
        if (proposedKey == null || proposedKey.length() == 0)
            throw new IllegalArgumentException(
                    "IdMap.putUnique: argument 'proposedKey' can't be null or empty!");

        String key = proposedKey;
        // Strips one trailing separator first, so "a_" and "a" compete for the same key.
        if (key.endsWith(SEPARATOR))
            key = key.substring(0, key.length() - SEPARATOR.length());

        // Check and insert share one lock, so concurrent putUnique calls cannot claim the same
        // free key. The key actually used is returned.
        synchronized (this) {
            while (containsKey(key))
                key = StringUtil.incrementKey(key, SEPARATOR);
            put(key, object);
        }

        return key;
    }
}
