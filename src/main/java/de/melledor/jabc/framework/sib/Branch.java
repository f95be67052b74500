/*
 * Deprecated empty subclass that inherits all behavior from BranchList unchanged.
 */
package de.melledor.jabc.framework.sib;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@Deprecated
public class Branch extends BranchList {

}
