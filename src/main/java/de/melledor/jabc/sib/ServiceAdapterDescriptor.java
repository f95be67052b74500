package de.melledor.jabc.sib;

import de.melledor.Revision;

/**
 * Describes the service adapter method code generation calls for a SIB.
 */
@Revision("$Revision$ $Date$")
public class ServiceAdapterDescriptor {

    private String className;

    private String methodName;

    private String[] methodParameters;

    private Class<?> sibClass;

    /**
     * @param className class of the service adapter.
     * @param methodName its method.
     * @param methodParameters the names of the method's parameters.
     */
    public ServiceAdapterDescriptor(String className, String methodName, String... methodParameters) {
        // With this constructor sibClass stays null. Calling it with no names stores an empty
        // array.
        this.className = className;
        this.methodName = methodName;
        // A varargs array is stored as passed. When the caller passes an array, it shares that
        // array with this descriptor.
        this.methodParameters = methodParameters;
    }

    /**
     * @param className class of the service adapter.
     * @param methodName its method.
     * @param sibClass the SIB class the method takes.
     */
    public ServiceAdapterDescriptor(String className, String methodName, Class<?> sibClass) {
        // With this constructor methodParameters stays null, so a descriptor has parameter names
        // or a SIB class, never both.
        this.className = className;
        this.methodName = methodName;
        this.sibClass = sibClass;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String[] getMethodParameters() {
        return methodParameters;
    }

    public Class<?> getSibClass() {
        return sibClass;
    }
}
