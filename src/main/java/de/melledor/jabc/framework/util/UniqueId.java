package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.util.UUID;

/**
 * <p>Diese Klasse liefert Stings, die als eindeutige IDs zu gebrauchen sind.</p>
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@Deprecated
public class UniqueId {

    /**
     * Liefert eine zufällige UUID als ID.
     * @return ID
     */
    public static String getId() {
    	return UUID.randomUUID().toString();
    }
    
    /**
     * A random UUID with every hyphen replaced by an underscore, so it holds only hex digits and
     * underscores.
     */
    public static String getFileId() {
		return getId().replaceAll("-", "_");
    }

    /**
     * <p>Liefert eine zufällige UUID als ID; die Parameter werden ignoriert.</p>
     *
     * @param separator  wird nicht verwendet
     * @param level  wird nicht verwendet
     * @return ID
     */
    @Deprecated
    public synchronized static String getId(String separator, int level) {
    	// Same as getId(). The parameters are ignored, and synchronized adds nothing to the
    	// result.
    	return UUID.randomUUID().toString();
    }

    public static void main(String args[]) {
        System.out.println(UniqueId.getId());
    }
}
