package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;

/**
 * A parameter (field) of a SIB exported as a parameter of the model under {@link #getName()}.
 */
@Revision("$Revision$ $Date$")
public class Parameter {

    /**
     * The name the parameter is exported under; setName changes only this, never the SIB's field.
     */
    private String name;

    /**
     * The SIB's own field. The two-argument constructor makes it equal to the name.
     */
    private String field;

    private SIB sib;

    public Parameter(String name, String field, SIB sib) {
        this.name = name;
        this.field = field;
        this.sib = sib;
    }

    /**
     * Exports the field under its own name.
     */
    public Parameter(String name, SIB sib) {
        this(name, name, sib);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getField() {
        return field;
    }

    public SIB getSIB() {
        return sib;
    }

    /**
     * The value the SIB's field holds now.
     */
    public Object getCurrentValue() {
        // Read on every call, so the value follows later changes to the SIB's field.
        return sib.getSIBParameter(field);
    }

    /**
     * The class of the current value, as SIB parameters are typed by their values; null while the
     * field holds null.
     */
    public Class<?> getParameterClass() {
        Object value = getCurrentValue();
        return value == null ? null : value.getClass();
    }

    @Override
    public String toString() {
        // For example, name "count", SIB name "Loop" and field "n" give "count (Loop.n)".
        return name + " (" + sib.getName() + "." + field + ")";
    }
}
