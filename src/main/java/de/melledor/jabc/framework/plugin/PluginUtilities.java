/*
 * Static front for one shared MethodUtilities: every method forwards its arguments unchanged, so a
 * method registered under a key can later be fetched or run by that key.
 */
package de.melledor.jabc.framework.plugin;

import de.melledor.Revision;
import de.melledor.jabc.framework.util.MethodUtilities;

import java.lang.reflect.Method;

/**
 * Registers and executes methods in a more dynamic way.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class PluginUtilities {

    /**
     * Created once when the class loads and shared by all callers.
     */
    private static MethodUtilities methods = new MethodUtilities();

    public static void registerMethod(String key, Method method){
        methods.registerMethod(key, method);
    }
    public static void registerMethod(String key, String clazzname, String method, Class<?>[] paramtypes){
        methods.registerMethod(key, clazzname, method, paramtypes);
    }
    public static Object execute(String method, Object ... args){
        return methods.execute(method, args);
    }
    public static Method getMethod(String method){
        return methods.getMethod(method);
    }

}
