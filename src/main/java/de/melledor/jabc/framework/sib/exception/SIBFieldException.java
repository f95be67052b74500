package de.melledor.jabc.framework.sib.exception;

import de.melledor.Revision;

/**
 * Thrown when a field of a SIB class cannot be read or written.
 */
@Revision("$Revision$ $Date$")
public class SIBFieldException extends RuntimeException {

    /**
     * Takes no cause, so the underlying reflection error is not chained.
     */
    public SIBFieldException(String message) {
        super(message);
    }

}
