package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;

/**
 * A branch of a SIB exported as a branch of the model: the model leaves by {@link #getName()}
 * when the SIB takes its own branch {@link #getBranch()}.
 */
@Revision("$Revision$ $Date$")
public class Branch {

    private String name;

    private String branch;

    private SIB sib;

    /**
     * equals is not overridden, so lists find a Branch only by identity, even with equal fields.
     */
    public Branch(String name, String branch, SIB sib) {
        this.name = name;
        this.branch = branch;
        this.sib = sib;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranch() {
        return branch;
    }

    public SIB getSIB() {
        return sib;
    }

    @Override
    public String toString() {
        // For example, name "exit", SIB "Fork" and branch "ok" give "exit (Fork.ok)".
        return name + " (" + sib.getName() + "." + branch + ")";
    }
}
