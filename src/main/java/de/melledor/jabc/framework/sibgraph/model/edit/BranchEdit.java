/*
 * Adds a branch to the model arguments or removes it, and reverses direction after each execute so
 * one object works as both undo and redo. The branch's SIB cell is then re-edited so it shows the
 * new arguments.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

/**
 * This class realizes an undo operation for a branch
 * deletion.
 * 
 * @see ModelParameterEdit
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class BranchEdit extends ModelParameterEdit {

    private Branch branch;
    private boolean add = true;

    public BranchEdit(SIBGraphModel model, Branch branch, boolean add) {
        super(model);
        this.branch = branch;
        this.add = add;
    }

    @Override
    public void execute() {
        if (add) {
            model.getModelArguments().add(branch);
        } else {
            model.getModelArguments().remove(branch);
        }
        // Flipping here lets a second call reverse the first: built with add true, execute adds,
        // then removes, then adds again.
        add = !add;
        branch.getSIB().getCell().edit();
    }
    
}
