package de.melledor.jabc.framework.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.util.ClassFileReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

/**
 * ClassLoader um SIB-Klassen zu laden.
 * Wird durch das Annotation SIBClassLoader gesteuert.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class SIBClassLoader {
    /** Verweis auf den Classloader des Eltern-Classloaders. */
    private ClassLoader parent;

    /** Referenz auf diesen Classloader. */
    private ClassLoader current;

    /** Defaultlogger */
    private static Logger log   = Logger.getLogger(SIBClassLoader.class);

    /**
     * Erzeugt einen <code>SIBClassLoader</code>.
     */
    public SIBClassLoader() {
        // In the default setup, current and parent are the same loader, so the routing does not
        // change which loader defines the class.
        this(ABCClassLoader.class.getClassLoader(), ABCClassLoader.class.getClassLoader());
    }

    /**
     * Erzeugt einen <code>SIBClassLoader</code>
     *
     * @param current Der Classloader, der annotierte SIB-Klassen laedt.
     * @param parent Der Classloader, an den alle uebrigen Klassen delegiert werden.
     */
    public SIBClassLoader(ClassLoader current, ClassLoader parent) {

        this.current = current;
        this.parent = parent;

        if (log.isDebugEnabled()) {
            log.debug("SIBClassLoader() current = " + ((current.getClass() != null) ? current.getClass().getName() : "null"));
            log.debug("SIBClassLoader() parent = " + ((parent.getClass() != null) ?  parent.getClass().getName() : "null"));
        }
    }

    /**
     * Laedt Klassen
     *
     * @param name <code>String</code> Klassenname
     * @return <code>Class</code> Klassenobjekt
     * @throws ClassNotFoundException
     */
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        // Classes default to the parent loader. Only classes whose bytes can be read and that
        // carry a SIB annotation are sent to the current loader.
        Class<?> clazz = null;
        boolean delegate = true;
        InputStream in = null;

        in = getInputStream(name);

        // If no class file is found, the class is delegated without inspection.
        if (in != null) {
            ClassFileReader reader = new ClassFileReader(in);

            // dann liegt die Klasse vor uns als SIB, hinter der wir her sind
            if (reader.hasAnnotation(SIBClass.class.getName())) {
                // laden ohne Ueberpruefung
                delegate = false;
            }
            // Ueberpruefen auf SIBClassLoader Annotation
            else if (reader.hasAnnotation(de.melledor.jabc.framework.sib.annotation.SIBClassLoader.class.getName())) {
                // Diese Klasse nicht an den Vater delegieren,
                // sondern ueber den current-Classloader laden
                delegate = false;
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("loadClass() Class: '" + name + "' delegate to parent ClassLoader: " +
                      delegate);
        }

        if (delegate) {
            // delegieren an den Vater
            clazz = parent.loadClass(name);
        }
        else {
            clazz = current.loadClass(name);
        }

        return clazz;
    }

    /**
     * Ermittelt den InputStream der <code>Class</code>-Datei
     * zum uebergebenen Klassennamen.
     *
     * @param name <code>String</code> Klassenname, fuer den der InputStream gesucht wird.
     * @return <code>InputStream</code> Der InputStream oder <code>null</code>,
     * wenn keiner gefunden wurde.
     */
    private InputStream getInputStream(String name) {
        String path;
        URL[] urls;
        JarFile jar;
        JarEntry entry;
        InputStream in = null;

        // The jar is read directly only when current is a URLClassLoader with exactly one URL that
        // is not a directory. All other cases fall back to the current loader's resource lookup.
        try {
            // Sofern wir so was vor uns liegen haben nehmen wir es
            urls = ((URLClassLoader) current).getURLs();

            // Bei nur einem URL
            if (urls.length == 1) {
                path = urls[0].getPath();

                // Ist es eine Klasse in einem Code-Verzeichnis ???
                if (path.endsWith("/")) {
                    in = null;
                }
                else {
                    // falls es eine Jar-Datei ist
                    jar = new JarFile(path);

                    try {
                        // Laden des Entry mit der Klassen-Datei
                        entry = jar.getJarEntry(name.replace('.', '/') + ".class");

                        // The class file is read whole, so the jar can be closed here.
                        if (entry != null) {
                            in = new ByteArrayInputStream(jar.getInputStream(entry).readAllBytes());
                        }
                        else {
                            in = null;
                        }
                    } finally {
                        jar.close();
                    }
                }
            }
            // mehrere URLS
            else {
                in = null;
            }
        } catch (ClassCastException cce) {
            in = null;
        } catch (IOException ioe) {
            in = null;
        } finally {
            // This fallback also runs after a ClassCastException or IOException, because those
            // only set the stream to null.
            if (in == null) {
                in = current.getResourceAsStream(name.replace('.', '/') + ".class");
            }
        }

        return in;
    }

}
