package de.melledor.jabc.framework.sibgraph;

import de.melledor.Revision;

import org.jgraph.graph.DefaultGraphCellEditor;

/**
 * Editor for the labels of SIB cells.
 */
@Revision("$Revision$ $Date$")
public class SIBCellEditor extends DefaultGraphCellEditor {

}
