package de.melledor.jabc.framework.sib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import de.melledor.Revision;

/**
 * Holds the unique identifier (UID) of a SIB class. Kept at run time, since the class file reader and the model read it.
 */
@Revision("$Revision$ $Date$")
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SIBClass {
    /**
     * No default is given, so every SIB class must state its UID in the annotation.
     */
    String value();
}
