package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.annotation.SIBClass;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

/**
 * This Utility class allows access to the meta information of a java classfile.
 * You can use this, to extract the class name, the interfaces of the class and annotations.
 *
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ClassFileReader {
    /**
     * Constant pool tag for CONSTANT_UTF8
     */
    private static final int CONSTANT_UTF8 = 1;

    /**
     * Constant pool tag for CONSTANT_UNICODE
     */
    private static final int CONSTANT_UNICODE = 2;

    /**
     * Constant pool tag for CONSTANT_INTEGER
     */
    private static final int CONSTANT_INTEGER = 3;

    /**
     * Constant pool tag for CONSTANT_FLOAT
     */
    private static final int CONSTANT_FLOAT = 4;

    /**
     * Constant pool tag for CONSTANT_LONG
     */
    private static final int CONSTANT_LONG = 5;

    /**
     * Constant pool tag for CONSTANT_DOUBLE
     */
    private static final int CONSTANT_DOUBLE = 6;

    /**
     * Constant pool tag for CONSTANT_CLASS
     */
    private static final int CONSTANT_CLASS = 7;

    /**
     * Constant pool tag for CONSTANT_STRING
     */
    private static final int CONSTANT_STRING = 8;

    /**
     * Constant pool tag for CONSTANT_FIELD
     */
    private static final int CONSTANT_FIELD = 9;

    /**
     * Constant pool tag for CONSTANT_METHOD
     */
    private static final int CONSTANT_METHOD = 10;

    /**
     * Constant pool tag for CONSTANT_INTERFACEMETHOD
     */
    private static final int CONSTANT_INTERFACEMETHOD = 11;

    /**
     * Constant pool tag for CONSTANT_NAMEANDTYPE
     */
    private static final int CONSTANT_NAMEANDTYPE = 12;

    /**
     * Constant pool tags for CONSTANT_METHODHANDLE, CONSTANT_METHODTYPE, CONSTANT_DYNAMIC,
     * CONSTANT_INVOKEDYNAMIC, CONSTANT_MODULE and CONSTANT_PACKAGE, written by current compilers
     */
    private static final int CONSTANT_METHODHANDLE = 15;
    private static final int CONSTANT_METHODTYPE = 16;
    private static final int CONSTANT_DYNAMIC = 17;
    private static final int CONSTANT_INVOKEDYNAMIC = 18;
    private static final int CONSTANT_MODULE = 19;
    private static final int CONSTANT_PACKAGE = 20;

    /**
     * The magic constant at the start of every java classfile.
     */
    private static final int CLASSFILE_MAGIC_NUMBER = 0xcafebabe;

    private static final String CLASSFILE_ENDING = ".class";

    /**
     * Dotted binary name, matching the form produced by referenceToClassname.
     */
    private static final String sibclassAnnotation = SIBClass.class.getName();

    private static Logger log = Logger.getLogger(ClassFileReader.class);

    private DataInputStream input = null; // DataInputStream for the classfile stream

    // flag for a classfile that is okay.
    private boolean classfile = false;

    private String className = null;
    private String superClassName = null;
    private String[] interfaces = null;
    private String sibFileName = null;
    private String classpath = null;

    private short accessFlags = 0;

    private AnnotationDescriptor[] annotationDescriptors;

    /**
     * creates a ClassFileReader from a classfile on the FileSystem
     *
     * @param classfile the file that contains the classfile
     */
    public ClassFileReader(File classfile) {
        if (classfile == null) {
            throw new NullPointerException();
        }
        sibFileName = classfile.getAbsolutePath();
        // Anything but a regular ".class" file is not read, leaving isClassFile() false;
        // sibFileName is set either way.
        if (classfile.isFile() && classfile.getName().endsWith(CLASSFILE_ENDING)) {
            try {
                FileInputStream fis = new FileInputStream(classfile);
                try {
                    read(fis);
                } finally {
                    fis.close();
                }
            } catch (Exception e) {
                if (log.isDebugEnabled()) {
                    log.debug("Failed to read class file: " + classfile, e);
                }
            }
        }
    }

    /**
     * creates a ClassFileReader from a classfile in a JarFile
     *
     * @param jarFile parent of classfile
     * @param entry   classfiles data
     */
    public ClassFileReader(JarFile jarFile, JarEntry entry) {
        readFromJar(jarFile, entry);
    }

    /**
     * Creates a new ClassFile Reader.
     *
     * @param jarFile  The jar file
     * @param entryName The name of the class file within the jar file (e.g. de/jabc/ClassFileReader.class)
     */
    public ClassFileReader(JarFile jarFile, String entryName) {
        // JarFile.getJarEntry returns null for a missing name, which makes readFromJar throw
        // NullPointerException.
        JarEntry je = jarFile.getJarEntry(entryName);
        readFromJar(jarFile, je);
    }

    /**
     * Creates a new ClassFiles reader from a stream
     *
     * @param stream The inputstream to read from
     */
    public ClassFileReader(InputStream stream) {
        // No file name is known here, so getClasspath() stays null.
        try {
            read(stream);
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("Failed to read class file", e);
            }
        }
    }

    private void readFromJar(JarFile jarFile, JarEntry entry) {
        if (jarFile == null || entry == null) {
            throw new NullPointerException();
        }
        sibFileName = entry.getName();
        // For jar entries the classpath is the jar path, so makeClasspath is not used.
        classpath = jarFile.getName();
        if (!entry.isDirectory() && entry.getName().endsWith(CLASSFILE_ENDING)) {
            try {
                InputStream inS = jarFile.getInputStream(entry);
                read(inS);
            } catch (Exception e) {
                if (log.isDebugEnabled()) {
                    log.debug("Failed to read class file: " + jarFile.getName() + "!/" + entry.getName(), e);
                }
            }
        }
    }

    /**
     * try to figure out if the stream contains a valid java classsyntax and read all informations that are needed
     *
     * @param is the inputstream to read from
     * @throws Exception on any Error while reading the classfile
     */
    private void read(InputStream is) throws Exception {
        input = new DataInputStream(new BufferedInputStream(is, 8192));
        try {
            int magic = input.readInt();
            // If the magic does not match, nothing else is read and all names stay null.
            if (magic == CLASSFILE_MAGIC_NUMBER) classfile = true;
            if (classfile) {
                // The two-byte minor and two-byte major version are not checked.
                input.skipBytes(4); // skip 2 bytes minor Version and 2 bytes major

                List<Object> constantPool = null;

                try {
                    constantPool = readConstantPool();
                } catch (Exception e) {
                    if (log.isDebugEnabled()) {
                        log.debug("Could not read constant pool of " + sibFileName, e);
                    }
                    // Without a pool, every later step is skipped.
                    classfile = false;
                }

                // The remaining parts must be consumed in file order: access flags, this class,
                // super class, interfaces, fields, methods, then class attributes. The class
                // annotations come last, so fields and methods are skipped rather than read.
                if (constantPool != null) {
                    accessFlags = input.readShort();

                    String classname = readClassName(constantPool);
                    if (classpath == null && sibFileName != null) {
                        classpath = makeClasspath(classname, sibFileName);
                    }

                    readSuperClassName(constantPool);
                    readInterfaces(constantPool);
                    skipFieldsOrMethods(); // fields
                    skipFieldsOrMethods(); // methods
                    readAttributes(constantPool); // attributes
                }
            }
        } catch (Exception e) {
            // A file that fails to parse after the magic number is not a readable class file.
            classfile = false;
            throw e;
        } finally {
            // Closing the DataInputStream also closes the stream passed in, so every constructor's
            // stream is closed here.
            try {
                input.close();
            } catch (IOException e) {
                input = null;
            }
        }
    }

    /**
     * Assumes the file path ends with the package path of the class. The dotted name has the same
     * length as the slashed path, and 6 is the length of ".class". Example:
     * "/build/classes/de/x/Foo.class" (29) minus "de.x.Foo" (8) minus 6 gives "/build/classes/".
     */
    private String makeClasspath(String name, String file) {
        int classfilesuffix = CLASSFILE_ENDING.length();
        return file.substring(0, file.length() - name.length() - classfilesuffix);
    }

    /**
     * check if this instance is a java classfile
     *
     * @return true if it is a java classfile
     */
    public boolean isClassFile() {
        return this.classfile;
    }

    /**
     * reads the internal class name from the classfile.
     *
     * @param constantPool the constant pool
     * @return the className of the classfile
     * @throws Exception on any Error while reading the classfile
     */
    private String readClassName(List<Object> constantPool) throws Exception {
        short classPointer = input.readShort();
        className = getClassNameFromConstantPool(constantPool, classPointer);
        if (className == null) {
            classfile = false;
            if (log.isDebugEnabled()) {
                log.debug("could not read classname of " + sibFileName);
            }
        }
        return className;
    }

    /**
     * reads the super class from the classfile.
     *
     * @param constantPool the constant pool
     * @throws Exception on any Error while reading the classfile
     */
    private void readSuperClassName(List<Object> constantPool) throws Exception {
        short superPointer = input.readShort();
        // Only java.lang.Object has super index 0, which resolves to the null in slot 0, so a
        // missing superclass is accepted only there.
        superClassName = getClassNameFromConstantPool(constantPool, superPointer);
        if (superClassName == null && !className.equals("java.lang.Object")) {
            classfile = false;
            if (log.isDebugEnabled()) {
                log.debug("could not read super classname of " + sibFileName);
            }
        }
    }

    /**
     * reads the interfaces from the classfile
     *
     * @param constantPool contant pool
     * @throws Exception on any Error while reading the classfile
     */
    private void readInterfaces(List<Object> constantPool) throws Exception {
        short interfaceCount = input.readShort();
        interfaces = new String[interfaceCount];
        for (int i = 0; i < interfaceCount; i++) {
            short interfacePointer = input.readShort();
            interfaces[i] = getClassNameFromConstantPool(constantPool, interfacePointer);
            if (interfaces[i] == null) {
                classfile = false;
                if (log.isDebugEnabled()) {
                    log.debug("could not read name of implemented interface #" + i + " of " + sibFileName);
                }
            }
        }
    }

    /**
     * returns if this class implements the interface directly
     *
     * @param interfaze the interface class
     * @return true if it implements the given interface
     * @deprecated use implementsInterfaceDirectly instead
     */
    @Deprecated
    public boolean implementsInterface(Class<?> interfaze) {
        return implementsInterfaceDirectly(interfaze);
    }

    /**
     * returns if this class implements the interface directly
     *
     * @param iface the name of the interface class
     * @return true if it implements the given interface
     * @deprecated use implementsInterfaceDirectly instead
     */
    @Deprecated
    public boolean implementsInterface(String iface) {
        return implementsInterfaceDirectly(iface);
    }

    /**
     * returns if this class implements the interface directly
     * This method does not search inside the implemented interfaces!
     *
     * @param interfaze the interface class
     * @return true if it implements the given interface
     */
    public boolean implementsInterfaceDirectly(Class<?> interfaze) {
        assert interfaze != null : "implementsInterface() AssertError: interfaze != null";
        return implementsInterfaceDirectly(interfaze.getName());
    }

    /**
     * returns if this class implements the interface directly
     * This method does not search inside the implemented interfaces!
     *
     * @param iface the name of the interface class
     * @return true if it implements the given interface
     */
    public boolean implementsInterfaceDirectly(String iface) {
        assert iface != null : "implementsInterface() AssertError: iface != null";
        // The check on classfile comes before the loop because interfaces is null when the file
        // was never parsed. Names compare in dotted form, as Class.getName() gives them.
        if (!classfile) return false;
        for (String interf : interfaces) {
            if (interf.equals(iface)) return true;
        }
        return false;
    }

    private void skipFieldsOrMethods() throws Exception {
        short fieldsCount = input.readShort();
        for (int i = 0; i < fieldsCount; i++) {
            // Skips access flags, name index and descriptor index, two bytes each.
            input.skipBytes(6);
            skipAttributes();
        }
    }


    /**
     * skips the attributes of field or method.
     *
     * @throws Exception on any Error while reading the classfile
     */

    private void skipAttributes() throws Exception {

        int attribute_length;

        short attributes_count = input.readShort();
        for (int i = 0; i < attributes_count; i++) {
            // Each attribute is a two-byte name index, a four-byte length, then that many body
            // bytes.
            input.skipBytes(2); // attribute name index
            attribute_length = input.readInt();
            input.skipBytes(attribute_length);
        }
    }

    private void readAttributes(List<Object> constantPool) throws Exception {

        String attribute_name;
        short name_index;
        int attribute_length;

        try {
            short attributes_count = input.readShort();
            for (int i = 0; i < attributes_count; i++) {
                name_index = input.readShort();
                attribute_name = constantPool.get(name_index).toString();
                attribute_length = input.readInt();

                // Only runtime-visible annotations are parsed; annotations with CLASS retention
                // sit in a different attribute and are skipped, and so are absent from the
                // results.
                if (attribute_name.equals("RuntimeVisibleAnnotations")) {
                    annotationDescriptors = readAnnotations(constantPool);
                } else {
                    input.skipBytes(attribute_length);
                }
            }
        } catch (Exception e) {
            if (log.isDebugEnabled()) log.debug("Error while reading the attributes of class " + className);
            throw new Exception("Nested exception", e);
        }
    }

    private AnnotationDescriptor[] readAnnotations(List<Object> constantPool) throws Exception {
        List<AnnotationDescriptor> annotationDescriptorList = new ArrayList<AnnotationDescriptor>();
        short num_annotations = input.readShort();

        for (int i = 0; i < num_annotations; i++) {
            AnnotationDescriptor annotationDescriptor = readAnnotation(constantPool);
            annotationDescriptorList.add(annotationDescriptor);
        }

        return annotationDescriptorList.toArray(new AnnotationDescriptor[annotationDescriptorList.size()]);
    }

    private AnnotationDescriptor readAnnotation(List<Object> constantPool) throws Exception {
        short type_index = input.readShort();
        String type_name = constantPool.get(type_index).toString();
        // The type is a field descriptor such as "Lde/x/Foo;", turned into "de.x.Foo" so it
        // matches names like sibclassAnnotation.
        String annotationName = referenceToClassname(type_name);
        Map<String, AnnotationElement> annotationElements = new HashMap<String, AnnotationElement>();

        short num_element_value_pairs = input.readShort();

        for (int i = 0; i < num_element_value_pairs; i++) {
            short element_name_index = input.readShort();
            String element_name = constantPool.get(element_name_index).toString();
            AnnotationElement annotationValue = readAnnotationElementValue(constantPool);

            // A repeated element name overwrites the earlier value.
            annotationElements.put(element_name, annotationValue);
        }

        return new AnnotationDescriptor(annotationName, annotationElements);
    }

    private AnnotationElement readAnnotationElementValue(List<Object> constantPool) throws Exception {
        char tag = (char) input.readByte();
        AnnotationElement.AnnotationElementType annotationValueType;
        Object annotationValue;
        switch (tag) {
            // The B, C, S and Z tags also point at CONSTANT_Integer entries, so these values come
            // back as Integer, not Byte, Character or Short.
            case 'B':
                annotationValueType = AnnotationElement.AnnotationElementType.BYTE;
                short byte_index = input.readShort();
                annotationValue = constantPool.get(byte_index);
                break;
            case 'C':
                annotationValueType = AnnotationElement.AnnotationElementType.CHARACTER;
                short char_index = input.readShort();
                annotationValue = constantPool.get(char_index);
                break;
            case 'D':
                annotationValueType = AnnotationElement.AnnotationElementType.DOUBLE;
                short double_index = input.readShort();
                annotationValue = constantPool.get(double_index);
                break;
            case 'F':
                annotationValueType = AnnotationElement.AnnotationElementType.FLOAT;
                short float_index = input.readShort();
                annotationValue = constantPool.get(float_index);
                break;
            case 'I':
                annotationValueType = AnnotationElement.AnnotationElementType.INTEGER;
                short integer_index = input.readShort();
                annotationValue = constantPool.get(integer_index);
                break;
            case 'J':
                annotationValueType = AnnotationElement.AnnotationElementType.LONG;
                short long_index = input.readShort();
                annotationValue = constantPool.get(long_index);
                break;
            case 'S':
                annotationValueType = AnnotationElement.AnnotationElementType.SHORT;
                short short_index = input.readShort();
                annotationValue = constantPool.get(short_index);
                break;
            case 'Z':
                annotationValueType = AnnotationElement.AnnotationElementType.BOOLEAN;
                short boolean_index = input.readShort();
                // Boolean values are CONSTANT_Integer entries; only the value 1 becomes true.
                annotationValue = new Boolean(constantPool.get(boolean_index).equals(1));
                break;
            case 's':
                annotationValueType = AnnotationElement.AnnotationElementType.STRING;
                short const_value_index = input.readShort();
                annotationValue = constantPool.get(const_value_index).toString();
                break;
            case 'e':
                annotationValueType = AnnotationElement.AnnotationElementType.ENUM;
                short enum_type_name_index = input.readShort();
                short enum_const_name_index = input.readShort();
                // Stored as "dotted.EnumType.CONSTANT".
                String enum_type_name = referenceToClassname(constantPool.get(enum_type_name_index).toString());
                String enum_const_name = constantPool.get(enum_const_name_index).toString();
                annotationValue = enum_type_name + "." + enum_const_name;
                break;
            // The class is stored as its descriptor string, e.g. "Ljava/lang/String;", and is not
            // converted to a dotted name.
            case 'c':
                annotationValueType = AnnotationElement.AnnotationElementType.CLASS;
                short class_info_index = input.readShort();
                annotationValue = constantPool.get(class_info_index).toString();
                break;
            // A nested annotation value is an AnnotationDescriptor, and an array value is an
            // AnnotationElement[].
            case '@':
                annotationValueType = AnnotationElement.AnnotationElementType.ANNOTATION;
                annotationValue = readAnnotation(constantPool);
                break;
            case '[':
                annotationValueType = AnnotationElement.AnnotationElementType.ARRAY;
                short array_size = input.readShort();
                List<AnnotationElement> annotationValues = new ArrayList<AnnotationElement>();
                for (int j = 0; j < array_size; j++) {
                    AnnotationElement value = readAnnotationElementValue(constantPool);
                    annotationValues.add(value);
                }
                annotationValue = annotationValues.toArray(new AnnotationElement[annotationValues.size()]);
                break;
            default:
                throw new Exception("Unknown annotation tag: " + tag);
        }

        return new AnnotationElement(annotationValueType, annotationValue);
    }

    /**
     * @return the constant pool
     * @throws Exception on any Error while reading the classfile
     */
    private List<Object> readConstantPool() throws Exception {
        short constantPoolCount = input.readShort();
        List<Object> constantPool = new ArrayList<Object>(constantPoolCount + 1);

        // Pool indices start at 1, so slot 0 is a null placeholder; this keeps list positions
        // equal to class file indices, and a lookup of index 0 yields null.
        constantPool.add(null);
        for (int i = 1; i < constantPoolCount; i++) {
            int tag = input.readByte();

            switch (tag) {
                case CONSTANT_UTF8:
                    // readUTF reads the same two-byte length plus modified UTF-8 layout that a
                    // CONSTANT_Utf8 entry uses.
                    constantPool.add(input.readUTF());
                    break;

                case CONSTANT_UNICODE:
                    short size = input.readShort();
                    byte[] value = new byte[size];
                    input.readFully(value);
                    constantPool.add(value);
                    break;

                case CONSTANT_INTEGER:
                    constantPool.add(input.readInt());
                    break;

                case CONSTANT_FLOAT:
                    constantPool.add(input.readFloat());
                    break;

                // A long or double occupies two pool indices, so a null filler is added and i
                // skipped. For example, with a count of 5 and a long at index 1, the slots are 0
                // null, 1 long, 2 null, 3, 4.
                case CONSTANT_LONG:
                    constantPool.add(input.readLong());
                    constantPool.add(null);
                    i++;
                    break;

                case CONSTANT_DOUBLE:
                    constantPool.add(input.readDouble());
                    constantPool.add(null);
                    i++;
                    break;

                // A Class entry is stored as the Short index of its name;
                // getClassNameFromConstantPool relies on this type when it casts.
                case CONSTANT_CLASS:
                    constantPool.add(input.readShort());
                    break;

                case CONSTANT_STRING:
                    constantPool.add(input.readShort());
                    break;

                // The two two-byte indices of this entry are kept packed in one int; nothing reads
                // them back.
                case CONSTANT_FIELD:
                    constantPool.add(input.readInt());
                    break;

                case CONSTANT_METHOD:
                    constantPool.add(input.readInt());
                    break;

                case CONSTANT_INTERFACEMETHOD:
                    constantPool.add(input.readInt());
                    break;

                case CONSTANT_NAMEANDTYPE:
                    constantPool.add(input.readInt());
                    break;

                // Kind byte and reference index; nothing reads it back.
                case CONSTANT_METHODHANDLE:
                    input.readByte();
                    constantPool.add(input.readShort());
                    break;

                case CONSTANT_METHODTYPE:
                case CONSTANT_MODULE:
                case CONSTANT_PACKAGE:
                    constantPool.add(input.readShort());
                    break;

                case CONSTANT_DYNAMIC:
                case CONSTANT_INVOKEDYNAMIC:
                    constantPool.add(input.readInt());
                    break;

                // Any tag not listed here aborts the pool; read() then marks the file as not a
                // class file.
                default:
                    throw new Exception("ClassFileReader: Unknown tag: " + tag);
            }
        }

        return constantPool;
    }

    /**
     * Utility Method that resolves a constant pool index into a class name
     *
     * @param constantPool the constant pool
     * @param index        the index in the pool
     * @return the String value of the constant pool entry at the given index. the Slashes are replaced to punkt's
     */
    private String getClassNameFromConstantPool(List<Object> constantPool, short index) {
        // The entry must be a Class entry; any other type throws ClassCastException. Internal
        // names use slashes, so "java/lang/Object" becomes "java.lang.Object".
        Short nameIndex = (Short) constantPool.get(index);
        if (nameIndex == null) return null;
        String classname = (String) constantPool.get(nameIndex);
        if (classname == null) return null;
        return classname.replace('/', '.');
    }

    /**
     * Returns the class name of the classfile.
     * If a class implements an interface, it is often stored in 'demo/MyInterfaceImpl' instead of 'demo.MyInterfaceImpl'
     * to avoid this, this function replaces all slashes to a punkt.
     *
     * @return The classname as Java Identifier
     */
    public String getClassName() {
        return this.className;
    }

    /**
     * @return the superclasses name
     */
    public String getSuperClassName() {
        return this.superClassName;
    }

    /**
     * @return the interfaces for that the classfile implements
     */
    public String[] getInterfaces() {
        return this.interfaces;
    }

    public boolean isPublic() {
        // ACC_PUBLIC.
        return (accessFlags & 0x0001) == 0x0001;
    }

    public boolean isFinal() {
        return (accessFlags & 0x0010) == 0x0010;
    }

    /**
     * Returns whether this classfile represents an interface (==>true) or a class (==>false)
     *
     * @return true if interface
     */
    public boolean isInterface() {
        // ACC_INTERFACE. Annotation types carry this flag as well.
        return (accessFlags & 0x0200) == 0x0200;
    }

    public boolean isAbstract() {
        // ACC_ABSTRACT, which the class file format also sets on interfaces, so isSIBClass rejects
        // them too.
        return (accessFlags & 0x0400) == 0x0400;
    }

    /**
     * Returns whether this classfile represents an annotation (==>true) or not
     *
     * @return true if its an annotation
     */
    public boolean isAnnotation() {
        // ACC_ANNOTATION.
        return (accessFlags & 0x2000) == 0x2000;
    }

    public boolean isEnum() {
        // ACC_ENUM.
        return (accessFlags & 0x4000) == 0x4000;
    }

    public boolean isInnerClass() {
        // Position 0 is excluded, so a name starting with '$' is not counted, but any later '$',
        // even in a top-level name, is.
        return this.className.indexOf('$') > 0;
    }

    private static String referenceToClassname(String reference) {
        // Strings not in "L...;" form are returned unchanged.
        if (reference.startsWith("L") && reference.endsWith(";")) {
            return reference.substring(1, reference.length() - 1).replace('/', '.');
        } else {
            return reference;
        }
    }

    /**
     * Get the annotation descriptors
     *
     * @return An AnnotationDescriptor array with information about all annotation this class has
     */
    public AnnotationDescriptor[] getAnnotationDescriptors() {
        return this.annotationDescriptors;
    }

    /**
     * Get an array of Strings containing the type name of every annotation that is at this class
     *
     * @return array containing the type names of all annotations at this class
     */
    public String[] getAnnotationTypes() {
        if (annotationDescriptors == null) return new String[0];
        String[] types = new String[annotationDescriptors.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = annotationDescriptors[i].getAnnotationName();
        }
        return types;
    }

    public boolean hasAnnotation(String annotationType) {
        assert annotationType != null : "hasAnnotation() AssertError: annotationType != null";
        // annotationDescriptors stays null when the class has no RuntimeVisibleAnnotations
        // attribute or was not read.
        if (annotationDescriptors == null) return false;

        for (AnnotationDescriptor ad : annotationDescriptors) {
            if (ad.getAnnotationName().equals(annotationType)) return true;
        }

        return false;
    }

    /**
     * returns an annotations elements value
     *
     * @param annotationType the type of the annotation that is searched
     * @param elementName    the element search for
     * @return the value of the element within the annotation that as found first or null
     */
    public Object getAnnotationElementValue(String annotationType, String elementName) {
        // Only the first annotation of the given type is searched. Elements left at their default
        // are not stored in the class file and so yield null.
        if (annotationDescriptors == null) return null;

        for (AnnotationDescriptor ad : annotationDescriptors) {
            if (ad.getAnnotationName().equals(annotationType)) {
                AnnotationElement element = ad.getAnnotationElements().get(elementName);
                return element == null ? null : element.getAnnotationValue();
            }
        }

        return null;
    }

    /**
     * returns an annotations 'value' element
     *
     * @param annotationType the type of the annotation that is searched
     * @return the value of the 'value' element within the annotation that as found first or null
     */
    public Object getAnnotationElementValue(String annotationType) {
        if (annotationDescriptors == null) return null;

        for (AnnotationDescriptor ad : annotationDescriptors) {
            if (ad.getAnnotationName().equals(annotationType)) {
                AnnotationElement element = ad.getAnnotationElements().get("value");
                return element == null ? null : element.getAnnotationValue();
            }
        }

        return null;
    }

    public String getClasspath() {
        return classpath;
    }

    public boolean isSIBClass() {
        return isClassFile() && !isAbstract() && hasAnnotation(sibclassAnnotation);
    }

    public static class AnnotationDescriptor {
        private String annotationName;
        private Map<String, AnnotationElement> annotationElements;

        private AnnotationDescriptor(String annotationName, Map<String, AnnotationElement> annotationElements) {
            this.annotationName = annotationName;
            this.annotationElements = annotationElements;
        }

        public String getAnnotationName() {
            return annotationName;
        }

        public Map<String, AnnotationElement> getAnnotationElements() {
            return annotationElements;
        }

        @Override
        public String toString() {
            return "Annotation " + annotationName + ": " + annotationElements;
        }
    }

    /*
     * returns class name without package parts
     */
    public String getName() {
        // With no package the index is -1 and the whole name is returned; nested names keep their
        // "Outer$Inner" form.
        return getClassName().substring(getClassName().lastIndexOf('.') + 1, getClassName().length());
    }

    public static class AnnotationElement {
        private AnnotationElementType annotationElementType;
        private Object annotationElementValue;

        private AnnotationElement(AnnotationElementType annotationElementType, Object annotationValue) {
            this.annotationElementType = annotationElementType;
            this.annotationElementValue = annotationValue;
        }

        public AnnotationElementType getAnnotationValueType() {
            return annotationElementType;
        }

        public Object getAnnotationValue() {
            return annotationElementValue;
        }

        public enum AnnotationElementType {STRING, BOOLEAN, BYTE, CHARACTER, DOUBLE, FLOAT, INTEGER, LONG, SHORT, ENUM, CLASS, ANNOTATION, ARRAY}

        @Override
        public String toString() {
            StringBuilder valueString;
            // Array values are printed as a brace-enclosed, comma-separated list.
            if (annotationElementValue instanceof Object[]) {
                valueString = new StringBuilder("{");
                Object[] valueArray = (Object[]) annotationElementValue;
                for (int i = 0; i < valueArray.length; i++) {
                    valueString.append(valueArray[i]);
                    if (i < valueArray.length - 1) {
                        valueString.append(", ");
                    }
                }
                valueString.append("}");
            } else {
                valueString = new StringBuilder(annotationElementValue.toString());
            }

            return "(type: " + annotationElementType + ", value: " + valueString + ")";
        }

    }

    @Override
    public boolean equals(Object obj) {
        ClassFileReader reader;
        try {
            reader = (ClassFileReader) obj;
        } catch (ClassCastException cce) {
            return false;
        }
        // Two readers are equal when both the class name and the classpath match; hashCode uses
        // the same two values. Either may be null: a reader of a stream has no classpath.
        return Objects.equals(getClassName(), reader.getClassName()) && Objects.equals(getClasspath(), reader.getClasspath());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getClassName()) + Objects.hashCode(getClasspath());
    }

}
