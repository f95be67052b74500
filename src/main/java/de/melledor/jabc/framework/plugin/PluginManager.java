package de.melledor.jabc.framework.plugin;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.util.Singleton;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * (singleton) class which provides access to "plugin" classes and stuff...
 * PluginManager maitains a list with registered "plugins", which can
 * be started and stopped together.
 *
 *
 * Comment:
 * a plugin provides a service for a SIB, so that a SIB does not need what
 * a plugin can provide for itself. In example, a DBAPI Plugin can give
 * a connection for a DataBase; a SIB can use the provided connection
 * without managing its state (opening, closing,...) by itself.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class PluginManager implements Singleton {

    public static String VERSION = "$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $";

    // =============================================
    // Lifecycle
    // =============================================
    public static volatile PluginManager instance = null;
    /**
     * returns the singleton instance, creating it on first use
     */
    public static PluginManager getInstance(){
        // The outer check skips the lock once the instance exists. The inner check, under the
        // class lock, stops two first callers from each creating one.
        if(instance == null){
            synchronized(PluginManager.class){
                if(instance == null){
                    instance = new PluginManager();
                }
            }
        }
        return instance;
    }

    /**
     * constructor clears the overlay slots
     */
    private PluginManager(){
        // Slots 0 to 3 are the only overlay positions that register, getOverlayPlugin and
        // setOverlayPlugin accept.
        for (int i = 0; i < 4; i++) {
            overlay[i] = null;
        }
    }

    /**
     * registers a new Plugin.
     * If the Plugin is already registered,
     * a PluginException is thrown.
     *
     * @param plugin
     */
    public void register(Plugin plugin) throws PluginException {
        assert (plugin != null): "register() AssertError: plugin != null";
        // -1 is outside 0..3, so the plugin is registered by name without taking an overlay slot.
        register(plugin, -1);
    }
    public void register(String plugin){
        assert (plugin != null ) : "register() AssertError: plugin != null";
        register(plugin, -1);
    }
    /**
     * Loads the named class with this class's loader and needs a public no-argument constructor. A
     * missing class or any failure while constructing or registering, including a duplicate name,
     * is printed to stderr and never thrown. A class that does not implement Plugin is
     * instantiated and then dropped.
     */
    public void register(String plugin, int overlay){
        assert (plugin != null ) : "register() AssertError: plugin != null";
        Object instance = null;
        try {
            //find the class for this plugin
            Class<?> clazz = getClass().getClassLoader().loadClass(plugin);

            //instantiate a new plugin
            Constructor<?> constructor = clazz.getConstructor();
            instance = constructor.newInstance();

            //plugin implements Plugin?
            if(instance instanceof Plugin){
                //register this advanced plugin
                register((Plugin) instance, overlay);
            }

        } catch (ClassNotFoundException cnfe){
            System.err.println("Plugin not found: " + plugin);
        } catch(Throwable th){
            System.err.println("Error while instantiating a Plugin: " + plugin + "\nNested exception: " + th.toString());
            System.err.println();
            th.printStackTrace();
        }
    }
    public void register(Plugin plugin, int overlay) throws PluginException {
        assert (plugin != null) : "register() AssertError: plugin != null";
        // Names are the map keys. A second plugin with the same name is rejected, and the first
        // stays registered.
        if(plugins.containsKey(plugin.getPluginName())){
            throw new PluginException("register(): Plugin with this name already registered! " + plugin.getPluginName());
        }
        plugins.put(plugin.getPluginName(), plugin);
        // Positions outside 0..3 leave the overlays untouched. A plugin already in the slot is
        // replaced there but stays registered by name.
        if(overlay >= 0 && overlay <= 3){
            this.overlay[overlay] = plugin;
        }
    }

    /**
     * Initiates all registered plugins so that ABCModel
     * can call the methods of the plugins.
     */
    public void startPlugins(){
        // Plugins start in HashMap order, not in registration order. A failure in one is printed,
        // and the rest still start.
        Iterator<Plugin> iter = plugins.values().iterator();
        while (iter.hasNext()){
            Plugin plugin = iter.next();
            try {
                plugin.start();
            } catch(Throwable th){
                System.err.println("Error while starting a Plugin: " + plugin.getPluginName() + "\nNested exception: " + th.toString());
                System.err.println();
                th.printStackTrace();
            }
        }
    }

    /**
     * stops all registered plugins.
     */
    public void stopPlugins(){
        // As with starting, a plugin that fails to stop does not keep the others from stopping.
        Iterator<Plugin> iter = plugins.values().iterator();
        while (iter.hasNext()){
            Plugin plugin = iter.next();
            try {
                plugin.stop();
            } catch(Throwable th){
                System.err.println("Error while stoping a Plugin: " + plugin.getPluginName() + "\nNested exception: " + th.toString());
                System.err.println();
                th.printStackTrace();
            }
        }
    }

    /**
     * returns the SIB interface together with all interfaces
     * of the registered plugins
     *
     * @return interfaces for all plugins of this graph
     */
    public Class<?>[] getProxyInterfaces(){
        // The set drops duplicates when plugins share an interface. SIB.class is always present.
        // Plugins returning null add nothing.
        HashSet<Class<?>> classes = new HashSet<Class<?>>();
        classes.add(SIB.class);
        Iterator<Plugin> iter = plugins.values().iterator();
        while (iter.hasNext()){
            Plugin plugin = iter.next();
            if(plugin.getPluginInterface() != null){
                classes.add(plugin.getPluginInterface());
            }
        }

        // The array order follows the hash set, not registration order.
        return classes.toArray(new Class[0]);
    }

    /**
     * returns the desired plugin whose name is given
     *
     * @param name
     */
    public Plugin getPlugin(String name){
        assert(name != null) : "getPlugin() AssertError: name != null";
        return plugins.get(name);
    }

    @Deprecated
    public Plugin getPluginByClassname(String classname){
        // Scans all plugins and returns the first exact class-name match in map order, or null.
        assert(classname != null) : "getPluginByClassname() AssertError: classname != null";
        Iterator<Plugin> iter = plugins.values().iterator();
        while (iter.hasNext()){
            Plugin plugin = iter.next();
            if(plugin.getClass().getName().equals(classname)){
                return plugin;
            }
        }
        return null;
    }

    /**
     * returns a set with all plugin names
     */
    public Set<String> getPluginNames(){
        // This is the map's live key view. It shows later registrations, and removing a name from
        // it unregisters that plugin.
        return plugins.keySet();
    }

    // =============================================
    // Members
    // =============================================

    /**
     * a list which maitains all plugins
     * using the plugin name as the key value
     */
    private HashMap<String, Plugin> plugins = new HashMap<String, Plugin>();

    /**
     * plugins work as overlays for SIBGraphCells in the
     * GraphPane; because the number of overlays is limited
     * a plugin must be activated by the user to be shown.
     * (null if no plugin overlay)
     */
    private Plugin overlay[] = new Plugin[5];

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public Plugin getOverlayPlugin(int position){
        if(position>=0 && position<=3){
            return overlay[position];
        }
        return null;
    }

    /**
     * Out-of-range positions are ignored, and a null plugin clears the slot. The plugin is not
     * added to the name map.
     */
    public void setOverlayPlugin(int position, Plugin plugin){
        if(position>=0 && position<=3){
            overlay[position] = plugin;
        }
    }



}
