/*
 * Lets a SIB supply a ServiceAdapterDescriptor through generate().
 */
package de.melledor.jabc.sib;

public interface Generatable {

    public ServiceAdapterDescriptor generate();

}
