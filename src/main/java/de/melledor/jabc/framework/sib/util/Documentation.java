package de.melledor.jabc.framework.sib.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.DocType;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Documentation texts of SIBs from a properties bundle named like an anchor
 * class (e.g. <code>de/melledor/jabc/sib/CoreSIBUtil.properties</code>). The
 * key of a text is given by a <code>KeyStyle</code>.
 */
@Revision("$Revision$ $Date$")
public class Documentation {

    /**
     * Builds the bundle key of a documentation text.
     */
    @Revision("$Revision$ $Date$")
    public static interface KeyStyle {

        /**
         * @param sib the SIB object.
         * @param category the kind of documentation.
         * @param param the branch or parameter name, or <code>null</code>.
         * @return the key.
         */
        public String getKey(Object sib, DocType category, String param);
    }

    /**
     * Keys of the form <code>ClassName.category[.param]</code>, e.g.
     * <code>ForkSIB.branch.Thread1</code> for depth 1 or
     * <code>controlsib.ForkSIB.sib</code> for depth 2: the class name is cut to
     * its last <code>depth</code> segments.
     */
    @Revision("$Revision$ $Date$")
    public static class SimpleKeyStyle implements KeyStyle {

        private int depth;

        /**
         * @param depth number of segments of the class name in the key.
         */
        public SimpleKeyStyle(int depth) {
            this.depth = depth;
        }

        public String getKey(Object sib, DocType category, String param) {
            String[] segments = sib.getClass().getName().split("\\.");
            StringBuilder key = new StringBuilder();
            // Math.max stops a depth larger than the segment count from indexing below zero; the
            // whole name is then used. For example, de.melledor.jabc.sib.ForkSIB at depth 2 starts
            // at segment 3 and gives "sib.ForkSIB.". A depth of 0 or less gives only the category.
            for (int i = Math.max(0, segments.length - depth); i < segments.length; i++) {
                key.append(segments[i]).append('.');
            }
            // Locale.ENGLISH keeps the lowercasing independent of the default locale, e.g. the
            // Turkish dotless i.
            key.append(category.name().toLowerCase(Locale.ENGLISH));
            if (param != null) {
                key.append('.').append(param);
            }
            return key.toString();
        }
    }

    private ResourceBundle bundle;

    private KeyStyle keyStyle;

    /**
     * @param anchor class whose name the bundle has.
     * @param keyStyle builds the keys.
     */
    public Documentation(Class<?> anchor, KeyStyle keyStyle) {
        this.keyStyle = keyStyle;
        try {
            // The bundle is looked up with the anchor's class loader. Only .properties files are
            // tried, not class-based bundles.
            bundle = ResourceBundle.getBundle(anchor.getName(), Locale.getDefault(), anchor.getClassLoader(),
                    ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES));
        } catch (MissingResourceException e) {
            // A missing bundle is not an error; get then returns null for every key.
            bundle = null;
        }
    }

    /**
     * @param sib the SIB object.
     * @param category the kind of documentation.
     * @param param the branch or parameter name, or <code>null</code>.
     * @return the text, or <code>null</code> if there is none.
     */
    public String get(Object sib, DocType category, String param) {
        if (bundle == null) {
            return null;
        }
        String key = keyStyle.getKey(sib, category, param);
        // containsKey avoids the MissingResourceException that getString throws for an unknown
        // key.
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }
}
