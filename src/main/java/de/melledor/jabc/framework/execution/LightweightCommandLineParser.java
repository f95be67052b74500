/*
 * Turns an argument array into a map from option name to its string values, then converts those
 * values on demand into objects shaped like a caller-supplied default. parse must run first, and
 * get reads the map it leaves behind. When the option is present, get hands the default and the
 * values to createObject, which picks a conversion from the default's runtime kind. Arrays and
 * collections convert every value, while the list box, context expression, password and plain
 * atomic types use only the first. The nested facades load optional foundation classes by name
 * when first used, and their branches are skipped when those classes are absent.
 */
package de.melledor.jabc.framework.execution;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

  /**
   * A customizable command line parser which supports enumeration like "-n foo bar". The provided default objects
   * determine the return types.
   */
  public class LightweightCommandLineParser {
    /**
     * Option name without its leading dash, mapped to the values that followed it in argument
     * order; empty until parse runs.
     */
    private Map<String, List<String>> options = new HashMap<String, List<String>>();

    /**
     * Each facade appends a simple class name to this prefix for its Class.forName lookup.
     */
    private final static String PACKAGE_PREFIX = "de.melledor.jabc.framework.sib.parameter.foundation.";

    /**
     * Parses the given arguments; every argument following an option is collected as a separate value of it.
     * 
     * @param args
     */
    public void parse(String[] args) {
      // The new map replaces whatever an earlier call left, so options from earlier argument
      // arrays are dropped rather than merged.
      options = getOptions(args);
    }

    /**
     * Walks the arguments once, keeping the value list of the latest option so that each following
     * non-option argument is appended to it. Example: {"-n","foo","bar","-x","-n","baz"} gives
     * n=[foo, bar, baz] and x=[], because a repeated option reuses its existing list.
     */
    private static Map<String, List<String>> getOptions(String[] args) {
      Map<String, List<String>> options = new HashMap<String, List<String>>();
      List<String> values = null;
      for (String arg : args) {
        // An option needs a dash, at least one more character and a non-digit second character, so
        // "-5" and "-3.2" count as values, and so does a lone "-".
        if (arg.startsWith("-") && arg.length() > 1 && !Character.isDigit(arg.charAt(1))) {
          String option = arg.substring(1);
          values = options.get(option);
          if (values == null) {
            values = new ArrayList<String>();
            options.put(option, values);
          }
        } else {
          // A value before the first option has no list to join, so it is rejected.
          if (values == null) {
            throw new IllegalArgumentException("unrecognized argument: " + arg);
          }
          values.add(arg);
        }
      }
      return options;
    }

    /**
     * Returns the default object itself when the option was not given; otherwise builds a fresh
     * object from all its values, using the default only as a template for the type. The default
     * must not be null when the option is present, because its class selects the conversion.
     */
    public <T> T get(String optionName, T defaultValue) {
      @SuppressWarnings("unchecked")
      T optionValue = defaultValue;
      List<String> values = options.get(optionName);
      if (values != null) {
        optionValue = (T) createObject(defaultValue, values.toArray(new String[values.size()]));
      }
      return optionValue;
    }

    /**
     * Arrays are tested first. The strict collection check runs before the general Collection
     * check, so that type is built by its facade and not as a plain collection. Single-valued
     * targets read values[0] and ignore any further values.
     */
    private static Object createObject(Object template, String[] values) {
      if (template.getClass().isArray()) {
        return createArray(template, values);
      }

      if (StrictCollectionFacade.isInstance(template)) {
        return createStrictCollection(template, values);
      }

      if (template instanceof Collection) {
        return createCollection((Collection<?>) template, values);
      }

      if (ListBoxFacade.isInstance(template)) {
        return createListBox(template, values[0]);
      }

      if (ContextExpressionFacade.isInstance(template)) {
        return createContextExpression(template, values[0]);
      }

      return createAtomicObject(template.getClass(), values[0]);
    }

    /**
     * Converts one string to exactly the requested class, trying wrapper types, String and File
     * before the password type and finally Object, for which the type is guessed from the text. A
     * bad number surfaces as NumberFormatException, and Boolean.valueOf yields false for anything
     * other than "true" in any letter case.
     */
    private static <T> T createAtomicObject(Class<T> type, String value) {
      if (Boolean.class.isAssignableFrom(type)) {
        return type.cast(Boolean.valueOf(value));
      } else if (Byte.class.isAssignableFrom(type)) {
        return type.cast(Byte.valueOf(value));
      } else if (Short.class.isAssignableFrom(type)) {
        return type.cast(Short.valueOf(value));
      } else if (Integer.class.isAssignableFrom(type)) {
        return type.cast(Integer.valueOf(value));
      } else if (Long.class.isAssignableFrom(type)) {
        return type.cast(Long.valueOf(value));
      } else if (Float.class.isAssignableFrom(type)) {
        return type.cast(Float.valueOf(value));
      } else if (Double.class.isAssignableFrom(type)) {
        return type.cast(Double.valueOf(value));
      } else if (String.class.isAssignableFrom(type)) {
        return type.cast(value);
      } else if (File.class.isAssignableFrom(type)) {
        // A "file:" value is read as a URI, so percent escapes such as %20 are decoded into the
        // path; any other text is taken as a plain path.
        if (value.startsWith("file:")) {
          try {
            return type.cast(new File(new URI(value)));
          } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Error parsing " + value + ": " + e.getMessage());
          }
        } else {
          return type.cast(new File(value));
        }
      } else if (PasswordFacade.isAssignableFrom(type)) {
        return type.cast(createPassword(value));
      } else if (Object.class.equals(type)) {
        return type.cast(createAtomicObject(value));
      } else {
        throw new IllegalArgumentException("Unsupported type '" + type.getCanonicalName());
      }
    }

    /**
     * Guesses a type from the text. "true" or "false" in any case become Boolean, and "file:"
     * strings become File. Text not starting with an optional sign and a digit stays a String, and
     * numeric-looking text is typed by its suffix or a dot. Any parse failure returns the original
     * string, so this method does not throw.
     */
    private static Object createAtomicObject(String value) {
      try {
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
          return Boolean.valueOf(value);
        } else if (value.startsWith("file:")) {
          return new File(new URI(value));
        } else if (!value.matches("[\\-\\+]?[0-9].*")) {
          return value;
        } else {
          if (value.endsWith("F") || value.endsWith("f")) {
            return Float.valueOf(value);
          } else if (value.endsWith("D") || value.endsWith("d") || value.indexOf('.') > 0) {
            return Double.valueOf(value);
          } else if (value.endsWith("L") || value.endsWith("l")) {
            return Long.valueOf(value.substring(0, value.length() - 1));
          } else {
            return Integer.valueOf(value);
          }
        }
      } catch (Exception e) {
        return value;
      }
    }

    /**
     * Creates an array of the template's component type with one slot per value and converts each
     * value to that component type; only the template's class is used, not its elements.
     */
    private static Object createArray(Object template, String[] values) {
      Class<?> componentType = template.getClass().getComponentType();
      Object array = Array.newInstance(componentType, values.length);
      for (int i = 0; i < values.length; i++) {
        Array.set(array, i, createAtomicObject(componentType, values[i]));
      }
      return array;
    }

    /**
     * Creates a new instance of the template's exact class through its no-argument constructor and
     * fills it with guessed values; the template's contents are not carried over. A class without
     * an accessible no-argument constructor is reported as unsupported.
     */
    private static Object createCollection(Collection<?> template, String[] values) {
      @SuppressWarnings("unchecked")
      Class<? extends Collection> collectionType = (Class<? extends Collection>) template.getClass();
      Class<?> elementType = Object.class;
      Collection<Object> collection;
      try {
        collection = collectionType.newInstance();
      } catch (Exception exp) {
        throw new IllegalArgumentException("Unsupported type '" + collectionType.getCanonicalName());
      }

      for (String value : values) {
        collection.add(createAtomicObject(elementType, value));
      }
      return collection;
    }

    private static Object createStrictCollection(Object template, String[] values) {
      return StrictCollectionFacade.newInstance(template, values);
    }

    private static Object createListBox(Object template, String value) {
      return ListBoxFacade.newInstance(template, value);
    }

    private static Object createPassword(String value) {
      return PasswordFacade.newInstance(value);
    }

    private static Object createContextExpression(Object template, String value) {
      return ContextExpressionFacade.newInstance(template, value);
    }

    /**
     * Reflective access to the optional password type, whose String constructor receives the raw
     * argument text.
     */
    static class PasswordFacade {
      private static Class<?> type;
      private static Constructor<?> constructor;

      static {
        // Runs once, when the facade is first used. A missing class leaves type null, so the type
        // checks return false. A present class lacking the expected constructor fails
        // initialization with NoSuchMethodError.
        try {
          type = Class.forName(PACKAGE_PREFIX + "PasswordFoundation");
          constructor = type.getConstructor(String.class);
        } catch (ClassNotFoundException cnfe) {
          // Password is not available in current classpath
        } catch (NoSuchMethodException nme) {
          throw new NoSuchMethodError(nme.getMessage());
        }
      }

      public static boolean isAssignableFrom(Class<?> cls) {
        return type != null && type.isAssignableFrom(cls);
      }

      public static boolean isInstance(Object instance) {
        return type != null && type.isInstance(instance);
      }

      /**
       * Any reflective failure, including an exception thrown by the constructor itself, is
       * rethrown as an Error.
       */
      public static Object newInstance(String password) {
        try {
          return constructor.newInstance(password);
        } catch (IllegalArgumentException e) {
          throw new Error(e);
        } catch (InstantiationException e) {
          throw new Error(e);
        } catch (IllegalAccessException e) {
          throw new Error(e);
        } catch (InvocationTargetException e) {
          throw new Error(e);
        }
      }
    }

    static class ContextExpressionFacade {
      private static Class<?> type;
      private static Constructor<?> constructor;
      private static Method toConstructorArray;

      static {
        try {
          type = Class.forName(PACKAGE_PREFIX + "ContextExpressionFoundation");
          constructor = type.getConstructor(String.class, Class.class, boolean.class);
          toConstructorArray = type.getMethod("toConstructorArray");
        } catch (ClassNotFoundException cnfe) {
          // This JabcFramework module is not available in current classpath
        } catch (NoSuchMethodException nme) {
          throw new NoSuchMethodError(nme.getMessage());
        }
      }

      public static boolean isInstance(Object instance) {
        return type != null && type.isInstance(instance);
      }

      /**
       * The template's toConstructorArray supplies arguments for the (String, Class, boolean)
       * constructor, and only the first is replaced by the new expression. The result therefore
       * keeps the template's other two settings.
       */
      public static Object newInstance(Object template, String expression) {
        try {
          Object[] args = (Object[]) toConstructorArray.invoke(template);
          args[0] = expression;
          return constructor.newInstance(args);
        } catch (IllegalArgumentException e) {
          throw new Error(e);
        } catch (InstantiationException e) {
          throw new Error(e);
        } catch (IllegalAccessException e) {
          throw new Error(e);
        } catch (InvocationTargetException e) {
          throw new Error(e);
        }
      }
    }

    static class ListBoxFacade {
      private static Class<?> type;
      private static Constructor<?> constructor;
      private static Method toConstructorArray;

      static {
        try {
          type = Class.forName(PACKAGE_PREFIX + "ListBoxFoundation");
          constructor = type.getConstructor(List.class, int.class);
          toConstructorArray = type.getMethod("toConstructorArray");
        } catch (ClassNotFoundException cnfe) {
          // This JabcFramework module is not available in current classpath
        } catch (NoSuchMethodException nme) {
          throw new NoSuchMethodError(nme.getMessage());
        }
      }

      public static boolean isInstance(Object instance) {
        return type != null && type.isInstance(instance);
      }

      /**
       * Resolves the value to an index into the template's option list. It first compares the
       * value with the string form of each element and takes the first match, then reads the value
       * as a number. Example: with elements [red, green], "green" gives index 1 and "0" gives
       * index 0, unless an element's string form is itself "0".
       */
      public static Object newInstance(Object template, String value) {
        Object[] args;
        try {
          args = (Object[]) toConstructorArray.invoke(template);
        } catch (IllegalArgumentException e) {
          throw new Error(e);
        } catch (IllegalAccessException e) {
          throw new Error(e);
        } catch (InvocationTargetException e) {
          throw new Error(e);
        }

        Object[] elements = ((List<?>) args[0]).toArray();
        for (int i = 0; i < elements.length; i++) {
          String element = String.valueOf(elements[i]);
          if (element.equals(value)) {
            return newInstance(i, args);
          }
        }

        try {
          // Only text that matches no element and is not an integer reaches the
          // IllegalArgumentException; failures inside newInstance are Errors and pass through this
          // catch.
          return newInstance(Integer.parseInt(value), args);
        } catch (Exception e) {
          throw new IllegalArgumentException("Invalid value: " + value + "!");
        }
      }

      /**
       * Writes the index into the second slot of the template's argument array, then calls the
       * (List, int) constructor with the template's list.
       */
      private static Object newInstance(int index, Object[] args) {
        try {
          args[1] = index;
          return constructor.newInstance(args);
        } catch (IllegalArgumentException e) {
          throw new Error(e);
        } catch (InstantiationException e) {
          throw new Error(e);
        } catch (IllegalAccessException e) {
          throw new Error(e);
        } catch (InvocationTargetException e) {
          throw new Error(e);
        }
      }
    }

    static class StrictCollectionFacade {
      private static Class<?> type;
      private static Constructor<?> constructor;
      private static Constructor<?> constructorList;
      private static Method toConstructorArray;

      static {
        try {
          type = Class.forName(PACKAGE_PREFIX + "StrictCollectionFoundation");
          constructor = type.getConstructor(Collection.class, String.class);
          toConstructorArray = type.getMethod("toConstructorArray");

          Class<?> typeList = Class.forName(PACKAGE_PREFIX + "StrictListFoundation");
          constructorList = typeList.getConstructor(List.class, String.class);
        } catch (ClassNotFoundException cnfe) {
          // This JabcFramework module is not available in current classpath
        } catch (NoSuchMethodException nme) {
          throw new NoSuchMethodError(nme.getMessage());
        }
      }

      public static boolean isInstance(Object instance) {
        return type != null && type.isInstance(instance);
      }

      /**
       * Rebuilds a strict collection from the template's argument array. Slot 0 supplies the
       * collection class to instantiate, and slot 1 holds the element class name loaded with
       * Class.forName. Each value is converted to that element class, the new collection replaces
       * slot 0, and the list constructor is used when the new collection is a List.
       */
      public static Object newInstance(Object template, String[] values) {
        Object[] args;
        try {
          args = (Object[]) toConstructorArray.invoke(template);
        } catch (IllegalArgumentException e) {
          throw new Error(e);
        } catch (IllegalAccessException e) {
          throw new Error(e);
        } catch (InvocationTargetException e) {
          throw new Error(e);
        }

        @SuppressWarnings("unchecked")
        Class<Collection<Object>> collectionType = (Class<Collection<Object>>) args[0].getClass();
        Class<?> elementType;
        Collection<Object> delegate;
        try {
          elementType = Class.forName((String) args[1]);
          delegate = collectionType.newInstance();
        } catch (Exception exp) {
          throw new IllegalArgumentException("Unsupported type '" + collectionType.getCanonicalName() + "<"
              + args[1] + ">");
        }

        for (String value : values) {
          // An element class outside the types createAtomicObject handles makes that method throw
          // IllegalArgumentException.
          delegate.add(LightweightCommandLineParser.createAtomicObject(elementType, value));
        }

        args[0] = delegate;
        try {
          if (delegate instanceof List<?>) {
            return constructorList.newInstance(args);
          } else {
            return constructor.newInstance(args);
          }
        } catch (IllegalArgumentException e) {
          throw new Error(e);
        } catch (InstantiationException e) {
          throw new Error(e);
        } catch (IllegalAccessException e) {
          throw new Error(e);
        } catch (InvocationTargetException e) {
          throw new Error(e);
        }
      }
    }
  }
