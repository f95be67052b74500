package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

/**
 * A SIB that stands for a model (a graph SIB).
 */
@Revision("$Revision$ $Date$")
public interface Hierarchy {

    /**
     * Clears the parameters taken over from the model.
     */
    public void clear();

    /**
     * Makes the SIB of <code>cell</code> stand for <code>model</code>.
     *
     * @param cell the cell of the SIB.
     * @param model the model.
     */
    public void flashModel(SIBGraphCell cell, SIBGraphModel model);
}
