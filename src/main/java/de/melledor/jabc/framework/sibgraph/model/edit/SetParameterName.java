/*
 * Renames a model parameter and moves its value in the model arguments to the new name. The old
 * name is stored so the next execute renames it back.
 */
package de.melledor.jabc.framework.sibgraph.model.edit;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.model.ModelArguments;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;

/**
 * This class realizes an undo operation for a model parameter
 * renaming event. 
 * 
 * @see ModelParameterEdit
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SetParameterName extends ModelParameterEdit {

	private Parameter parameter;
	private String name;
	private Object object = null;

	public SetParameterName(SIBGraphModel model, Parameter parameter,
			String name) {
		super(model);
		this.parameter = parameter;
		this.name = name;
	}

	@Override
	public void execute() {
		String old = parameter.getName();
		ModelArguments modelparameter = model.getModelArguments();
		// The value under the old name is captured only on the first call and reused afterwards,
		// so undo and redo carry the same object.
		if (object == null) {
			object = modelparameter.getValue(old);
		}
		parameter.setName(name);
		// The value is written only when the new name has none, so a name that already holds a
		// value keeps it.
		if (modelparameter.getValue(name) == null) {
			modelparameter.setValue(name, object);
		}
		// The old name's value is dropped only once no other parameter still uses that name.
		if (modelparameter.firstParameter(old) == null) {
			modelparameter.removeValue(parameter, old);
		}
		name = old;
		SIBGraphModelConstants.setChanged(model, true);
	}

}
