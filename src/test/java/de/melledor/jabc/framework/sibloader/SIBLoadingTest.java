package de.melledor.jabc.framework.sibloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBClassLoader;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelFactory;
import de.melledor.jabc.framework.util.ClassFileReader;
import de.melledor.jabc.framework.util.ClassScanner;
import de.melledor.jabc.sib.Executable;
import de.melledor.jabc.sib.ProxySIB;

import java.awt.geom.Point2D;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SIB classes compiled into a temporary directory that is not on the class path.
 */
public class SIBLoadingTest {

    /**
     * A class rule, so the folder outlives every test and matches the lifetime of the static
     * loader.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Read when the class loads, before load() replaces it; restore() puts it back after all
     * tests.
     */
    private static String home = System.getProperty("user.home");

    private static ClassPathSIBLoader loader;

    @BeforeClass
    public static void load() throws Exception {
        // the loader writes its cache files below user.home
        System.setProperty("user.home", tmp.newFolder("home").getPath());
        File dir = tmp.newFolder("sibs");
        compile(dir, "Greeter", "test:greeter:1");
        // The compiled directory is given only to the loader, so the SIB classes are reachable
        // through it alone.
        loader = new ClassPathSIBLoader(new ClassPathFilter(), new String[] {dir.getPath()});
    }

    @AfterClass
    public static void restore() {
        System.setProperty("user.home", home);
    }

    /** Compiles a SIB class t.NAME with the given UID into dir and returns its class file. */
    private static File compile(File dir, String name, String uid) throws Exception {
        // Each member is checked by the first test: sorted parameters, fixed and mutable branches,
        // documentation, icon and an exception from trace.
        return compileSource(dir, name, "package t;\n"
                + "import de.melledor.jabc.framework.sib.DocType;\n"
                + "@de.melledor.jabc.framework.sib.annotation.SIBClass(\"" + uid + "\")\n"
                + "public class " + name + " implements de.melledor.jabc.sib.Executable {\n"
                + "  public String greeting = \"hi\";\n"
                + "  public Integer count = 3;\n"
                + "  public static final String[] BRANCHES = {\"ok\", \"error\"};\n"
                + "  public String[] branches = {\"extra\"};\n"
                + "  public String getDocumentation(DocType t, String p) { return t + \" \" + p; }\n"
                + "  public Object getIcon() { return \"icon:\" + greeting; }\n"
                + "  public String trace(de.melledor.jabc.framework.execution.ExecutionEnvironment env) {\n"
                + "    if (greeting == null) throw new IllegalStateException(\"no greeting\");\n"
                + "    return \"ok\";\n"
                + "  }\n"
                + "}\n");
    }

    /** Compiles the source of class t.NAME into dir and returns its class file. */
    private static File compileSource(File dir, String name, String source) throws Exception {
        File src = new File(tmp.newFolder(), name + ".java");
        Files.write(src.toPath(), source.getBytes("UTF-8"));
        // The framework's own code source is the compiler's class path, so the source can name the
        // annotation and Executable.
        String cp = new File(SIBClass.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // Exit code 0 means the source compiled; getSystemJavaCompiler needs a JDK, not only a
        // runtime.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-d", dir.getPath(), "-cp", cp, src.getPath()));
        // With -d, package t goes into dir/t.
        return new File(dir, "t/" + name + ".class");
    }

    @Test
    public void sibOffTheClassPathIsFoundByUidAndBecomesACell() {
        SIB sib = SIBGraphCellFactory.createSIBGraphCell(loader, "s1", "test:greeter:1",
                new Point2D.Double(10, 20), null, null).getSIB();

        assertEquals("Greeter", sib.getName());
        assertEquals("test:greeter:1", sib.getUID());
        // Names come sorted, so "count" precedes "greeting" although it is declared later.
        assertArrayEquals(new String[] {"count", "greeting"}, sib.getSIBParameterNames());
        assertEquals(3, sib.getSIBParameter("count"));
        // Fixed branches sorted first ("ok", "error" becomes "error", "ok"), then the mutable
        // "extra".
        assertArrayEquals(new String[] {"error", "ok", "extra"}, sib.getAllBranches());
        // Delegates to the class's method: DocType.BRANCH + " " + "ok" gives "BRANCH ok".
        assertEquals("BRANCH ok", sib.getDocumentation(DocType.BRANCH, "ok"));
        assertEquals("icon:hi", sib.getIcon());
        // the SIB is also its class's own interfaces, and the SIB's own exceptions come through
        assertEquals("ok", ((Executable) sib).trace(null));
        // With greeting null, the class's own trace throws.
        sib.setSIBParameter("greeting", null);
        try {
            ((Executable) sib).trace(null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("no greeting", e.getMessage());
        }
    }

    @Test
    public void valueClassesOfTheSibLocationAreReadBackFromAModel() throws Exception {
        File dir = tmp.newFolder("gauge");
        compileSource(dir, "Gauge", "package t;\n"
                + "import de.melledor.jabc.framework.sib.parameter.StrictList;\n"
                + "@de.melledor.jabc.framework.sib.annotation.SIBClass(\"test:gauge:1\")\n"
                + "public class Gauge {\n"
                + "  public enum Level { LOW, HIGH }\n"
                + "  public Level level = Level.LOW;\n"
                + "  public StrictList<Level> levels = new StrictList<Level>(\n"
                + "      new java.util.ArrayList<Level>(java.util.Arrays.asList(Level.HIGH)), Level.class);\n"
                + "  public static final String[] BRANCHES = {\"ok\"};\n"
                + "}\n");
        SIBLoader gauges = new DefaultSIBLoader(null, dir, true);
        SIBGraphModel model = new SIBGraphModel();
        model.setSIBLoader(gauges);
        SIB sib = model.insert(new Point2D.Double(10, 20), "test:gauge:1").getSIB();
        // The enum is only on the loader's path, so HIGH is reached reflectively as constant 1.
        sib.setSIBParameter("level", sib.getSIBParameter("level").getClass().getEnumConstants()[1]);
        StringWriter out = new StringWriter();
        SIBGraphModelFactory.write(model, out);

        // Reading back must resolve Gauge.Level through the same loader; values are compared as
        // strings because the test cannot name that class.
        SIB read = SIBGraphModelFactory.read(gauges, new StringReader(out.toString())).getSIBGraphCells()[0].getSIB();
        assertEquals("HIGH", read.getSIBParameter("level").toString());
        assertEquals("[HIGH]", read.getSIBParameter("levels").toString());
    }

    @Test
    public void classScannerFindsTheSibClassesOfAPath() throws Exception {
        File dir = tmp.newFolder("scanned");
        compile(dir, "Greeter", "test:c:1");
        List<ClassFileReader> found = new ArrayList<ClassFileReader>();
        // ".*" accepts every class name.
        new ClassScanner().scanClassPath(found, dir.getPath(), new ClassPathFilter(), ".*");
        assertEquals(1, found.size());
        assertEquals("t.Greeter", found.get(0).getClassName());
        assertTrue(found.get(0).isSIBClass());
    }

    @Test
    public void unknownUidGivesTheProxySibKeepingTheOriginalUid() {
        SIB sib = SIBGraphCellFactory.createSIBGraphCell(loader, "s2", "no:such:sib", null, null, null).getSIB();

        assertTrue(sib.isProxySIB());
        assertEquals(ProxySIB.UID, sib.getUID());
        assertTrue(ProxySIB.isReplacingSIB(sib));
        // The original UID survives cloning the proxy.
        assertEquals("no:such:sib", ProxySIB.getProxyOriginalUID(((SIB) sib.clone()).getObject()));
    }

    @Test
    public void loaderCacheIsReusedAndRefreshedWhenAClassChanges() throws Exception {
        File dir = tmp.newFolder("cached");
        File cache = new File(tmp.getRoot(), "sibcache");
        compile(dir, "Greeter", "test:a:1");
        // This first loader creates the cache file whose modification time the later steps use.
        assertNotNull(new DefaultCachingSIBLoader(null, dir, cache).findSIB("test:a:1"));

        // a class older than the cache is not seen: the cache is used
        compile(dir, "Other", "test:b:1").setLastModified(cache.lastModified() - 10000);
        DefaultCachingSIBLoader cached = new DefaultCachingSIBLoader(null, dir, cache);
        assertNull(cached.findSIB("test:b:1"));
        assertEquals(SIBClassWrapper.Status.UNCHANGED, cached.findSIB("test:a:1").getStatus());

        // a changed class is newer than the cache: the location is scanned again
        compile(dir, "Greeter", "test:a:2").setLastModified(cache.lastModified() + 10000);
        DefaultCachingSIBLoader refreshed = new DefaultCachingSIBLoader(null, dir, cache);
        assertNull(refreshed.findSIB("test:a:1"));
        assertNotNull(refreshed.findSIB("test:a:2"));
        assertNotNull(refreshed.findSIB("test:b:1"));
        // The rewritten cache lists the class names one per line.
        List<String> lines = Files.readAllLines(cache.toPath());
        assertTrue(lines.contains("t.Greeter") && lines.contains("t.Other"));
    }

    @Test
    public void sibClassLoaderOverAJarLeavesItClosed() throws Exception {
        File cls = compile(tmp.newFolder("jarred"), "Greeter", "test:j:1"), jar = tmp.newFile("sibs.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new JarEntry("t/Greeter.class"));
            out.write(Files.readAllBytes(cls.toPath()));
        }
        ClassLoader parent = SIBClass.class.getClassLoader();
        URLClassLoader current = new URLClassLoader(new URL[] {jar.toURI().toURL()}, parent);
        // The class comes from the given current loader, not from the SIBClassLoader itself.
        assertEquals(current, new SIBClassLoader(current, parent).loadClass("t.Greeter").getClassLoader());
        current.close();
        // the files this process holds open (Linux)
        StringBuilder open = new StringBuilder();
        // Each entry is a symbolic link to a file this process holds open.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                open.append(Files.readSymbolicLink(fd.toPath())).append('\n');
            } catch (IOException e) {
                // closed meanwhile
            }
        }
        // Compared with the canonical path because the links resolve to real paths.
        assertFalse(open.toString(), open.toString().contains(jar.getCanonicalPath()));
    }
}
