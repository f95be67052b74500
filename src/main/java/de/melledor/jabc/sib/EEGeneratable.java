package de.melledor.jabc.sib;

/**
 * The Java EE 5 variant of the <code>Generatable</code> interface.
 * SIBs that should be able to generate an EE module should implement this
 * interface.
 */
public interface EEGeneratable {

    /**
     * Generates the descriptor for the EE module
     * @return the EE service adapter descriptor
     */
    public EEServiceAdapterDescriptor generateForEE();

}
