/*
 * Adds no state or behavior to ServiceAdapterDescriptor. Both constructors pass their arguments
 * straight to the matching superclass constructors, so the EE variant differs only by type.
 */
package de.melledor.jabc.sib;

/**
 * The Java EE specific subclass of <code>ServiceAdapterDescriptor</code>.
 */
public class EEServiceAdapterDescriptor extends ServiceAdapterDescriptor {

    public EEServiceAdapterDescriptor(String className, String methodName, String... methodParameters) {
        super(className, methodName, methodParameters);
    }

    public EEServiceAdapterDescriptor(String className, String methodName, Class<?> sibClass) {
        super(className, methodName, sibClass);
    }
}
