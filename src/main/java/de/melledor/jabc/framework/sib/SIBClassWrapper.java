package de.melledor.jabc.framework.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.annotation.GraphSIB;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.sib.Hierarchy;
import de.melledor.jabc.sib.ProxySIB;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

/**
 * Wraps a SIB class: a class annotated with <code>@SIBClass(uid)</code>, whose
 * public instance fields are its parameters, and whose branches are held in the
 * fields <code>BRANCHES</code> (final) and <code>branches</code> (mutable).
 * Graph SIBs and the proxy SIB keep further parameters in the map field
 * <code>proxyContainer</code>.
 */
@Revision("$Revision$ $Date$")
public class SIBClassWrapper {

    /**
     * Status of a SIB class in its SIBLoader.
     */
    @Revision("$Revision$ $Date$")
    public static enum Status {NEW, UNCHANGED, REMOVED};

    private Class<?> sibClass;

    private String uid;

    private String fileName;

    /**
     * Every wrapper starts as NEW until setStatus changes it.
     */
    private Status status = Status.NEW;

    private Field finalBranches;

    private Field branches;

    private Field proxyContainer;

    private String[] parameterNames;

    /**
     * Wraps a class that is already loaded.
     * @param sibClass <code>Class</code> the SIB class.
     */
    public SIBClassWrapper(Class<?> sibClass) {
        // The class name becomes a class-path file name, e.g. a.b.C becomes a/b/C.class, the same
        // form that a jar entry name has.
        this(sibClass, sibClass.getName().replace('.', '/') + ".class");
    }

    /**
     * Wraps a class loaded from a jar file.
     * @param entry <code>JarEntry</code> the class file.
     * @param sibClass <code>Class</code> the SIB class.
     */
    public SIBClassWrapper(JarEntry entry, Class<?> sibClass) {
        this(sibClass, entry.getName());
    }

    /**
     * Wraps a class loaded from a directory.
     * @param file <code>File</code> the class file.
     * @param sibClass <code>Class</code> the SIB class.
     */
    public SIBClassWrapper(File file, Class<?> sibClass) {
        // Unlike the other two constructors this stores an absolute path, so the form of fileName
        // depends on where the class came from.
        this(sibClass, file.getAbsolutePath());
    }

    private SIBClassWrapper(Class<?> sibClass, String fileName) {
        SIBClass annotation = sibClass.getAnnotation(SIBClass.class);

        // A class without @SIBClass has no UID, so it cannot be wrapped.
        if (annotation == null) {
            throw new IllegalArgumentException("SIBClassWrapper() " + sibClass.getName() + " has no @SIBClass");
        }
        this.sibClass = sibClass;
        this.fileName = fileName;
        uid = annotation.value();
        // Each of these three fields is null when the class has no public field of that name;
        // getField also finds inherited public fields.
        finalBranches = getPublicField(SIB.FINAL_BRANCHES);
        branches = getPublicField(SIB.MUTABLE_BRANCHES);
        proxyContainer = getPublicField(SIB.PROXY_CONTAINER);

        // Parameters are the public, non-static, non-final fields except those above.
        List<String> names = new ArrayList<String>();
        List<String> reserved = Arrays.asList(SIB.FINAL_BRANCHES, SIB.MUTABLE_BRANCHES, SIB.PROXY_CONTAINER);
        // getFields lists public fields, inherited ones included, in no fixed order, so
        // parameterNames has no defined order either.
        for (Field field : sibClass.getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !reserved.contains(field.getName())) {
                names.add(field.getName());
            }
        }
        parameterNames = names.toArray(new String[0]);
    }

    private Field getPublicField(String name) {
        try {
            // A missing field gives null instead of an exception, so all three special fields are
            // optional.
            return sibClass.getField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    /**
     * @return <code>String</code> the UID of the SIB class.
     */
    public String getUID() {
        return uid;
    }

    /**
     * @return <code>String</code> the name of the SIB class.
     */
    public String getClassName() {
        return sibClass.getName();
    }

    /**
     * @return <code>String</code> the class file: a path, or the name of a jar entry.
     */
    public String getFileName() {
        return fileName;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * @param annotationClass <code>Class</code> the annotation type.
     * @return the annotation of the SIB class, or <code>null</code>.
     */
    public <A extends Annotation> A getAnnotation(Class<A> annotationClass) {
        return sibClass.getAnnotation(annotationClass);
    }

    /**
     * Creates an instance of the SIB class by its public no-argument constructor.
     * @return <code>Object</code> the new instance.
     * @throws Exception if the class cannot be instantiated.
     */
    public Object getInstance() throws Exception {
        // Only a public no-argument constructor is found; without one this throws
        // NoSuchMethodException.
        return sibClass.getConstructor().newInstance();
    }

    /**
     * @return <code>Field</code> the field of the final branches, or <code>null</code>.
     */
    public Field getFinalBranches() {
        return finalBranches;
    }

    /**
     * @return <code>Field</code> the field of the mutable branches, or <code>null</code>.
     */
    public Field getBranches() {
        return branches;
    }

    /**
     * @return <code>Field</code> the map field of further parameters, or <code>null</code>.
     */
    public Field getProxyContainer() {
        return proxyContainer;
    }

    /**
     * @return <code>String</code>-Array of the names of the parameter fields.
     */
    public String[] getParameterNames() {
        // A copy, so callers cannot change the parameter names held by this wrapper.
        return parameterNames.clone();
    }

    /**
     * @param name <code>String</code> a parameter name.
     * @return <code>boolean</code> <code>true</code> if the SIB class has this parameter field.
     */
    public boolean hasField(String name) {
        return Arrays.asList(parameterNames).contains(name);
    }

    /**
     * Reads a parameter of an instance: its field, else its entry in the proxy container.
     * @param instance <code>Object</code> an instance of the SIB class.
     * @param name <code>String</code> the parameter name.
     * @return <code>Object</code> the value.
     * @throws Exception if there is no such parameter.
     */
    public Object getValue(Object instance, String name) throws Exception {
        // A field takes precedence over a container entry with the same name.
        if (hasField(name)) {
            return sibClass.getField(name).get(instance);
        }
        Map<String, Object> container = getContainer(instance, name);
        // containsKey rather than a null check, so a stored null value is returned instead of
        // being reported as missing.
        if (!container.containsKey(name)) {
            throw new NoSuchFieldException(name);
        }
        return container.get(name);
    }

    /**
     * Sets a parameter of an instance: its field, else its entry in the proxy container.
     * @param instance <code>Object</code> an instance of the SIB class.
     * @param name <code>String</code> the parameter name.
     * @param value <code>Object</code> the new value.
     * @throws Exception if there is no such parameter or the value does not fit.
     */
    public void setValue(Object instance, String name, Object value) throws Exception {
        if (hasField(name)) {
            // Field.set throws IllegalArgumentException when the value does not fit the field
            // type.
            sibClass.getField(name).set(instance, value);
        } else {
            // Unlike getValue, a name absent from the container is added, not rejected, so any
            // name that is not a field becomes a new entry.
            getContainer(instance, name).put(name, value);
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> getContainer(Object instance, String name) throws Exception {
        if (proxyContainer == null) {
            throw new NoSuchFieldException(name);
        }
        // The cast is unchecked, so entries of other types fail only where they are read.
        return (Map<String, Object>) proxyContainer.get(instance);
    }

    /**
     * Hands the cell to an instance whose class has a public method <code>setCell(SIBGraphCell)</code>.
     * @param instance <code>Object</code> an instance of the SIB class.
     * @param cell <code>SIBGraphCell</code> the cell of the SIB.
     */
    public void inject(Object instance, SIBGraphCell cell) {
        try {
            // getMethod finds only public methods, inherited ones included.
            Method method = sibClass.getMethod("setCell", SIBGraphCell.class);
            method.invoke(instance, cell);
        } catch (NoSuchMethodException e) {
            // nothing to inject into
        } catch (Exception e) {
            // Other failures, including an exception thrown by setCell itself, are rethrown as
            // unchecked.
            throw new IllegalStateException("inject() " + getClassName() + " " + e.toString(), e);
        }
    }

    /**
     * @return <code>boolean</code> <code>true</code> if the class is annotated with
     * <code>@GraphSIB</code> or implements <code>Hierarchy</code>.
     */
    public boolean isGraphSIB() {
        // Either marker is enough; a Hierarchy class without the annotation also counts.
        return sibClass.isAnnotationPresent(GraphSIB.class) || Hierarchy.class.isAssignableFrom(sibClass);
    }

    /**
     * @return <code>boolean</code> <code>true</code> if the class has a proxy container.
     */
    public boolean isMutable() {
        // Mutable here means only that the class has a proxy container, where setValue can store
        // names that are not fields.
        return proxyContainer != null;
    }

    /**
     * @return <code>boolean</code> <code>true</code> for the proxy SIB.
     */
    public boolean isProxySIB() {
        return ProxySIB.class.isAssignableFrom(sibClass);
    }

    /**
     * @return <code>boolean</code> always <code>false</code>: a SIB becomes a start SIB in a model.
     */
    public boolean isStartSIB() {
        return false;
    }

    @Override
    public String toString() {
        return getClassName() + " (" + uid + ")";
    }
}
