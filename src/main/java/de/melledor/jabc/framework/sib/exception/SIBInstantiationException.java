package de.melledor.jabc.framework.sib.exception;

import de.melledor.Revision;

/**
 * Thrown when a SIB class cannot be instantiated.
 */
@Revision("$Revision$ $Date$")
public class SIBInstantiationException extends RuntimeException {

    /**
     * Keep the cause: it holds the error that made instantiation fail.
     */
    public SIBInstantiationException(String message, Throwable cause) {
        super(message, cause);
    }

}
