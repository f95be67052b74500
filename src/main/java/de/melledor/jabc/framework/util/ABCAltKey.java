/*
 * Holds one program-wide choice of which modifier combination counts as the ABC alt key. Both
 * isABCAltKeyDown overloads test an event against that choice: input events through their modifier
 * queries, action events through their modifier bitmask. The choice can be set by enum constant or
 * by constant name.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ABCAltKey {

    public static enum AltKey { ALT, SHIFT_CTRL, CTRL_ALT, ALTGR, META}
    
    /**
     * Static and shared by every caller; starts as plain Alt until a setter changes it.
     */
    private static AltKey altKey = AltKey.ALT;
    
    public static boolean isABCAltKeyDown(InputEvent ev) {
    	switch (altKey) {
		case ALT:
			return ev.isAltDown();
		case SHIFT_CTRL:
			return ev.isControlDown() && ev.isShiftDown();
		case CTRL_ALT:
			return ev.isControlDown() && ev.isAltDown();
		case ALTGR:
			return ev.isAltGraphDown();
		case META:
			return ev.isMetaDown();
		}
    	// Reached only if a constant has no case above.
    	return false;
    }
    
    public static boolean isABCAltKeyDown(ActionEvent ev) {
    	switch (altKey) {
		case ALT:
			return hasAllModifiers(ev, InputEvent.ALT_MASK);
		case SHIFT_CTRL:
			return hasAllModifiers(ev, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK);
		case CTRL_ALT:
			return hasAllModifiers(ev, InputEvent.CTRL_MASK | InputEvent.ALT_MASK);
		case ALTGR:
			return hasAllModifiers(ev, InputEvent.ALT_GRAPH_MASK);
		case META:
			return hasAllModifiers(ev, InputEvent.META_MASK);
		}
    	return false;
    }
    
    /**
     * Every bit of m must be set, and other modifiers are ignored: with Ctrl+Shift required,
     * Ctrl+Shift+Alt still passes, but Ctrl alone does not.
     */
    private static boolean hasAllModifiers(ActionEvent ev, int m) {
    	return (ev.getModifiers() & m) == m;
    }
    
    
    public static AltKey getAltKey() {
        return altKey;
    }

    /**
     * valueOf needs the exact, case-sensitive constant name such as "CTRL_ALT"; null or an unknown
     * name leaves the current key unchanged.
     */
    public static void setAltKey(String key) {
    	try {
	        if (key != null)
	        	ABCAltKey.altKey = AltKey.valueOf(key);
    	} catch (Exception ignore) {}	// just ignore illegal key names
    }

    /**
     * Has no null check; a null key makes the switch statements throw NullPointerException.
     */
    public static void setAltKey(AltKey key) {
    	ABCAltKey.altKey = key;
    }

	/**
	 * Returns the constant name, which setAltKey(String) accepts back.
	 */
	public static String getKey() {
		return altKey.toString();
	}
    
    
}
