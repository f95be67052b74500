/*
 * Turns a runtime value into the text of a Java expression that rebuilds it, for one of three
 * platform profiles. getInitializer dispatches on the value's type and recurses through arrays,
 * maps, collections and parameter wrappers. It uses getInitializers for comma-separated element
 * lists, getMappedType to pick the declared array type for the profile, and getTypeName for
 * source-form type names. A value the chosen profile cannot express raises
 * IllegalArgumentException, which createJava turns into the literal null. The noPrimitives flag
 * decides whether boxed numbers, characters and booleans are written as wrapper objects or as bare
 * literals.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.ExtendedFile;
import de.melledor.jabc.framework.sib.parameter.NullObject;
import de.melledor.jabc.framework.sib.parameter.SIBMicroParameter;
import de.melledor.jabc.framework.sib.parameter.SIBParameter;
import de.melledor.jabc.framework.sib.parameter.foundation.ClassChooserInfo;
import de.melledor.jabc.framework.sib.parameter.foundation.FoundationParameter;
import de.melledor.jabc.framework.sib.parameter.foundation.Util;
import de.melledor.jabc.framework.sib.parameter.micro.MicroContextElement;
import de.melledor.jabc.framework.sib.parameter.micro.MicroContextKey;
import de.melledor.jabc.framework.sib.parameter.micro.MicroListBox;
import de.melledor.jabc.framework.sib.parameter.micro.MicroPassword;
import de.melledor.jabc.framework.sib.parameter.micro.MicroUtil;
import de.melledor.jabc.framework.util.eltemplate.ELTemplate;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.Stack;
import java.util.Vector;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class JavaSourceUtil {
	/**
	 * Platform profiles which defines serialization conversion.
	 */
	public enum Platform {
		/**
		 * JABC keeps framework parameter types as they are. JSE unwraps SIB parameters to their
		 * foundation values and declares wrapper arrays as primitive arrays. JME rewrites maps and
		 * collections to Hashtable, Stack or Vector, and throws for files, enums and parameters
		 * without a micro form.
		 */
		JABC, JSE, JME
	}
	/**
	 * Tried in this order by the deprecated getType overload, so each more specific interface
	 * comes before the one it extends; a TreeMap resolves to SortedMap and an ArrayList to List.
	 */
	private static final Class<?>[] collectionInterfaces = new Class<?>[] {
		SortedMap.class,
		Map.class,
		List.class,
		SortedSet.class,
		Set.class,
		Collection.class
	};
	/**
	 * Maps each wrapper class to its primitive class; getMappedType uses it on JSE and JME so
	 * that, for example, an Integer[] value is declared as int[].
	 */
	private static final Map<Class<?>, Class<?>> primitiveTypes = new HashMap<Class<?>, Class<?>>();
	static {
		primitiveTypes.put(Boolean.class, Boolean.TYPE);
		primitiveTypes.put(Byte.class, Byte.TYPE);
		primitiveTypes.put(Short.class, Short.TYPE);
		primitiveTypes.put(Integer.class, Integer.TYPE);
		primitiveTypes.put(Long.class, Long.TYPE);
		primitiveTypes.put(Float.class, Float.TYPE);
        primitiveTypes.put(Double.class, Double.TYPE);
        primitiveTypes.put(Character.class, Character.TYPE);
	}
	/**
	 * Uses the JABC profile with wrapper objects for boxed values. Unserializable values become
	 * the text null, while any other exception is printed and yields a Java null instead of a
	 * string.
	 */
	public static String createJava(Object value) {
		try {
			return getInitializer(value, Platform.JABC, true);
		} catch (IllegalArgumentException e) {
			return "null";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
    /**
     * Branch order matters: FoundationParameter is tested before SIBParameter, SIBParameter before
     * File, and the specific wrappers before Number, so a value matching several checks takes the
     * first. Nested values are written with noPrimitives false, except array elements of
     * non-primitive arrays and map or collection elements, which are written as objects.
     */
    public static String getInitializer(Object value, Platform platform, boolean noPrimitives) {
        if (value == null) {
            return "null";
        } else if (value.getClass().isArray()) {
            // Example: on JSE an Integer[] {1, 2} maps to int[], whose component is primitive,
            // giving new int[] { 1, 2 }. On JABC the type stays Integer[], giving new
            // java.lang.Integer[] { new java.lang.Integer(1), new java.lang.Integer(2) }.
            Class<?> type = getMappedType(value, platform);
            boolean isPrimitive = type.getComponentType().isPrimitive();
            String name = getTypeName(type);
            String args = getInitializers(value, platform, isPrimitive ? false : true);
            return ELTemplate.merge("new ${arg0} { ${arg1} }", new String[]{name, args});
        } else if (value instanceof FoundationParameter) {
            if (Platform.JME.equals(platform)) {
                // can not serialize
                throw new IllegalArgumentException(value.getClass().getName());
            } else {
                // The parameter's constructor arguments are written in order and placed into a
                // call to its own class's constructor.
                Object[] parameters = ((FoundationParameter) value).toConstructorArray();
                String name = getType(value);
                String args = getInitializers(parameters, platform, false);
                return ELTemplate.merge("new ${arg0}(${arg1})", new String[]{name, args});
            }
        } else if (value instanceof SIBParameter) {
            if (Platform.JME.equals(platform)) {
                if (value instanceof SIBMicroParameter) {
                    // On JME a SIB parameter is replaced by its micro form and written by
                    // whichever branch matches that form.
                    Object parameter = ((SIBMicroParameter) value).asMicroParameter();
                    return getInitializer(parameter, platform, false);
                } else {
                    // can not serialize
                    throw new IllegalArgumentException(value.getClass().getName());
                }
            } else {
                Object parameter = ((SIBParameter) value).asFoundation();
                if (Platform.JSE.equals(platform)) {
                    // A parameter that is itself a File is rebuilt from its string form as a plain
                    // java.io.File, so the recursive call takes the File branch instead of writing
                    // the foundation value.
                    if (value instanceof File) {
                        parameter = new File(String.valueOf(value)); // clone
                    }
                    return getInitializer(parameter, platform, false);
                } else {
                    // JABC wraps the foundation value's expression in the SIB parameter's own
                    // constructor.
                    String name = getType(value);
                    String args = getInitializer(parameter, platform, false);
                    return ELTemplate.merge("new ${arg0}(${arg1})", new String[]{name, args});
                }
            }
        } else if (value instanceof ClassChooserInfo) {
            // Class chooser info and null objects are both written as null.
            return "null";
        } else if (value instanceof NullObject) {
            return "null";
        } else if (value instanceof MicroListBox) {
            MicroListBox listBox = (MicroListBox) value;
            String name = getType(value);
            // The list box is rebuilt with index first and item second, in that constructor order.
            String index = getInitializer(listBox.getIndex(), platform, false);
            String item = getInitializer(listBox.getItem(), platform, false);
            return ELTemplate.merge("new ${arg0}(${arg1}, ${arg2})", new String[]{name, index, item});
        } else if (value instanceof MicroPassword) {
            MicroPassword pwd = (MicroPassword) value;
            String name = getType(value);
            String crypted = getInitializer(pwd.getValue(), platform, false);
            return ELTemplate.merge("new ${arg0}(${arg1})", new String[]{name, crypted});
        } else if (value instanceof MicroContextElement) {
            MicroContextElement element = (MicroContextElement) value;
            String name = getType(value);
            // Constructor arguments follow the order name, scope, class name.
            String keyName = getInitializer(element.getName(), platform, false);
            String scope = getInitializer(element.getScope(), platform, false);
            String type = getInitializer(element.getClassName(), platform, false);
            return ELTemplate.merge("new ${arg0}(${arg1}, ${arg2}, ${arg3})", new String[]{name, keyName, scope, type});
        } else if (value instanceof MicroContextKey) {
            MicroContextKey element = (MicroContextKey) value;
            String name = getType(value);
            String key = getInitializer(element.getKey(), platform, false);
            String scope = getInitializer(element.getScope(), platform, false);
            return ELTemplate.merge("new ${arg0}(${arg1}, ${arg2})", new String[]{name, key, scope});
        } else if (value instanceof Class) {
            // A Class becomes a class literal. getTypeName handles arrays and nested classes, so
            // int[] gives int[].class and a.B$C gives a.B.C.class.
            String name = getTypeName((Class<?>) value);
            return ELTemplate.merge("${arg0}.class", new String[]{name});
        } else if (value instanceof java.lang.Enum<?>) {
            if (Platform.JME.equals(platform)) {
                throw new IllegalArgumentException(value.getClass().getName());
            } else {
                // Enum constants are written as Type.NAME, e.g. a.Color.RED.
                String name = getType(value);
                String enumValue = ((java.lang.Enum<?>) value).name();
                return ELTemplate.merge("${arg0}.${arg1}", new String[]{name, enumValue});
            }
        } else if (value instanceof String) {
            String s = (String) value;
            // Strings longer than 16384 characters are split into pieces of at most that length,
            // each escaped separately.
            int CHUNK_SIZE = 1024 * 16;
            if (s.length() <= CHUNK_SIZE) {
                s = StringUtil.escape(s);
                return ELTemplate.merge("\"${arg0}\"", new String[]{s});
            } else {
                // Example: a 40000-character string yields chunks of 16384, 16384 and 7232
                // characters, written as "..." + new java.lang.String("...") + new
                // java.lang.String("...").
                List<String> chunks = new ArrayList<String>();
                while (s.length() > CHUNK_SIZE) {
                    chunks.add(s.substring(0, CHUNK_SIZE));
                    s = s.substring(CHUNK_SIZE);
                }
                if (s.length() > 0) {
                    chunks.add(s);
                }
                StringBuilder buf = new StringBuilder(((String) value).length() + 256);
                for (String chunk : chunks) {
                    // buf is empty only before the first chunk, because every chunk is non-empty;
                    // that first chunk opens the expression.
                    if (buf.length() <= 0) {
                        buf.append('"');
                        buf.append(StringUtil.escape(chunk));
                        buf.append('"');
                    } else {
                        buf.append(" + new java.lang.String(\"");
                        buf.append(StringUtil.escape(chunk));
                        buf.append("\")");
                    }
                }
                return buf.toString();
            }
        } else if (value instanceof Character) {
            String template;
            if (noPrimitives) {
                template = "new java.lang.Character('${arg0}')";
            } else {
                template = "'${arg0}'";
            }
            // After the general escaping, single quotes get a backslash so that a quote character
            // still forms a valid char literal.
            return ELTemplate.merge(template, new String[]{StringUtil.escape(value.toString()).replace("'", "\\'")});
        } else if (value instanceof Boolean) {
            if (noPrimitives) {
                // Booleans in object form use the shared constants, e.g. java.lang.Boolean.TRUE.
                return ELTemplate.merge("java.lang.Boolean.${arg0}", new String[]{value.toString().toUpperCase()});
            } else {
                return value.toString();
            }
        } else if (value instanceof Byte) {
            String template;
            if (noPrimitives) {
                // The cast gives the literal the type byte, which a plain int literal lacks as a
                // constructor argument; the same holds for short below.
                template = "new java.lang.Byte((byte) ${arg0})";
            } else {
                template = "(byte) ${arg0}";
            }
            return ELTemplate.merge(template, new String[]{value.toString()});
        } else if (value instanceof Short) {
            String template;
            if (noPrimitives) {
                template = "new java.lang.Short((short) ${arg0})";
            } else {
                template = "(short) ${arg0}";
            }
            return ELTemplate.merge(template, new String[]{value.toString()});
        } else if (value instanceof Integer) {
            String template;
            if (noPrimitives) {
                template = "new java.lang.Integer(${arg0})";
            } else {
                template = "${arg0}";
            }
            return ELTemplate.merge(template, new String[]{value.toString()});
        } else if (value instanceof Long) {
            String template;
            if (noPrimitives) {
                // The L suffix keeps values beyond the int range valid, e.g. 5000000000L.
                template = "new java.lang.Long(${arg0}L)";
            } else {
                template = "${arg0}L";
            }
            return ELTemplate.merge(template, new String[]{value.toString()});
        } else if (value instanceof Float) {
            // Example: 1.5 becomes 1.5f, and -Infinity becomes -1f/0 and then, with the suffix,
            // -1f/0f.
            String template;
            if (noPrimitives) {
                template = "new java.lang.Float(${arg0}f)";
            } else {
                template = "${arg0}f";
            }
            // NaN and the infinities have no literal: written as 0f/0f and (-)1f/0f
            return ELTemplate.merge(template, new String[]{value.toString().replace("NaN", "0f/0").replace("Infinity", "1f/0")});
        } else if (value instanceof Double) {
            String template;
            if (noPrimitives) {
                template = "new java.lang.Double(${arg0}d)";
            } else {
                template = "${arg0}d";
            }
            // NaN and the infinities have no literal: written as 0d/0d and (-)1d/0d
            return ELTemplate.merge(template, new String[]{value.toString().replace("NaN", "0d/0").replace("Infinity", "1d/0")});
        } else if (value instanceof Number) {
            // BigInteger and BigDecimal are built from their exact decimal string
            String template = value instanceof BigInteger || value instanceof BigDecimal ? "new ${arg0}(\"${arg1}\")" : "new ${arg0}(${arg1})";
            // Other Number subclasses become a one-argument constructor call on their runtime
            // class with the toString text, e.g. new java.math.BigInteger("123").
            return ELTemplate.merge(template, new String[]{getType(value), value.toString()});
        } else if (value instanceof File) {
            if (Platform.JME.equals(platform)) {
                // can not serialize
                throw new IllegalArgumentException(value.getClass().getName());
            } else {
                // Example: a path C:\tmp\a.txt is emitted as new java.io.File("C:/tmp/a.txt").
                String path = ((File) value).getPath();
                path = path.replace('\\', '/'); // is more portable format
                path = StringUtil.escape(path);
                return ELTemplate.merge("new java.io.File(\"${arg0}\")", new String[]{path});
            }
        } else if (value instanceof Map<?, ?>) {
            String utilClassName;
            String typ;
            // On JME every map becomes a Hashtable filled through MicroUtil. Other profiles keep
            // the map's own class, which must have a public no-argument constructor for the
            // generated code to compile.
            if (Platform.JME.equals(platform)) {
                utilClassName = MicroUtil.class.getName();
                typ = Hashtable.class.getName();
            } else {
                utilClassName = Util.class.getName();
                typ = getType(value);
            }
            Map<?, ?> map = (Map<?, ?>) value;
            // Keys and values become two Object arrays, e.g. <Util>.put(new java.util.HashMap(),
            // new java.lang.Object[] { "a" }, new java.lang.Object[] { new java.lang.Integer(1)
            // }).
            String keys = getInitializer(map.keySet().toArray(), platform, true);
            String elements = getInitializer(map.values().toArray(), platform, true);
            return ELTemplate.merge("${arg0}.put(new ${arg1}(), ${arg2}, ${arg3})", new String[]{utilClassName, typ, keys, elements});
        } else if (value instanceof Collection<?>) {
            String utilClassName;
            String typ;
            if (Platform.JME.equals(platform)) {
                utilClassName = MicroUtil.class.getName();
                // On JME a Stack stays a Stack and any other collection becomes a Vector.
                if (value instanceof Stack<?>) {
                    typ = Stack.class.getName();
                } else {
                    typ = Vector.class.getName();
                }
            } else {
                utilClassName = Util.class.getName();
                typ = getType(value);
            }
            Collection<?> collection = (Collection<?>) value;
            // Elements are written as an Object array of wrapper objects, as for maps.
            String elements = getInitializer(collection.toArray(), platform, true);
            return ELTemplate.merge("${arg0}.add(new ${arg1}(), ${arg2})", new String[]{utilClassName, typ, elements});
        } else {
            // unknown class ...
            throw new IllegalArgumentException(value.getClass().getName());
        }
    }
	/**
	 * Reads elements through reflection so that primitive arrays work too; each element arrives
	 * boxed and is then written according to noPrimitives. A null or empty array gives an empty
	 * string.
	 */
	private static String getInitializers(final Object value, final Platform platform, boolean noPrimitives) {
		final int length = value != null ? java.lang.reflect.Array.getLength(value) : 0;
		StringBuilder buf = new StringBuilder(1024);
		if (length > 0) {
			Object object = java.lang.reflect.Array.get(value, 0);
			buf.append(getInitializer(object, platform, noPrimitives));
			for (int i = 1; i < length; i++) {
				object = java.lang.reflect.Array.get(value, i);
				buf.append(", ");
				buf.append(getInitializer(object, platform, noPrimitives));
			}
		}
		return buf.toString();
	}
	/**
	 * Uses the runtime class, so a List holding an ArrayList gives java.util.ArrayList; object
	 * must not be null.
	 */
	public static String getType(final Object object) {
		return getTypeName(object.getClass());
	}
	/**
	 * With true, maps and collections are named by the first matching interface in
	 * collectionInterfaces; with false, they are named by their class.
	 */
	@Deprecated
	public static String getType(final Object object, final boolean preferCollectionInterface) {
		return getTypeName(object.getClass(), preferCollectionInterface ? collectionInterfaces : null);
	}
	/**
	 * Get generic type name. Checks against preferred types and returns
	 * parameter type if no match was found. Note: Preferred classes are
	 * tested in the order they appear in <code>preferredTypes</code>.
	 * 
	 * @param type
	 * @param preferredTypes
	 * @return
	 */
	public static String getTypeName(final Class<?> type, final Class<?>... preferredTypes) {
		// Arrays recurse on the component and append brackets, e.g. String[][] gives
		// java.lang.String[][]. Nested class names get dots, because source code does not use the
		// $ of Class.getName.
		if (type.isArray()) {
			return getTypeName(type.getComponentType(), preferredTypes) + "[]";
		} else {
		    if (preferredTypes != null) {
	            for (Class<?> preferredType : preferredTypes) {
	                if (preferredType.isAssignableFrom(type)) {
	                    // The match is named without preferred types, so the interface's own name
	                    // is returned.
	                    return getTypeName(preferredType);
	                }
	            }
		    }
			// fix inner classes
			return type.getName().replace('$', '.');
		}
	}
	/**
	 * value must be non-null here, because the fallback type is null.
	 */
	public static Class<?> getMappedType(Object value, Platform platform) {
		return getMappedType(value, null, platform);
	}
	/**
	 * When value is null the class comes from type. Array recursion passes only the component
	 * class, so the instance checks fall through and only the type-based checks apply.
	 */
	private static Class<?> getMappedType(Object value, Class<?> type, Platform platform) {
		// check object type
		Class<?> typ = value != null ? value.getClass() : type;
		if (typ.isArray()) {
			typ = typ.getComponentType();
			typ = getMappedType(null, typ, platform);
			// Rebuilds the array class from the mapped component through a zero-length instance,
			// e.g. Integer mapped to int gives int[].class.
			typ = java.lang.reflect.Array.newInstance(typ, 0).getClass();
		} else {
			switch (platform) {
			case JABC:
				break;
			case JSE:
			    // ExtendedFile is mapped to java.io.File
				if(value instanceof ExtendedFile){
				    typ = File.class;
				} else if (value instanceof SIBParameter) {
					SIBParameter parameter = (SIBParameter) value;
					typ = parameter.asFoundation().getClass();
				} else if (primitiveTypes.containsKey(typ)) {
                    typ = primitiveTypes.get(typ);
				} else if (SIBParameter.class.isAssignableFrom(typ)) {
					// On the type-only path used for array components, a SIB parameter class has
					// no instance to unwrap and maps to FoundationParameter.
					typ = FoundationParameter.class;
				}
				break;
			case JME:
				if (primitiveTypes.containsKey(typ)) {
					typ = primitiveTypes.get(typ);
				} else if (value instanceof SIBMicroParameter) {
					SIBMicroParameter parameter = (SIBMicroParameter) value;
					typ = parameter.asMicroParameter().getClass();
				} else if (SIBMicroParameter.class.isAssignableFrom(typ)) {
					// A micro parameter class seen without an instance is declared as Object.
					typ = Object.class;
				} else if (Map.class.isAssignableFrom(typ)) {
					typ = Hashtable.class;
				} else if (Stack.class.isAssignableFrom(typ)) {
					typ = Stack.class;
				} else if (Collection.class.isAssignableFrom(typ)) {
					typ = Vector.class;
				} else if (SIBParameter.class.isAssignableFrom(typ) || File.class.isAssignableFrom(typ)
						|| Enum.class.isAssignableFrom(typ)) {
					// can not serialize
					throw new IllegalArgumentException(typ.getName());
				}
				break;
			}
		}
		return typ;
	}
    /**
     * Holds one sample instance per class name, built once. getTypes returns this same map, so
     * changes made through it are seen by every caller.
     */
    private static final Map<String, Object> types;
	static {
		types = new HashMap<String, Object>();
		types.put("java.lang.String", new java.lang.String(""));
		types.put("java.lang.Integer", new java.lang.Integer(0));
		types.put("java.lang.Float", new java.lang.Float(0));
		types.put("java.lang.Boolean", new java.lang.Boolean(true));
		types.put("java.util.ArrayList", new java.util.ArrayList());
		types.put("java.util.HashMap", new java.util.HashMap());
	}
	public static Map<String, Object> getTypes() {
		return types;
	}

}
