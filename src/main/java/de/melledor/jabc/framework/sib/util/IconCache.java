package de.melledor.jabc.framework.sib.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.ABCIcon;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;
import de.melledor.jabc.framework.util.SwingUtil;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

/**
 * Icons of SIBs from the directory <code>icons</code> next to an anchor class
 * (e.g. <code>de/melledor/jabc/sib/icons/fork.svg</code> or <code>fork.png</code>),
 * loaded once.
 */
@Revision("$Revision$ $Date$")
public class IconCache {

    private Class<?> anchor;

    private String directory;

    private Map<String, Icon> icons = new HashMap<String, Icon>();

    /**
     * @param anchor class next to whose package the icons are.
     */
    public IconCache(Class<?> anchor) {
        this.anchor = anchor;
        String name = anchor.getName();
        // The package path with slashes plus "icons/": de.melledor.jabc.sib.Foo gives
        // de/melledor/jabc/sib/icons/. A class in the default package gives just "icons/".
        directory = name.substring(0, name.lastIndexOf('.') + 1).replace('.', '/') + "icons/";
    }

    /**
     * @param name name of the icon.
     * @return the icon, or <code>null</code> if there is none.
     */
    public Object get(String name) {
        return get(name, false);
    }

    /**
     * @param name name of the icon.
     * @param overlay draw the icon on the default SIB icon.
     * @return the icon, or <code>null</code> if there is none.
     */
    public synchronized Object get(String name, boolean overlay) {
        // The plain and overlaid versions of one name are cached under separate keys.
        String key = name + (overlay ? "#overlay" : "");
        // containsKey rather than a null check, so a failed load cached as null is not retried.
        if (!icons.containsKey(key)) {
            Icon icon;
            try {
                icon = SwingUtil.loadIcon(directory + name + ".svg", directory + name + ".png", anchor.getClassLoader());
                if (overlay) {
                    icon = ABCIcon.createABCIcon(new Icon[] {icon}, SIBGraphCellFactory.getDefaultSIBIcon(),
                            new ABCIcon.IconPosition[] {ABCIcon.IconPosition.center}, 2);
                }
            } catch (Exception e) {
                // Any failure, in loading or in overlaying, caches null for this key.
                icon = null;
            }
            icons.put(key, icon);
        }
        return icons.get(key);
    }
}
