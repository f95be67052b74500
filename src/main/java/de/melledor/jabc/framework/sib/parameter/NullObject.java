package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;

/**
 * Marks a value that stands for null; generated code writes it as <code>null</code>.
 */
@Revision("$Revision$ $Date$")
public class NullObject {
}
