package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.parameter.foundation.ClassChooserInfo;
import de.melledor.jabc.framework.sib.parameter.foundation.ReferenceFoundation;
import de.melledor.jabc.framework.util.CloneUtil;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A reference to an object of a chosen class, created on demand with the given public fields
 * set. Field values may be nested references, and Strings are read as expressions if
 * {@link #usesExpressions()}.
 */
@Revision("$Revision$ $Date$")
public class Reference extends AbstractReference implements SIBParameter {

	public Reference(ReferenceFoundation foundation) {
		this.clazz = foundation.getClazz();
		if (foundation.getFields() != null)
			this.fields = new TreeMap<String, Object>(foundation.getFields());
		if (foundation.getInfo() != null)
			this.info = foundation.getInfo();
		this.classMutable = foundation.isClassMutable();
		this.useExpressions = foundation.isUseExpressions();
	}

	/**
	 * Reads the map written by {@link AbstractReference#getObjectArray()}. Internal use only!
	 */
	@SuppressWarnings("unchecked")
	@Deprecated
	Reference(Object[] objects) {
		Map<String, Object> map = (Map<String, Object>) objects[0];
		// The keys must match those that getObjectArray writes. A missing flag reads as false.
		this.clazz = (String) map.get("Class");
		// The map is used as it is, not copied.
		this.fields = (Map<String, Object>) map.get("Fields");
		this.info = new ClassChooserInfo((String[]) map.get("InterfaceFilters"),
				(String[]) map.get("AnnotationFilters"), Boolean.TRUE.equals(map.get("ShowOnlyFiltered")),
				Boolean.TRUE.equals(map.get("OnlyInterfaces")));
		this.classMutable = Boolean.TRUE.equals(map.get("ClassMutable"));
		this.useExpressions = Boolean.TRUE.equals(map.get("UseExpressions"));
	}

	/**
	 * @throws IllegalStateException if the class is not mutable
	 */
	@Override
	public void setReferenceClassName(String className) {
		if (!classMutable)
			throw new IllegalStateException("class name is not mutable");
		this.clazz = className;
	}

	/**
	 * Creates an instance of the reference class with its no-argument constructor and sets the
	 * public fields named in {@link #getFields()}.
	 * @throws IllegalStateException if that fails
	 */
	@Override
	public Object getObject(ExecutionEnvironment environment) {
		try {
			// The no-argument constructor must be accessible from here, or creation fails below.
			Object object = getReferenceClass().getDeclaredConstructor().newInstance();
			for (Map.Entry<String, Object> entry : fields.entrySet()) {
				// getField finds only public fields, inherited ones included.
				Field field = object.getClass().getField(entry.getKey());
				Object value = entry.getValue();
				// Nested references are built first, with the same environment.
				if (value instanceof AbstractReference)
					value = ((AbstractReference) value).getObject(environment);
				else if (useExpressions && value instanceof String)
					value = environment.getContextExpressionEvaluator().evaluate((String) value, field.getType());
				field.set(object, value);
			}
			return object;
		} catch (Exception e) {
			throw new IllegalStateException("cannot create the referenced " + clazz, e);
		}
	}

	/**
	 * The fields go into a LinkedHashMap with their values cloned (XStream cannot read a TreeMap
	 * back on Java 17 without opening java.util).
	 */
	@SuppressWarnings("unchecked")
	@Override
	public ReferenceFoundation asFoundation() {
		// Cloned so the foundation shares no mutable values with this reference.
		Map<String, Object> copy = new LinkedHashMap<String, Object>((Map<String, Object>) CloneUtil.clone(fields));
		return new ReferenceFoundation(clazz, copy, info, classMutable, useExpressions);
	}

	@Override
	public Reference clone() {
		// Goes through asFoundation, so fields are cloned and put back into a TreeMap.
		return new Reference(asFoundation());
	}
}
