/*
 * Turns command-line strings into values for reflected fields, using each field's current value as
 * a template whose runtime class picks the conversion. convertCLIArguments builds one commons-cli
 * option per field and parses the arguments with a GNU-style parser. For each field it then keeps
 * the current value or replaces it through createObject. convertCLIArgument converts a single
 * field straight from raw strings, with no option parsing. createObject dispatches to builders for
 * arrays, strict collections, plain collections, ListBox, ContextExpression and single atomic
 * values; unsupported types end in failUnsupportedType, which throws IllegalArgumentException.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.ExtendedFile;
import de.melledor.jabc.framework.sib.parameter.ListBox;
import de.melledor.jabc.framework.sib.parameter.Password;
import de.melledor.jabc.framework.sib.parameter.StrictCollection;
import de.melledor.jabc.framework.sib.parameter.StrictList;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictCollectionFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictListFoundation;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Logger;

/**
 * <p>Title: jABC </p>
 * <p>Description: java Application Building Center, 3rd Generation</p>
 * 
 */
@Revision("$Revision: 7281 $ $Date: 2010-10-12 15:58:16 +0200 (Tue, 12 Oct 2010) $")
public class CLIUtil {

    private static Logger log = Logger.getLogger(CLIUtil.class);
	
	/**
	 * Returns a map from every field name to either its current value or the value parsed from the
	 * option of the same name, for example "-count 5" for a field count.
	 */
	public static Map<String, Object> convertCLIArguments(String[] args, Field[] fields, Object instanceWithFields) {

        Map<String, Object> arguments = new HashMap<String, Object>();

        // Parsing fails as a whole before any field is read, so a bad command line leaves no
        // partial map.
        CommandLine cline = createCommandLine(args, fields);

        String name;
        Object template;
        for (Field field : fields) {
            name = field.getName();
            try {
                field.setAccessible(true);
                // The current value serves as the default and as the type template; a null value
                // only fails once its option is given, and then the whole call fails.
                template = field.get(instanceWithFields);
                if (cline.hasOption(name)) {
                    template = createObject(template, cline.getOptionValues(name));
                }
                arguments.put(name, template);
            } catch (Exception exp) {
                // Any failure, including a number format error or a null template, is wrapped with
                // the field name and type.
                throw new IllegalArgumentException("Error parsing the arguments for the field " +
                        name + " (" + field.getType().getCanonicalName() + ")!", exp);
            }
        }

        return arguments;
    }
	
	/**
	 * Unlike convertCLIArguments, always builds a new value from args, even when args is empty.
	 */
	public static Object convertCLIArgument(String[] args, Field field, Object instanceWithField) {
		
		Object fieldInstance;
		try {
            field.setAccessible(true);
            fieldInstance = field.get(instanceWithField);
            return createObject(fieldInstance, args);
        } catch (Exception exp) {
            throw new IllegalArgumentException("Error parsing the arguments for the field " +
                    field.getName() + " (" + field.getType().getCanonicalName() + ")!", exp);
        }
	}

    private static CommandLine createCommandLine(String[] _args, Field[] fields) {

        Option option;
        Class<?> clazz;
        Options options = new Options();

        for (Field field : fields) {
            clazz = field.getType();
            // Array and collection fields accept several values, also split on ';', so "-names
            // a;b;c" gives three values.
            if (clazz.isArray() || Collection.class.isAssignableFrom(clazz)) {
                // These calls configure commons-cli's static OptionBuilder for the next create()
                // call, so they must come before it.
                OptionBuilder.hasArgs();
                OptionBuilder.withValueSeparator(';');
                option = OptionBuilder.create(field.getName());
            } else {
                OptionBuilder.hasArg();
                option = OptionBuilder.create(field.getName());
            }
            options.addOption(option);
        }
        CommandLine cline;
        try {
            // create a GNU like command line
            CommandLineParser parser = new GnuParser();
            cline = parser.parse(options, _args);

            // Leftover positional arguments are rejected here rather than silently dropped.
            if (cline.getArgList().size() > 0) {
                throw new ParseException("Unrecognized parameters: " + cline.getArgList());
            }

        } catch (ParseException exp) {
            // oops, something went wrong
            if (log.isDebugEnabled()) {
                log.debug("Error parsing the command line arguments!", exp);
            }
            throw new IllegalArgumentException("Error parsing the command line arguments!", exp);
        }

        return cline;
    }
        

    /**
     * template must not be null, because its runtime class drives the dispatch.
     */
    public static Object createObject(Object template, String[] values) {

        // A password's value is not printed; its string form hides it.
        System.out.println("Creating object for: " + template.getClass().getName() + ", " +
                (template instanceof Password ? template : Arrays.toString(values)));

        // The checks run in this order, so a template that matches several types takes the first
        // branch that fits.
        if (template.getClass().isArray()) {
            return createArray(template, values);
        } else if (template instanceof StrictCollection) {
            return createStrictCollection((StrictCollection<?>) template, values);
        } else if (template instanceof StrictCollectionFoundation) {
            return createStrictCollection((StrictCollectionFoundation<?>) template, values);
        } else if (template instanceof Collection) {
            return createCollection((Collection<?>) template, values);
        } else if (template instanceof ListBox) {
            // Single-value types use only values[0] and ignore any further values.
            return createListBox((ListBox) template, values[0]);
        } else if (template instanceof ContextExpression) {
            return createContextExpression((ContextExpression) template, values[0]);
        } else {
            return createAtomicObject(template.getClass(), values[0]);
        }
    }

    /**
     * Converts text to clazz through the boxed types' valueOf, so a bad number throws
     * NumberFormatException. Primitive classes such as int match no branch and end in
     * failUnsupportedType.
     */
    private static <T> T createAtomicObject(Class<T> clazz, String s) {

        if (Boolean.class.isAssignableFrom(clazz)) {
            return clazz.cast(Boolean.valueOf(s));
        } else if (Byte.class.isAssignableFrom(clazz)) {
            return clazz.cast(Byte.valueOf(s));
        } else if (Short.class.isAssignableFrom(clazz)) {
            return clazz.cast(Short.valueOf(s));
        } else if (Integer.class.isAssignableFrom(clazz)) {
            return clazz.cast(Integer.valueOf(s));
        } else if (Long.class.isAssignableFrom(clazz)) {
            return clazz.cast(Long.valueOf(s));
        } else if (Float.class.isAssignableFrom(clazz)) {
            return clazz.cast(Float.valueOf(s));
        } else if (Double.class.isAssignableFrom(clazz)) {
            return clazz.cast(Double.valueOf(s));
        } else if (String.class.isAssignableFrom(clazz)) {
            return clazz.cast(s);
        } else if (ExtendedFile.class.isAssignableFrom(clazz)) {
            // A "file:" prefix is read as a URI, so "file:/tmp/a.txt" becomes the path /tmp/a.txt;
            // any other text is used as a plain path.
            if (s.startsWith("file:")) {
                try {
                    return clazz.cast(new ExtendedFile(new URI(s)));
                } catch (URISyntaxException exp) {
                    throw new IllegalArgumentException("Error parsing " + s + ": " + exp.getMessage());
                }
            } else {
                return clazz.cast(new ExtendedFile(s));
            }
        } else if (File.class.isAssignableFrom(clazz)) {
            if (s.startsWith("file:")) {
                try {
                    return clazz.cast(new File(new URI(s)));
                } catch (URISyntaxException exp) {
                    throw new IllegalArgumentException("Error parsing " + s + ": " + exp.getMessage());
                }
            } else {
                return clazz.cast(new File(s));
            }
        } else if (Password.class.isAssignableFrom(clazz)) {
            return clazz.cast(new Password(s));
        } else if (Object.class.equals(clazz)) {
            // An Object-typed target has no fixed type, so the type is guessed from the text.
            return clazz.cast(createAtomicObject(s));
        } else {
            return clazz.cast(failUnsupportedType(clazz.getCanonicalName()));
        }
    }

    /**
     * Guesses a value from its text; any conversion failure returns the original string.
     */
    private static Object createAtomicObject(String s) {

        try {
            // Matches "TRUE" or "false" in any case.
            if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
                return Boolean.valueOf(s);
            } else if (s.startsWith("file:")) {
                return (new File(new URI(s)));
            } else if (s.matches("[\\-\\+]?[0-9].*")) {
                // The suffixes are checked in a fixed order: "3f" gives Float 3.0, then "2d" or
                // "2.5" gives a Double, then "7L" gives Long 7.
                if (s.endsWith("F") || s.endsWith("f")) {
                    return Float.valueOf(s);
                } else if (s.endsWith("D") || s.endsWith("d") || s.indexOf('.') > 0) {
                    return Double.valueOf(s);
                } else if (s.endsWith("L") || s.endsWith("l")) {
                    // The suffix is stripped here because Long.valueOf does not accept it.
                    return Long.valueOf(s.substring(0, s.length() - 1));
                } else {
                    // "42" gives Integer 42, while "1e5" fails here and comes back as the string
                    // "1e5".
                    return Integer.valueOf(s);
                }
            } else {
                return s;
            }
        } catch (Exception exp) {
            return s;
        }
    }
    
    /**
     * Only the template's component type is used, not its contents; a value list of length n gives
     * an array of length n.
     */
    private static Object createArray(Object template, String[] values) {

        Class<?> elementClass = template.getClass().getComponentType();
        Object array = Array.newInstance(elementClass, values.length);
        for (int i = 0; i < values.length; i++) {
            Array.set(array, i, createAtomicObject(elementClass, values[i]));
        }
        return array;
    }

    private static Object createStrictCollection(StrictCollection<?> collection, String[] values) {

        Class<? extends Collection<?>> collectionClass;
        // The new collection has the same class as the template's delegate and needs a public
        // no-argument constructor; the template's elements are not copied.
        collectionClass = (Class<? extends Collection<?>>) collection.getDelegate().getClass();

        Class<?> elementClass;
        StrictCollection<Object> coll;
        try {
            // The element class is loaded from the validator's class name; if loading or
            // instantiation fails, the call ends in failUnsupportedType.
            elementClass = Class.forName(collection.getValidatorClass());
            Collection<?> delegate = collectionClass.newInstance();
            // List delegates are wrapped as StrictList so that list behaviour is kept; all other
            // delegates get a StrictCollection.
            if (delegate instanceof List) {
                coll = new StrictList((List) delegate, elementClass);
            } else {
                coll = new StrictCollection(delegate, elementClass);
            }
        } catch (Exception exp) {
            return failUnsupportedType(collectionClass.getCanonicalName() + "<" +
                    collection.getValidatorClass() + ">");
        }

        // Each value is converted to the element class before it is added.
        for (String value : values) {
            coll.add(createAtomicObject(elementClass, value));
        }
        return coll;
    }

    /**
     * Follows the StrictCollection variant, but the foundation types take the element class by
     * name.
     */
    private static Object createStrictCollection(StrictCollectionFoundation<?> collection, String[] values) {

        Class<? extends Collection<?>> collectionClass;
        collectionClass = (Class<? extends Collection<?>>) collection.getDelegate().getClass();

        Class<?> elementClass;
        StrictCollectionFoundation<Object> coll;
        try {
            elementClass = Class.forName(collection.getValidatorClass());
            Collection<?> delegate = collectionClass.newInstance();
            if (delegate instanceof List) {
                coll = new StrictListFoundation((List) delegate, elementClass.getName());
            } else {
                coll = new StrictCollectionFoundation(delegate, elementClass.getName());
            }
        } catch (Exception exp) {
            return failUnsupportedType(collectionClass.getCanonicalName() + "<" +
                    collection.getValidatorClass() + ">");
        }

        for (String value : values) {
            coll.add(createAtomicObject(elementClass, value));
        }
        return coll;
    }

    /**
     * Elements are typed as Object, so each value goes through the guessing conversion: ["1","x"]
     * gives Integer 1 and the string "x".
     */
    private static Object createCollection(Collection<?> collection, String[] values) {

        Class<? extends Collection<?>> collectionClass;
        collectionClass = (Class<? extends Collection<?>>) collection.getClass();

        Class<?> elementClass;
        Collection<Object> coll;
        try {
            elementClass = Object.class;
            coll = (Collection<Object>) collectionClass.newInstance();
        } catch (Exception exp) {
            return failUnsupportedType(collectionClass.getCanonicalName());
        }

        for (String value : values) {
            coll.add(createAtomicObject(elementClass, value));
        }

        return coll;
    }

    private static Object createListBox(ListBox list, String value) {
        
        // Cloning keeps the field's own ListBox unchanged.
        list = list.clone();
        Object[] v = list.getList().toArray();
        for (int i = 0; i < v.length; i++) {
            String s = String.valueOf(v[i]);
            // A match on an item's string form wins first: for items [a,b,c], "b" selects index 1.
            if (s.equals(value)) {
                list.setSelected(i);
                return list;
            }
        }
        // Otherwise the value is read as an index, so "2" selects the third item; a parse error or
        // any exception from setSelected becomes IllegalArgumentException.
        try {
            list.setSelected(Integer.parseInt(value));
            return list;
        } catch (Exception exp) {
            throw new IllegalArgumentException("Invalid value: " + value + "!");
        }
    }
        
    private static Object createContextExpression(ContextExpression exp, String value) {

        // Works on a clone so the template expression is not altered.
        exp = exp.clone();
        exp.setExpression(value);
        return exp;
    }

    /**
     * Always throws; the Object return type lets callers write it in return position.
     */
    private static Object failUnsupportedType(String clazz) {
        if (log.isDebugEnabled()) {
            log.debug("Error converting values for type " + clazz + "!");
        }
        throw new IllegalArgumentException("Unsupported type '" + clazz + "'! Supported types are: " +
                "java.lang.Boolean, java.lang.Byte, java.lang.Short, " +
                "java.lang.Integer, java.lang.Long, " +
                "java.lang.Float, java.lang.Double, " +
                "java.lang.String, java.io.File, " +
                Password.class.getName() + ", " +
                ContextExpression.class.getName() +
                " as well as one-dimensional arrays and " +
                StrictCollection.class.getName() + "'s of the above mentioned atomic types.");
    }
	
	
}
