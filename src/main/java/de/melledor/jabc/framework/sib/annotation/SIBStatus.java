package de.melledor.jabc.framework.sib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import de.melledor.Revision;

/**
 * Holds the release status of a SIB class, e.g. RELEASED. Kept at run time, since the class file reader and the model read it.
 */
@Revision("$Revision$ $Date$")
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SIBStatus {
    /**
     * Plain text rather than an enum, so any status string compiles and readers compare by value.
     */
    String value();
}
