package de.melledor.jabc.framework;

import de.melledor.Revision;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives the class loader the framework loads SIB related classes and resources with.
 */
@Revision("$Revision$ $Date$")
public class ABCClassLoader {

    /**
     * The class loader of each SIB location, by location.
     */
    private static final Map<Object, ClassLoader> locationLoaders = new LinkedHashMap<Object, ClassLoader>();

    /**
     * The framework's class loader, which also sees the classes of the SIB locations.
     */
    private static volatile ClassLoader classLoader = ABCClassLoader.class.getClassLoader();

    /**
     * @return the class loader of the framework, which also sees the classes
     *         of every SIB location
     */
    public static ClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * Sets the class loader of a SIB location, in place of the one it had. The
     * class loader of the framework is made anew, so that classes it found
     * before are looked up again.
     *
     * @param location the SIB location
     * @param loader the class loader of the location's classes
     */
    public static synchronized void setLocationClassLoader(final Object location, final ClassLoader loader) {
        locationLoaders.put(location, loader);
        // A snapshot of the location loaders. The new loader keeps this array, and a location set
        // later reaches the framework only through the next call, which builds another loader.
        final ClassLoader[] loaders = locationLoaders.values().toArray(new ClassLoader[0]);
        // The parent is asked first, so a class the framework's own loader finds never comes from
        // a location. Classes defined by the previous loader are not shared.
        classLoader = new ClassLoader(ABCClassLoader.class.getClassLoader()) {
            @Override
            protected Class<?> findClass(final String name) throws ClassNotFoundException {
                // Locations are tried in the order they were first set. Replacing a location's
                // loader keeps its place.
                for (ClassLoader loader : loaders) {
                    try {
                        return loader.loadClass(name);
                    } catch (ClassNotFoundException e) {
                        // not a class of this location
                    }
                }
                throw new ClassNotFoundException(name);
            }
        };
    }

    /**
     * @return whether the framework runs as a web start application
     */
    public static boolean isWebStartApp() {
        // The check is made by the prefix of the loader's toString text.
        return ABCClassLoader.class.getClassLoader().toString().startsWith("com.sun.jnlp.JNLPClassLoader");
    }

}
