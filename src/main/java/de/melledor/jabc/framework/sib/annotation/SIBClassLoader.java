package de.melledor.jabc.framework.sib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import de.melledor.Revision;

/**
 * Marks a class that is loaded by the SIB class loader of its location, like a SIB class,
 * though it is no SIB itself. Kept at run time, since the class file reader looks for it.
 */
@Revision("$Revision$ $Date$")
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SIBClassLoader {
}
