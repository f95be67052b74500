package de.melledor.jabc.framework;

import de.melledor.Revision;

/**
 * Gives the class loader the framework loads SIB related classes and resources with.
 */
@Revision("$Revision$ $Date$")
public class ABCClassLoader {

    /**
     * @return the class loader of the framework
     */
    public static ClassLoader getClassLoader() {
        return ABCClassLoader.class.getClassLoader();
    }

    /**
     * @return whether the framework runs as a web start application
     */
    public static boolean isWebStartApp() {
        return ABCClassLoader.class.getClassLoader().toString().startsWith("com.sun.jnlp.JNLPClassLoader");
    }

}
