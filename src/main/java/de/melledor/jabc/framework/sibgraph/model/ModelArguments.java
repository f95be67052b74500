package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.event.ModelEventType;
import de.melledor.jabc.framework.sibgraph.event.ModelListenerCatapult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The arguments of a model: SIB parameters and SIB branches exported under the model's own
 * names. Several parameters may share one name; a value set for that name goes to all of them.
 */
@Revision("$Revision$ $Date$")
public class ModelArguments {

    private SIBGraphModel model;

    private List<Parameter> parameters = new ArrayList<Parameter>();

    private List<Branch> branches = new ArrayList<Branch>();

    /**
     * Values set by name through {@link #setValue(String, Object)}.
     */
    private Map<String, Object> values = new HashMap<String, Object>();

    public ModelArguments(SIBGraphModel model) {
        this.model = model;
    }

    public void add(Parameter parameter) {
        // Adding an entry already present does nothing: no change flag and no event.
        if (parameters.contains(parameter)) {
            return;
        }
        parameters.add(parameter);
        // The model is marked changed before the event, so listeners already see the change flag.
        SIBGraphModelConstants.setChanged(model, true);
        ModelListenerCatapult.fireOnModelParameterChange(model, parameter, ModelEventType.ADD);
    }

    public void add(Branch branch) {
        // For Branch, contains compares by identity, since equals is not overridden.
        if (branches.contains(branch)) {
            return;
        }
        branches.add(branch);
        SIBGraphModelConstants.setChanged(model, true);
        ModelListenerCatapult.fireOnModelBranchChange(model, branch, ModelEventType.ADD);
    }

    public void remove(Parameter parameter) {
        // Only an actual removal marks the model and fires an event.
        if (parameters.remove(parameter)) {
            SIBGraphModelConstants.setChanged(model, true);
            ModelListenerCatapult.fireOnModelParameterChange(model, parameter, ModelEventType.REMOVE);
        }
    }

    public void remove(Branch branch) {
        if (branches.remove(branch)) {
            SIBGraphModelConstants.setChanged(model, true);
            ModelListenerCatapult.fireOnModelBranchChange(model, branch, ModelEventType.REMOVE);
        }
    }

    /**
     * Removes every parameter and branch exported from the SIB.
     */
    public void remove(SIB sib) {
        // findParameters and findBranches return copies, so removing inside these loops does not
        // disturb them. Each removal fires its own event.
        for (Parameter parameter : findParameters(sib)) {
            remove(parameter);
        }
        for (Branch branch : findBranches(sib)) {
            remove(branch);
        }
    }

    public Parameter[] getParameters() {
        return parameters.toArray(new Parameter[parameters.size()]);
    }

    public Branch[] getBranches() {
        return branches.toArray(new Branch[branches.size()]);
    }

    public Parameter[] findParameters(SIB sib) {
        List<Parameter> out = new ArrayList<Parameter>();
        for (Parameter parameter : parameters) {
            // Compared by identity, so a cloned SIB never matches its original.
            if (parameter.getSIB() == sib) {
                out.add(parameter);
            }
        }
        return out.toArray(new Parameter[out.size()]);
    }

    public Branch[] findBranches(SIB sib) {
        List<Branch> out = new ArrayList<Branch>();
        for (Branch branch : branches) {
            if (branch.getSIB() == sib) {
                out.add(branch);
            }
        }
        return out.toArray(new Branch[out.size()]);
    }

    /**
     * Returns the export of the SIB's own branch <code>sibBranch</code>, or null.
     */
    public Branch findBranch(String sibBranch, SIB sib) {
        for (Branch branch : branches) {
            // Both the SIB and its own branch name must match; the first match is returned.
            if (branch.getSIB() == sib && branch.getBranch().equals(sibBranch)) {
                return branch;
            }
        }
        return null;
    }

    /**
     * Returns the first parameter exported under the name, or null.
     */
    public Parameter firstParameter(String name) {
        for (Parameter parameter : parameters) {
            if (parameter.getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * The distinct parameter names in export order.
     */
    public String[] getParameterNames() {
        Set<String> names = new LinkedHashSet<String>();
        for (Parameter parameter : parameters) {
            names.add(parameter.getName());
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * The current value of the first parameter of that name, else the value set for the name.
     */
    public Object getValue(String name) {
        Parameter parameter = firstParameter(name);
        // A parameter's current value comes before a set value; with neither, the result is null.
        return parameter == null ? values.get(name) : parameter.getCurrentValue();
    }

    /**
     * Sets the value for the name and writes it into the field of every parameter of that name.
     */
    public void setValue(String name, Object value) {
        // Stored even when no parameter has the name, so getValue still returns it. Every
        // parameter of that name is written, in export order.
        values.put(name, value);
        for (Parameter parameter : parameters) {
            if (parameter.getName().equals(name)) {
                parameter.getSIB().setSIBParameter(parameter.getField(), value);
            }
        }
    }

    /**
     * Forgets the value set under the old name of a renamed parameter.
     */
    public void removeValue(Parameter parameter, String oldName) {
        // Values already written into SIB fields stay; only the stored entry under oldName goes.
        values.remove(oldName);
    }

    /**
     * Drops the exported branches of the cell's SIB that the SIB no longer has, e.g. after its
     * mutable branches changed.
     */
    public void validate(SIBGraphCell cell) {
        SIB sib = cell.getSIB();
        List<String> known = Arrays.asList(sib.getAllBranches());
        // findBranches returns a copy, so removing inside the loop is allowed.
        for (Branch branch : findBranches(sib)) {
            if (!known.contains(branch.getBranch())) {
                remove(branch);
            }
        }
    }

    /**
     * Copies the arguments onto the cloned model, whose cells are found through the mapping of
     * original to cloned cell ids. Entries whose SIB was not cloned are left out.
     */
    public ModelArguments clone(SIBGraphModel clonedModel, Map<String, String> idMapping) {
        ModelArguments clone = new ModelArguments(clonedModel);
        // The clone is filled directly rather than through add, so the cloned model gets no change
        // flag, no events and no duplicate check.
        for (Parameter parameter : parameters) {
            SIB sib = find(clonedModel, idMapping, parameter.getSIB());
            if (sib != null) {
                clone.parameters.add(new Parameter(parameter.getName(), parameter.getField(), sib));
            }
        }
        for (Branch branch : branches) {
            SIB sib = find(clonedModel, idMapping, branch.getSIB());
            if (sib != null) {
                clone.branches.add(new Branch(branch.getName(), branch.getBranch(), sib));
            }
        }
        // All set values are copied, including those for names whose parameters were left out. The
        // value objects themselves are shared.
        clone.values.putAll(values);
        return clone;
    }

    private static SIB find(SIBGraphModel clonedModel, Map<String, String> idMapping, SIB sib) {
        // A SIB with no id mapping, or whose mapped cell is not found, gives null, and its entry
        // is dropped.
        String id = idMapping.get(sib.getId());
        SIBGraphCell cell = id == null ? null : clonedModel.findCellByID(id);
        return cell == null ? null : cell.getSIB();
    }
}
