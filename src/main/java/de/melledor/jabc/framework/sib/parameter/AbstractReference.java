package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.parameter.foundation.ClassChooserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public abstract class AbstractReference {

	protected String clazz = "java.lang.Object"; //default
	/**
	 * A TreeMap keeps field names sorted, but setFields can replace it with any map.
	 */
	protected Map<String, Object> fields = new TreeMap<String, Object>();
	protected ClassChooserInfo info = new ClassChooserInfo(null, null, false, false);
	protected boolean classMutable = true;
	protected boolean useExpressions = false;
	/**
	 * Field initializers run in textual order, so this captures the current default class name;
	 * moving it above clazz would store null. Later changes to clazz do not update this array.
	 */
	protected String[] parents = {clazz}; 

	/**
	 * Gets the class type of this reference.
	 * @return the resulting class type
	 * @throws ClassNotFoundException
	 */
	public Class<?> getReferenceClass() throws ClassNotFoundException {   
		// Resolved through ABCClassLoader on every call; an unknown name raises
		// ClassNotFoundException.
		return ABCClassLoader.getClassLoader().loadClass(clazz);
	}
	
	/**
	 * This method is used internally to avoid name clashes with getFields().<br>
	 * To get the fields of the actual object use getFields().
	 * @return	the number of members in the referenced object 
	 */
	public int getFieldCount() {
		return fields.size();
	}
	
	/**
	 * Used in displaying the parameter via toString.
	 * @return the actual reference class name
	 */
	public String getReferenceClassName() {
        return clazz;
    }
	
	/**
	 * Sets the class name of the object to be instantiated by this reference.
	 * @param className			the class name or kind of expression to set
	 */
	public abstract void setReferenceClassName(String className);
	
	/**
	 * Gets the object described by this reference.
	 * @param environment		the execution environment
	 * @return the referenced object
	 */
	public abstract Object getObject(ExecutionEnvironment environment);
	
	/**
	 * Gets a map containing all field-name, value pairs, which were set as references, Strings or sub-references.
	 * @return the fields map
	 */
	public Map<String, Object> getFields() {
		// Returns the live map, so changes by the caller write through to this reference.
		return fields;
	}
	
	/**
	 * Sets the fields of the object to be instantiated by this reference by replacing them with the passed fields.
	 * @param fields			the fields map to replace the actual one.
	 */
	public void setFields(Map<String, Object> fields) {
		// Stores the given map itself, not a copy.
		this.fields = fields;
	}
	
	/**
	 * Gets the named object as declared in the ABC standard.<br>
	 * @return the named object as an array (e.g. a hash);
	 */
	@Deprecated
	public Object[] getObjectArray() {
		Map<String, Object> out = new HashMap<String, Object>();
		out.put("Class", clazz);
		out.put("InterfaceFilters", info.getInterfaceFilters());
		out.put("AnnotationFilters", info.getAnnotationFilters());
		out.put("ShowOnlyFiltered", info.isShowOnlyFiltered());
		out.put("ClassMutable", classMutable);
		out.put("UseExpressions", useExpressions);
		// The fields map is put in by reference, so the array shares it with this object.
		out.put("Fields", fields);
		out.put("OnlyInterfaces", info.isOnlyInterfaces());
		return new Object[] {out};
	}
	
	
	/**
	 * @return true if the class chosen for this reference isn't predetermined
	 */
	public boolean isClassMutable() {
		return classMutable;
	}
	
	/**
	 * Gets the actual flag indicating whether this reference should use expressions for the fields or not.
	 * @return the actual useExpression flag
	 */
	public boolean usesExpressions() {
		return useExpressions;
	}
	
	/**
	 * @param o an object
	 * @return true if o is an AbstractReference with the same useExpressions flag, false otherwise
	 */
	public boolean isAssignableFrom(Object o) {
		// Only the expression flag is compared; class name and fields do not affect the result.
		if(o instanceof AbstractReference){
			AbstractReference ref = ((AbstractReference)o);
			return ref.usesExpressions() == this.useExpressions;
		}else 
			return false;
	}
	
	public String toString(){
		return clazz;
	}

	public ClassChooserInfo getClassChooserInfo() {
		return this.info;
	}
	
}
