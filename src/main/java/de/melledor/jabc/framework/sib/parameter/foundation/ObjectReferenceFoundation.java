package de.melledor.jabc.framework.sib.parameter.foundation;

import de.melledor.Revision;

import java.util.Map;

/**
 * Foundation of an object reference; the same state as a ReferenceFoundation.
 */
@Revision("$Revision$ $Date$")
public class ObjectReferenceFoundation extends ReferenceFoundation {

	/**
	 * No state of its own; the inherited toConstructorArray fits these five parameters in the same
	 * order.
	 */
	public ObjectReferenceFoundation(String clazz, Map<String, Object> fields, ClassChooserInfo info,
			boolean classMutable, boolean useExpressions) {
		super(clazz, fields, info, classMutable, useExpressions);
	}
}
