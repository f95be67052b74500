/*
 * Adds a model parameter to the model arguments or removes it, and reverses direction after each
 * execute so one instance alternates between applying and reverting the change. The parameter's
 * SIB cell is re-edited afterwards so its view matches the arguments.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;

/**
 * This class realizes an undo operation for a parameter
 * deletion.
 * 
 * @see ModelParameterEdit
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ParameterEdit extends ModelParameterEdit {

    private Parameter parameter;
    private boolean add = true;

    public ParameterEdit(SIBGraphModel model, Parameter parameter, boolean add) {
        super(model);
        this.parameter = parameter;
        this.add = add;
    }

    @Override
    public void execute() {
        if (add) {
            model.getModelArguments().add(parameter);
        } else {
            model.getModelArguments().remove(parameter);
        }
        // Repeated calls alternate: built with add false, execute removes, then adds, then
        // removes.
        add = !add;
        parameter.getSIB().getCell().edit();
    }
    
}
