package de.melledor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type with the revision and date of its last change, as filled in by the version control
 * keywords. Kept at run time so tools can read it by reflection.
 */
@Revision("$Revision$ $Date$")
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Revision {
    String value();
}
