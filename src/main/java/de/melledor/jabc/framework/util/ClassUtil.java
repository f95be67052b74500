package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * This is a utility class for working with java classes and objects.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ClassUtil {

	/**
	 * Analyzes the supertypes and interfaces and finds out, if this
	 * instance may be cast to the class with the specified 
	 * <code>classname</code>.
	 * 
	 * @param object
	 * 			the object to be analyzed
	 * @param classname
	 * 			the name of the type to check for
	 * @return 
	 * 			<code>false</code>, if the object is no instance of the
	 * 			class with the specified <code>classname</code>; <br>
	 * 			<code>true</code> for upcast assignments or if the
	 * 			object is <code>null</code>.
	 */
	public static boolean isInstance(Object object, String classname) {
		// A null object counts as an instance of any type, matching that null may be assigned to
		// any reference.
		if (classname == null) {
			throw new IllegalArgumentException(
					"The specified classname must not be null!");
		}
		if (object == null ) {
			return true;
		}
		
		Class<?> clazz = object.getClass();
		
		// Every object is an Object, so this skips walking the hierarchy.
		if (classname.equals(Object.class.getName())) {
			return true;
		}
		
		if (clazz.getName().equals(classname)) {
			return true;
		}
		if (getNamesOfSuperClasses(clazz).contains(classname)) {
			return true;
		}
		if (getNamesOfImplementedInterfaces(clazz).contains(classname)) 
			return true;
		
		return false;
	}

	/**
	 * Returns a <tt>Set</tt> containing all classnames of superclasses of 
	 * the class <tt>clazz</tt>; starting from the first superclass up to 
	 * <tt>java.lang.Object</tt>.
	 *  
	 * @param clazz
	 * @return The names of the superclasses as a <tt>Set<String></tt>.
	 */
	public static Set<String> getNamesOfSuperClasses(Class<?> clazz) {
		Class<?> aClass = clazz;
		Set<String> classes = new HashSet<String>();
		while (aClass.getSuperclass() != null) {
			aClass = aClass.getSuperclass();
			classes.add(aClass.getName());
		}
		return classes;
	}

	/**
	 * Returns a <tt>Set</tt> containing all superclasses of the class 
	 * <tt>clazz</tt>; starting from the first superclass up to 
	 * <tt>java.lang.Object</tt>.
	 *  
	 * @param <T>
	 * @param clazz
	 * @return The superclasses as a <tt>Set<Class<? super T>></tt>.
	 */
	public static <T> Set<Class<? super T>> getSuperClasses(Class<T> clazz) {
		Class<? super T> aClass = clazz;
		Set<Class<? super T>> classes = new HashSet<Class<? super T>>();
		while (aClass.getSuperclass() != null) {
			aClass = aClass.getSuperclass();
			classes.add(aClass);
		}
		return classes;
	}

	/**
	 * Returns a <tt>Set</tt> containing the names of all interfaces 
	 * implemented by the class <tt>clazz</tt> and all its superclasses.
	 * 
	 * @param clazz
	 * @return The names of the implemented interfaces as a 
	 * <tt>Set<String></tt>.
	 */
	public static Set<String> getNamesOfImplementedInterfaces(Class<?> clazz) {
		Set<String> interfaces = new HashSet<String>();
		// Collects interfaces declared on the class and its superclasses plus, recursively, the
		// interfaces they extend (getInterfaces of an interface gives its superinterfaces).
		for (Class<?> interf : clazz.getInterfaces()) {
			interfaces.add(interf.getName());
			Set<String> superinterfaces = getNamesOfImplementedInterfaces(interf);
			interfaces.addAll(superinterfaces);
		}
		for (Class<?> superclass : getSuperClasses(clazz)) {
			for (Class<?> interf : superclass.getInterfaces()) {
				interfaces.add(interf.getName());
				Set<String> superinterfaces = getNamesOfImplementedInterfaces(interf);
				interfaces.addAll(superinterfaces);
			}
			
		}
		return interfaces;
	}
	
	/**
	 * Calls a public no-argument method by name; any reflection failure, including an exception
	 * thrown by the method, becomes a RuntimeException.
	 */
	public static Object invoke(Object object, String simpleMethod) {
		Class<?> clazz = object.getClass();
		try {
			Method method = clazz.getMethod(simpleMethod);
			return method.invoke(object);
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw  new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw  new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Collects all interfaces declared for clazz, and for all its superclasses.
	 */
	public static Class<?>[] getDeclaredInterfaces(Class<?> clazz) {
		Collection<Class<?>> interfaces = new HashSet<Class<?>>();
		
		// Only interfaces named directly on each class in the chain; interfaces they extend are
		// not added.
		while (clazz!=null) {
			Class<?>[] classes = clazz.getInterfaces();
			interfaces.addAll(Arrays.asList(classes));
			
			clazz = clazz.getSuperclass();
		}
		
		return interfaces.toArray(new Class[0]);
	}

}
