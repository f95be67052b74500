package de.melledor.jabc.framework.sib;

import de.melledor.Revision;

/**
 * A SIB class that supplies its icon and documentation.
 */
@Revision("$Revision$ $Date$")
public interface SIBMetaInfo {

    /**
     * @return the icon of the SIB, or <code>null</code>.
     */
    public Object getIcon();

    /**
     * @param category the kind of documentation.
     * @param param the branch or parameter name, where the category needs one.
     * @return the documentation, or <code>null</code>.
     */
    public String getDocumentation(DocType category, String param);
}
