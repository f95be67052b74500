/*
 * Removes selected SIB cells and edges from the graph model, then restores them on the next
 * execute, switching on the undo flag. The removing pass records the parameters and branches of
 * each removed SIB and takes the SIB out of the model arguments. It also detaches the SIB's edges
 * through a ConnectionSet and bundles everything into one GraphModelEdit, which it executes and
 * keeps. The restoring pass executes that stored edit again and re-adds the recorded arguments.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.ModelArguments;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.DefaultGraphModel;

/**
 * This class realizes an undo operation for the removal
 * of cells and edges from a model.
 * 
 * @see SIBEdit
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class RemoveEdit extends SIBEdit {

    boolean undo = false;
    private Object[] cells;
    private ArrayList<Parameter> parameter;
    private ArrayList<Branch> branches;
    private SIBGraphModel model;
    ConnectionSet undoSet;
    private DefaultGraphModel.GraphModelEdit edit;	

    public RemoveEdit(SIBGraphModel model, Object[] cells) {
        super(null);
        this.model = model;
        this.cells = cells;
        this.parameter = new ArrayList<Parameter>();
        this.branches = new ArrayList<Branch>();
    }

    @Override
    public void execute() {
        // This path needs the edit left by an earlier removing pass. Executing it again puts back
        // the cells and connections, and the recorded parameters and branches are then returned to
        // the model arguments.
        if (undo) {
            edit.execute();
            ModelArguments args = model.getModelArguments();
            for (Parameter par : parameter) {
                args.add(par);
            }
            for (Branch branch : branches) {
                args.add(branch);
            }
            edit = null;
        } else {
            ModelArguments args = model.getModelArguments();
            // The lists are cleared so a removal repeated after an undo does not restore arguments
            // twice.
            parameter.clear();
            branches.clear();
            ArrayList<Object> cells = new ArrayList<Object>();
            ConnectionSet connectionSet = new ConnectionSet();
            cells.addAll(Arrays.asList(this.cells));
    		for (Object cell : this.cells) {
                if (cell instanceof SIBGraphCell) {
                    SIBGraphCell sibCell = (SIBGraphCell) cell;
                    // The cell's port is removed along with it. Parameters and branches are read
                    // before args.remove(sib) so undo can add them back.
                    cells.add(sibCell.getPort());
                    SIB sib = sibCell.getSIB();
                    parameter.addAll(Arrays.asList(args.findParameters(sib)));
                    branches.addAll(Arrays.asList(args.findBranches(sib)));
                    args.remove(sib);
                    // Outgoing edges are detached at their source end (true) and incoming edges at
                    // their target end (false), so edges that stay in the model no longer refer to
                    // the removed port.
                    for (SIBGraphEdge edge : sibCell
                            .getOutgoingBranches()) {
                        connectionSet.disconnect(edge, true);
                    }
                    for (SIBGraphEdge edge : sibCell
                            .getIncomingBranches()) {
                        connectionSet.disconnect(edge, false);
                    }
                    sibCell.getPort().removeAllChildren();
                }
                if (cell instanceof SIBGraphEdge) {
                    SIBGraphEdge edge = (SIBGraphEdge) cell;
                    // A selected edge is disconnected at both ends and removed with the cells.
                    connectionSet.disconnect(edge);
                }
            }
            // The edit is kept in a field so the undo path can execute it again.
            edit = model.new GraphModelEdit(null, cells.toArray(), null, connectionSet, null);
            edit.execute();
        }
        undo = !undo;
    }
    
}
