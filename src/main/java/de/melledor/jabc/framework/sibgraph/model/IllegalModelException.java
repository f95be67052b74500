package de.melledor.jabc.framework.sibgraph.model;

import de.melledor.Revision;

/**
 * Thrown when a model does not meet the rules of an operation, e.g. a graph SIB's model without
 * exactly one start SIB.
 */
@Revision("$Revision$ $Date$")
public class IllegalModelException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * A checked exception, so callers of throwing operations must handle or declare it.
     */
    public IllegalModelException(String message) {
        super(message);
    }
}
