package de.melledor.jabc.framework.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.UUID;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilitiesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes ISO-8859-1, so each char below 256 becomes exactly one byte; parent folders are made
     * first.
     */
    private File write(String name, String text) throws Exception {
        File f = new File(tmp.getRoot(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("ISO-8859-1"));
        return f;
    }

    /**
     * Compiles a probe at test time so the reader meets the constant-pool entries the running JDK
     * emits.
     */
    @Test
    public void classFileReaderReadsSIBClassOfCurrentCompiler() throws Exception {
        // string concatenation and a lambda put constant-pool tags 15 and 18 into the class file
        File src = write("p/Probe.java", "package p;\n"
            + "@de.melledor.jabc.framework.sib.annotation.SIBClass(\"probe-uid\")\n"
            + "public class Probe implements Runnable {\n"
            + "  public String name = \"x\";\n"
            + "  public void run() { Runnable r = () -> System.out.println(\"v\" + name); r.run(); }\n"
            + "}\n");
        // javac returns 0 on success. The test class path lets the SIBClass annotation resolve.
        // Without -d, Probe.class lands next to the source.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-cp", System.getProperty("java.class.path"), src.getPath()));
        ClassFileReader reader = new ClassFileReader(new File(src.getParentFile(), "Probe.class"));
        assertTrue(reader.isClassFile());
        assertTrue(reader.isSIBClass());
        assertEquals("probe-uid", reader.getAnnotationElementValue(
            "de.melledor.jabc.framework.sib.annotation.SIBClass"));
        assertArrayEquals(new String[] {"java.lang.Runnable"}, reader.getInterfaces());
        // The .java source itself must not be taken for a class file.
        assertFalse(new ClassFileReader(src).isClassFile());
    }

    @Test
    public void classFileReaderOfAStreamWithoutClassAnnotations() throws Exception {
        // UtilitiesTest carries annotations only on fields and methods, so none count as class
        // annotations.
        ClassFileReader reader = new ClassFileReader(getClass().getResourceAsStream("UtilitiesTest.class"));
        assertEquals(0, reader.getAnnotationTypes().length);
        // The reader must hash and compare consistently, or a set would not find the same instance
        // again.
        assertTrue(new HashSet<ClassFileReader>(Collections.singleton(reader)).contains(reader));
    }

    @Test
    public void classUtilSeesInterfacesExtendedByImplementedOnes() {
        // ArrayList names List and AbstractCollection names Collection, which extends Iterable
        assertTrue(ClassUtil.isInstance(new ArrayList<Object>(), "java.lang.Iterable"));
    }

    @Test
    public void cloneUtilKeepsTheComparatorOfASortedMap() {
        TreeMap<String, Integer> map = new TreeMap<String, Integer>(Collections.reverseOrder());
        map.put("a", 1);
        map.put("b", 2);
        // The clone must keep the reverse comparator. With natural order it would print {a=1,
        // b=2}.
        assertEquals("{b=2, a=1}", CloneUtil.clone(map).toString());
    }

    @Test
    public void antUtilRunsTargetInProcess() throws Exception {
        File out = new File(tmp.getRoot(), "out.txt");
        // The "fail" target comes first and would break the build if run, so only the named target
        // may run.
        File build = write("build.xml", "<project name=\"t\"><target name=\"fail\"><fail/></target>"
            + "<target name=\"go\"><echo file=\"" + out.getPath() + "\" message=\"done\"/></target></project>");
        AntUtil.execute(build, "go");
        assertEquals("done", new String(Files.readAllBytes(out.toPath())));
    }

    @Test
    public void fileUtilReadsModelIdAndKeepsNumberedVersions() throws Exception {
        File model = write("m.xml", "<?xml version=\"1.0\"?>\n<model version=\"2.1\">\n  <name>x</name>\n  <id>abc-1</id>\n</model>\n");
        assertEquals("abc-1", FileUtil.getModelID(model));
        // A root element other than model is rejected even when an id element is present.
        assertFalse(FileUtil.checkXMLFormat(write("n.xml", "<other>\n<id>x</id>\n</other>\n")));
        // Each round recreates m.xml and moves it into a numbered version with a limit of 5. The
        // third round's text "v2" ends up under m.xml.3.
        for (int i = 0; i < 3; i++) {
            write("m.xml", "v" + i);
            FileUtil.createVersion(model, 5);
        }
        assertFalse(model.exists());
        assertEquals("v2", new String(Files.readAllBytes(new File(tmp.getRoot(), "m.xml.3").toPath())));
    }

    @Test
    public void fileUtilWritesBytesAsGiven() throws Exception {
        // Bytes 0xE4 and 0xFF must come back unchanged, with no charset conversion. The folder d
        // does not exist yet, so toFile has to create it.
        byte[] data = {'a', (byte) 0xE4, (byte) 0xFF};
        File file = new File(tmp.getRoot(), "d/data.bin");
        FileUtil.toFile(file, data);
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void md5AndUniqueId() throws Exception {
        // The MD5 digest of "abc" in lower-case hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getMD5Hexcode("abc"));
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        // The finally block restores System.out even when main throws.
        try {
            UniqueId.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // fromString throws unless main printed exactly one UUID, so it serves as the check.
        UUID.fromString(buf.toString().trim());
    }

    @Test
    public void stringUtilReplaceInsertsGroupTextAsItIs() {
        // \1 refers to group 1. The group's backslash and dollar sign must reach the result
        // literally, not be read as replacement syntax.
        assertEquals("C:\\x$y", StringUtil.replace("path C:\\x$y", "path (.*)", "\\1"));
    }
}
