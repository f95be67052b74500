package de.melledor.jabc.framework.util;

/**
 * Marker interface for singleton instances.
 */
public interface Singleton {

}
