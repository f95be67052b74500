package de.melledor.jabc.framework.plugin;

import de.melledor.Revision;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

import javax.swing.Icon;

/**
 * Defines an interface for ABC {@code Plugins}. Once a plugin is registered,
 * the method start() is called. From now on, the plugin may do its work. Once
 * it is finished (or no work has to be done anymore), the plugin is stopped again.
 *
 * Plugin Requirements:
 * altough not dictated by this interface, a plugin must have one public
 * constructer without any arguments. This is
 * required to automagically instantiate plugins.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface Plugin {

	/**
	 * Returns a title for this plugin. Some plugins
	 * can be added as a help/integrated menu to the user-interface
	 * this title will be used for a menu entry.
	 *
	 * @return the standard name of this plugin
	 */
	String getPluginName();

    /**
     * Returns the interface implemented by the SIBConnector associated
     * with this Plugin. If the SIBConnector does not register any
     * interface, {@code null} is returned.
     * 
     * @return the interface for the SIBConnector associated with the SIB
     */
    Class<?> getPluginInterface();
	
	/**
	 * Is called before this plugin is started. The plugin
	 * may setup any resourced needed for this plugin to do
	 * its work.
	 */
	void start();

	/**
	 * Is called once this plugin is not used anymore or
	 * any resourced associated with this plugin are no longer
	 * needed.
	 */
	void stop();

    /**
     * Returns the overlay icon this plugin shows for the given cell.
     */
    Icon getOverlayIcon(SIBGraphCell cell);
	
}
