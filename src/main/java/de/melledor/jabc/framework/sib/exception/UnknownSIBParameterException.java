package de.melledor.jabc.framework.sib.exception;

import de.melledor.Revision;

/**
 * Thrown when a SIB has no parameter of the given name.
 */
@Revision("$Revision$ $Date$")
public class UnknownSIBParameterException extends RuntimeException {

    public UnknownSIBParameterException(Object instance, String name) {
        // A null instance gives "of SIB null" in the message instead of throwing.
        super("unknown parameter '" + name + "' of SIB " + (instance == null ? null : instance.getClass().getName()));
    }

}
