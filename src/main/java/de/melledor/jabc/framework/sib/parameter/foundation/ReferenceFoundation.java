package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

import java.util.Map;

/**
 * Foundation of a Reference: the state of an AbstractReference.
 */
@Revision("$Revision$ $Date$")
public class ReferenceFoundation implements FoundationParameter {

	private String clazz;
	private Map<String, Object> fields;
	private ClassChooserInfo info;
	private boolean classMutable;
	private boolean useExpressions;

	public ReferenceFoundation(String clazz, Map<String, Object> fields, ClassChooserInfo info,
			boolean classMutable, boolean useExpressions) {
		this.clazz = clazz;
		// The map is kept by reference, not copied.
		this.fields = fields;
		this.info = info;
		this.classMutable = classMutable;
		this.useExpressions = useExpressions;
	}

	public Object[] toConstructorArray() {
		// The order must stay clazz, fields, info, classMutable, useExpressions to match the
		// constructor, which the subclasses share. The booleans are boxed.
		return new Object[] {clazz, fields, info, classMutable, useExpressions};
	}

	public String getClazz() {
		return clazz;
	}

	public Map<String, Object> getFields() {
		return fields;
	}

	public ClassChooserInfo getInfo() {
		return info;
	}

	public boolean isClassMutable() {
		return classMutable;
	}

	public boolean isUseExpressions() {
		return useExpressions;
	}
}
