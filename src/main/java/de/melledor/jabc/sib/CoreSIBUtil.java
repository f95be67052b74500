package de.melledor.jabc.sib;

import de.melledor.jabc.framework.sib.util.Documentation;
import de.melledor.jabc.framework.sib.util.IconCache;

/**
 * Utility Class for the core. Contains the documentation of the Core.
 *
 */
public class CoreSIBUtil {

    public static final Documentation STRINGS = new Documentation(CoreSIBUtil.class,
            new Documentation.SimpleKeyStyle(1));

    /**
     * Icons are resolved relative to CoreSIBUtil. AbstractGraphSIB.getIcon reads them from here.
     */
    public static final IconCache ICONS = new IconCache(CoreSIBUtil.class);
}
