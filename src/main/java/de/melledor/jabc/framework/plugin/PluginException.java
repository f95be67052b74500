package de.melledor.jabc.framework.plugin;

import de.melledor.Revision;

/**
 * Extends the Exception class, used to report errors due to PluginManager
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class PluginException extends Exception {

    /**
     * The constructor calls super
     *
     */
    public PluginException(String exception){
        // Carries only a message. PluginManager.register uses it when a plugin name is already
        // taken.
        super(exception);
    }
    
    /**
     * The constructor calls super
     *
     * @param message
     * @param cause
     */
    public PluginException(String message, Throwable cause){
        // Keeps the underlying failure as the cause, so both stack traces print together.
        super(message, cause);
    }
}
