package de.melledor.jabc.framework.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.plugin.PluginManager;
import de.melledor.jabc.framework.util.ClassUtil;
import de.melledor.jabc.sib.ProxySIB;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Creates SIB-Exemplare. Ein SIB-Exemplar ist ein <code>java.lang.reflect.Proxy</code>,
 * der <code>SIB</code>, die Interfaces der Plugins und die Interfaces der SIB-Klasse
 * implementiert: die Methoden von <code>SIB</code> fuehrt ein <code>SIBBase</code> aus,
 * alle anderen das Exemplar der SIB-Klasse.
 */
@Revision("$Revision$ $Date$")
public class SIBProxyFactory {

    /**
     * Creates a SIB.
     * @param id <code>String</code> ID der neuen SIB.
     * @param wrapper <code>SIBClassWrapper</code> die SIB-Klasse; bei <code>null</code> (unbekannte UID)
     * wird der ProxySIB verwendet.
     * @param taxonomy <code>String</code> Taxonomy, <code>null</code> fuer den Klassennamen.
     * @return <code>Object</code> das SIB-Exemplar, ein <code>SIB</code>.
     */
    public static Object newInstance(String id, SIBClassWrapper wrapper, String taxonomy) {
        if (wrapper == null) {
            // An unknown UID still gives a SIB, backed by the proxy SIB class, so callers always
            // get a SIB.
            wrapper = new SIBClassWrapper(ProxySIB.class);
        }
        return wrap(new SIBBase(id, wrapper, taxonomy));
    }

    private static Object wrap(final SIBBase sib) {
        final Object object = sib.getObject();
        // The set drops duplicate interfaces, which Proxy rejects, and keeps SIB first; where
        // interfaces share a method signature, the earliest one supplies the Method that the
        // handler routes by.
        Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();

        interfaces.add(SIB.class);
        interfaces.addAll(Arrays.asList(PluginManager.getInstance().getProxyInterfaces()));
        for (Class<?> iface : ClassUtil.getDeclaredInterfaces(object.getClass())) {
            // Non-public interfaces are left out, since Proxy would require them to share one
            // package and class loader.
            if (Modifier.isPublic(iface.getModifiers())) {
                interfaces.add(iface);
            }
        }

        // All interfaces, including SIB and the plugin interfaces, must be visible from the loader
        // of the SIB class, or Proxy throws IllegalArgumentException.
        return Proxy.newProxyInstance(object.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]),
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // SIB-Methoden (und die von Object) an SIBBase, alle anderen an das Exemplar
                        boolean sibMethod = method.getDeclaringClass().isInstance(sib);
                        try {
                            Object result = method.invoke(sibMethod ? sib : object, args);
                            // der Klon eines SIBs ist wieder ein SIB-Exemplar
                            if (sibMethod && result instanceof SIBBase) {
                                return wrap((SIBBase) result);
                            }
                            return result;
                        } catch (InvocationTargetException e) {
                            // The unwrapped cause is rethrown, so callers see the method's own
                            // exception, as when calling the target directly.
                            throw e.getCause();
                        }
                    }
                });
    }
}
