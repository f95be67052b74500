/*
 * Keeps a table from names to methods and calls registered methods through reflection with no
 * target object, so only static methods run. Registering by class name loads the class through
 * ABCClassLoader and looks up a public method by its parameter types.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.log4j.Logger;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class MethodUtilities {
	private final static Logger log = Logger.getLogger(MethodUtilities.class);

	private HashMap<String, Method> methods = new HashMap<String, Method>();

	public void registerMethod(String name, Method m) {
		methods.put(name,m);
	}

	/**
	 * Any lookup failure becomes IllegalArgumentException; registering a name again replaces the
	 * earlier method.
	 */
	public void registerMethod(String name, String classname, String method, Class<?>[] parameters) {
		try {
			methods.put(name, ABCClassLoader.getClassLoader().loadClass(classname).getMethod(method, parameters));
		} catch (Exception e) {
			log.debug(e);
			throw new IllegalArgumentException("cannot register " + classname + "." + method, e);
		}
	}

	// invoke the registered static method with the given parameters
	public Object execute(String name, Object... param) {
		try {
			Method method = methods.get(name);
			if (method == null)
				return null; // fixme: return error ?
			// Any failure, including one thrown by the method itself, is logged at debug level and
			// rethrown as RuntimeException; an unknown name returns null.
			return method.invoke(null, param);
		} catch (Throwable e) {
			if (log.isDebugEnabled()) {
				String str = name;
				for (Object o : param)
					str += (o + ", ");
				str += "\n";
				log.debug(str,e);
			}
			throw new RuntimeException("failed to execute " + name, e);
		}
	}
	
	public Method getMethod(String name)
	{
		return methods.get(name);
	}
}
