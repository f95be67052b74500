package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.conditions.Conditions;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextElementFoundation;
import de.melledor.jabc.framework.sib.parameter.micro.MicroContextElement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * ContextElement is a representation of an object in a Context.
 * It consists of a scope, a name as well as predecessor-  and branching conditions.
 */
@Deprecated
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ContextElement implements SIBParameter, SIBMicroParameter, Cloneable {
	
	/**
	 * The trailing comments give each operation's pre- and postcondition letters, matching the
	 * strings built in the atomic-operation constructor.
	 */
	public enum AtomicOperation {
		CREATE,  // precon:u  ;postcon:d 
		WRITE,	 // precon:drw;postcon:w 
		READ,	 // precon:rw ;postcon:r 
		DELETE,	 // precon:drw;postcon:u
		OVERWRITE, // precon:udrw;postcon:w
		MODIFY,   // precon:rw ;postcon:w
	}
	
	/**
	 * The old Atomic* Operations translated to Pre/Post-Conditions<br>
	 */
	public enum Operation {
		/**
		 * Each constant holds one Conditions instance, shared by every element built from it
		 * through the validating constructor; clone() copies it.
		 */
		DECLARE (new Conditions("precon:u;postcon:d")),
		PUT 	(new Conditions("precon:durw;postcon:w")),
		MODIFY  (new Conditions("precon:rw;postcon:w")),
		GET     (new Conditions("precon:rw;postcon:r")),
		REMOVE  (new Conditions("precon:drw;postcon:u")),
		;
		
		private Conditions conditions;
		Operation(Conditions conditions) {
			this.conditions = conditions;
		};
		Conditions conditions() {
			return conditions;
		}
	}
	
	@Deprecated
	public enum Scope {
		LOCAL,
		PARENT,
		DECLARED,
		GLOBAL
	}

	private String name = "";
	private AtomicOperation atomicOperation = null;
	private Conditions conditions = null;
	private Scope scope = null;
	private String className = Object.class.getName();
	private final Operation operation;
	private final boolean isScopeMutable;
	private final boolean isClassNameMutable;
	
	@SuppressWarnings("javadoc")
	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal elements hash alike. Objects.hashCode gives 0
		// for null, and the two flags add distinct constants so that they change the hash.
		return name.hashCode() ^ className.hashCode() ^ Objects.hashCode(scope) ^ Objects.hashCode(atomicOperation) 
            ^ Objects.hashCode(operation) ^ Objects.hashCode(conditions) ^ (isScopeMutable ? 42 : 0) ^ (isClassNameMutable ? 4711 : 0);
 	}
	
	@SuppressWarnings("javadoc")
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ContextElement) {
			ContextElement that = (ContextElement)obj;
			// name and className are compared with equals on this side, so both must be non-null
			// here.
			return this.name.equals(that.name)
					&& this.className.equals(that.className)
					&& Objects.equals(this.scope, that.scope)
					&& Objects.equals(this.atomicOperation, that.atomicOperation)
					&& Objects.equals(this.operation, that.operation)
					&& Objects.equals(this.conditions, that.conditions)
					&& this.isScopeMutable == that.isScopeMutable
					&& this.isClassNameMutable == that.isClassNameMutable;
		} else {
			return false;
		}
	}

	@SuppressWarnings("javadoc")
	private ContextElement(ContextElement that) {
		this.name = that.name;
		this.className = that.className;
		this.scope = that.scope;
		this.atomicOperation = that.atomicOperation;
		this.operation = that.operation;
		// Conditions is copied so that the clone can be changed apart from this element; the other
		// fields are enums, strings or primitives.
		this.conditions = that.conditions != null ? that.conditions.clone() : null;
		this.isScopeMutable = that.isScopeMutable;
		this.isClassNameMutable = that.isClassNameMutable;
	}
	
	@Override
	public ContextElement clone() {
		return new ContextElement(this);
	}
	
	/**
	 * Create a new Context Element.<br>
	 * @param name The name of the Context Element and should not be null nor empty
	 * @param className The className of the Context Element and should not be null nor empty
	 * @param scope The scope of the Context Element and should not be null
	 * @param atomicOperation An atomic operation which must not be null 
	 */
	public ContextElement(String name, String className, Scope scope, AtomicOperation atomicOperation) {
		this.name = name;
		this.className = className;
		this.scope = scope;
		this.atomicOperation = atomicOperation;
		this.isScopeMutable = false;
		this.isClassNameMutable = false;
		this.operation = null;
		
		// Switching on a null operation throws NullPointerException. Each case builds a new
		// Conditions, and operation stays null for this constructor.
		switch (this.atomicOperation) {
		case CREATE:
			this.conditions = new Conditions("precon:u;postcon:d");
			break;
		case WRITE:
			this.conditions = new Conditions("precon:drw;postcon:w");
			break;
		case READ:
			this.conditions = new Conditions("precon:rw;postcon:r");
			break;
		case DELETE:
			this.conditions = new Conditions("precon:drw;postcon:u");
			break;
		case OVERWRITE:
			this.conditions = new Conditions("precon:udrw;postcon:w");
			break;
		case MODIFY:
			this.conditions = new Conditions("precon:rw;postcon:w");
			break;
		default:
			// All constants are handled above; the assert only fires when assertions are enabled.
			assert false : "This position should never be reached";
		}
	}
	
	/**
	 * Creates a new ContextElement with non-mutable className and scope. 
	 * @param name
	 * @param className
	 * @param scope
	 * @param operation
	 */
	public ContextElement(String name, String className, Scope scope, Operation operation) {
		// Arguments are reordered to reach the validating constructor, with both flags false.
		this(name, scope, className, operation, false, false);
	}
	
    /**
     * Creates a new ContextElement.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the type of the context element
     * @param operation - the operation to be executed on this context element
     * @param scopeMutable - whether this scope may be changed later or not
     * @param classNameMutable - whether this type may be changed later or not
     */
    public ContextElement(String name, Scope scope, String className, Operation operation, boolean scopeMutable, boolean classNameMutable){
        // An empty name is accepted; only className must also be non-empty.
        if(name==null)
            throw new IllegalArgumentException("the name argument has to be not null");
        if(scope==null)
        	throw new IllegalArgumentException("the scope has to be not null");
        if(className==null || className.equals(""))
        	throw new IllegalArgumentException("the className argument has to be not null " +
        			"and different from the empty string");
        if(operation==null)
        	throw new IllegalArgumentException("the operation has to be not null");
        
        this.name = name;
        this.className = className;
        this.scope = scope;
        this.operation = operation;
        // operation has been checked above, so this always takes the enum's shared Conditions.
        this.conditions = operation != null ? operation.conditions(): null;
        this.isScopeMutable = scopeMutable;
        this.isClassNameMutable = classNameMutable;
    }
    
    /**
     * Creates a new ContextElement with non-mutable scope and type attribute.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param conditions - the conditions for pre and postcondition of the context element
     */
    public ContextElement(String name, String className, Scope scope, String conditions){
    	// Swapping scope and className selects the overload that parses the condition string.
    	this(name, scope, className, conditions);
    }
    
    /**
     * Creates a new ContextElement.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param conditions - the conditions for pre and postcondition of the context element
     */
    public ContextElement(String name, Scope scope, String className, String conditions){
    	this(name, className, scope, new Conditions(conditions));
    }

    /**
     * Creates a new ContextElement.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param conditions - the map with conditions as keys and statuses as values
     */
    public ContextElement(String name, String className, Scope scope, Map<String, String> conditions){
    	// Swapping scope and className selects the overload that builds Conditions from the map.
    	this(name, scope, className, conditions);
    }
    
    /**
     * Creates a new ContextElement.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param conditions - the map with conditions as keys and statuses as values
     */
    public ContextElement(String name, Scope scope, String className, Map<String, String> conditions){
    	this(name, className, scope, new Conditions(conditions));
    }

    /**
     * Creates a new ContextElement.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param conditions - the double array with conditions and statuses, e. g.: [ ["a","u"],["b","u"],["result","rw] ] 
     */
    public ContextElement(String name, String className, Scope scope, String[][] conditions){
    	// Swapping scope and className selects the overload that builds Conditions from the array.
    	this(name, scope, className, conditions);
    }
    
    /**
     * Creates a new ContextElement.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param conditions - the double array with conditions and statuses, e. g.: [ ["a","u"],["b","u"],["result","rw] ] 
     */
    public ContextElement(String name, Scope scope, String className, String[][] conditions){
    	this(name, className, scope, new Conditions(conditions));
    }
    
    /**
     * Creates a new ContextElement.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param operation - not used
     * @param conditions - the conditions for pre and postcondition of the context element
     */
    public ContextElement(String name, String className, Scope scope, Operation operation, Conditions conditions){
    	// The operation argument is dropped, so the element has a null operation.
    	this(name, className, scope, conditions);
    }
    
    /**
     * Creates a new ContextElement with non-mutable scope and type attribute.
     * @param name - the name of the context element
     * @param scope - the scope of the context element
	 * @param className - the class name type of the object to be bound to the context element
     * @param conditions - the conditions for pre and postcondition of the context element
     */
    public ContextElement(String name, String className, Scope scope, Conditions conditions){
        // No arguments are checked here; operation and atomicOperation stay null and both flags
        // are false.
        this.name = name;
        this.className = className;
        this.scope =  scope;
        operation = null;
        this.conditions = conditions;
        isClassNameMutable = false;
        isScopeMutable = false;
    }

    /**
     * Converts the map produced by getObjectArray() back into a ContextElement. Internal use only!
     */
    @Deprecated
    ContextElement(Object[] objects) {
    	// Reads the keys written by getObjectArray. A missing key keeps the default: name "",
    	// className java.lang.Object, scope and conditions null. A value of the wrong type throws
    	// ClassCastException.
    	if (objects==null || objects.length!=1 || !(objects[0] instanceof Map<?, ?>))
    		throw new IllegalArgumentException("ContextElement() arg is not a Map!");
    	Map<?, ?> map = (Map<?, ?>) objects[0];

        if (map.containsKey("NAME"))
            this.name = (String)map.get("NAME");
        if (map.containsKey("SCOPE"))
            this.scope = (Scope)map.get("SCOPE");
        if (map.containsKey("CLASSNAME"))
            this.className = (String)map.get("CLASSNAME");
        if (map.containsKey("CONDITIONS"))
        	this.conditions = (Conditions)map.get("CONDITIONS");
        Operation anOp = null;
        if (map.containsKey("OPERATION"))
        	anOp = (Operation)map.get("OPERATION");
        if (map.containsKey("ATOMIC")) {
        	/*
        	 * Since an AtomicOperation is still present,
        	 * we might not already have got an Operation.
        	 * If not we upgrade the AtomicOperation to an Operation.
        	 */
        	this.atomicOperation = (AtomicOperation)map.get("ATOMIC");
        	// An explicit OPERATION takes precedence over the one derived from ATOMIC.
        	if (anOp == null)
        		anOp = upgradeOperation();
        }
        operation = anOp;
        
        // The flags are true only if the key is present; its value is ignored.
        isScopeMutable = map.containsKey("SCOPE_MUTABLE");
        isClassNameMutable = map.containsKey("CLASSNAME_MUTABLE");
	}

	/**
	 * WRITE and OVERWRITE both become PUT. The null default is reached only by a constant not
	 * listed here.
	 */
	private Operation upgradeOperation() {
		switch (this.atomicOperation) {
		case CREATE:
			return Operation.DECLARE;
		case WRITE:
			return Operation.PUT;
		case READ:
			return Operation.GET;
		case DELETE:
			return Operation.REMOVE;
		case OVERWRITE:
			return Operation.PUT;
		case MODIFY:
			return Operation.MODIFY;
		default:
			return null;
		}
	}
	
	/**
	 * This method is used internally, but if you really need it, it still works.<p> 
	 * It is declared deprecated since your code should not rely on this method.
	 */
	@Override
	@Deprecated
    public Object[] getObjectArray() {
		// Null fields and false flags are left out, so the Object[] constructor keeps its defaults
		// for them.
		Map<String, Object> m = new HashMap<String, Object>();
		m.put("NAME", name);
		if (scope != null)
			m.put("SCOPE",  scope);
		m.put("CLASSNAME", className);
		if (conditions != null)
			m.put("CONDITIONS", conditions);
		if (atomicOperation != null)
			m.put("ATOMIC", atomicOperation);
		if (operation != null)
			m.put("OPERATION", operation);
		if (isScopeMutable)
			m.put("SCOPE_MUTABLE", "Y");
		if (isClassNameMutable)
			m.put("CLASSNAME_MUTABLE", "Y");

		return new Object[] {m} ;    	
    }
 
    public ContextElement(ContextElementFoundation foundation) {
    	// A null foundation gives an element with name "", className java.lang.Object, and null
    	// scope, operation and conditions.
    	if (foundation == null) {
    		isScopeMutable = false;
    		isClassNameMutable = false;
    		operation = null;
    		return;
    	}
        this.name = foundation.getName();
        this.className = foundation.getClassName();
		// valueOf throws for a null or unknown scope name.
		this.scope = Scope.valueOf(foundation.getScope()); 
		if (foundation.getOperation() != null)
			this.operation = Operation.valueOf(foundation.getOperation());
		else this.operation = null;
		// The conditions are rebuilt from the string form that asFoundation writes.
		if (foundation.getConditions() != null)
			this.conditions = new Conditions(foundation.getConditions());
		
        this.isScopeMutable = foundation.getScopeMutable();
        this.isClassNameMutable = foundation.getClassNameMutable();
    }
    
    public ContextElementFoundation asFoundation() {
		// scope must be non-null here. The atomic operation is not carried over.
		return new ContextElementFoundation(
			name,
			scope.toString(),
			className, 
			operation != null ? operation.toString() : null,
            conditions != null ? conditions.toString() : null, 
            isScopeMutable,
			isClassNameMutable
		);
	}
    
	public MicroContextElement asMicroParameter() {
		// The scope is encoded by ordinal, so reordering the Scope constants changes the encoded
		// value.
		return new MicroContextElement(getName(), getScope().ordinal(), getClassName());
	}

	
    public String getDocumentation(String branches[]) {
    	StringBuffer result = new StringBuffer();
    	result.append("<p>");
    	// Builds an HTML fragment. conditions must be non-null, and one postcondition line is
    	// written for each branch.
    	result.append("<b>scope:</b> ").append(scope).append(isScopeMutable ? "(mutable)" : "(fixed)");
    	result.append("<br><b>class:</b> ").append(className).append(isClassNameMutable ? "(mutable)" : "(fixed)");
    	if (operation != null)
    		result.append("<br><b>operation:</b> ").append(operation);
    	result.append( "<br><b>pre:</b> ").append(conditions.getPreconditions());
    	for (int i=0; i<branches.length; i++) {
    		result.append("<br><b>").append(branches[i]).append(":</b> ").append(conditions.getPostconditions(branches[i]));
    	}
    	result.append("</p>");
    	return result.toString();
    }

    /**
     * @return the name of the ContextElement
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the new name of the ContextElement
     */
    public void setName(String name) {
        if(name==null)
            throw new IllegalArgumentException("the name argument has to be not null");
        this.name = name;
    }

    /**
     * @return true when an atomicOperation was set, false otherwise
     */
    public boolean isAtomicOperation() {
        return atomicOperation != null;
    }

    /**
     * @return the Atomic Operation to be executed on the ContextElement, or null if none is present
     */
    public AtomicOperation getAtomicOperation() {
    	return atomicOperation;
    }
    
    /**
     * @return the Operation to be executed on the ContextElement
     */
    public Operation getOperation() {
        return operation;
    }

    /**
     * @return the pre- and post-conditions asserted at runtime
     */
    public Conditions getConditions() {
        return conditions;
    }

    /**
     * @return the Scope of the ContextElement
     */
    public Scope getScope() {
        return scope;
    }

    /**
     * <b>Attention:</b> This method does not return the class object itself, but just an information string.
     * @return the classname of the ContextElement 
     */
    public String getClassName() {
        return className;
    }
    
    /**
     * @param className the new class Name of the ContextElement (or an EL expression)
     * @throws IllegalStateException  when class Name is not mutable
     * @throws IllegalArgumentException  when supplied class name is <code>null</code> or <i>""</i> (empty string)
     */
    public void setClassName(String className) {
        // Mutability is checked first, so a fixed class name throws IllegalStateException even for
        // a null argument.
        if(isClassNameMutable()){
        	if(className==null || className.length()== 0)
            throw new IllegalArgumentException("the className argument has to be not null " +
        		"and different from the empty string");
        	this.className = className;
        }else{
        	throw new IllegalStateException("class name is not mutable");
        }
    }
    
	/**
	 * @return true if the scope is local or null
	 */
	public boolean isLocalScope() {
		// An element without a scope counts as local.
		return ( (scope == null) || (scope == Scope.LOCAL) );
	}
	
	/**
	 * @param o an object
	 * @return true if o is a ContextElement with the same scope, false otherwise
	 */
	@Override
	public boolean isAssignableFrom(Object o) {
		if (o instanceof ContextElement) {
			ContextElement ce = (ContextElement)o;
			// Only the scope is compared; name, class and conditions are ignored.
			return ce.getScope() == this.scope;
		} else {
			return false;
		}
	}

    public boolean isScopeMutable(){
        return isScopeMutable;
    }
    
    public boolean isClassNameMutable(){
        return isClassNameMutable;
    }
    
    /**
     * Updates the scope of the ContextElement.
     * @param scope the new scope
     * @throws IllegalStateException when element's scope is not mutable
     */
    public void setScope(Scope scope){
        // Mutability is checked first, so a fixed scope throws IllegalStateException even for a
        // null argument.
        if(isScopeMutable()){
            if(scope==null)
                throw new IllegalArgumentException("scope has to be not null");
            this.scope=scope;
        }else{
            throw new IllegalStateException("scope is not mutable");
        }
    }
    
    @Override
    public String toString(){
    	return this.getScope()+":"+this.getName()+" ("+this.getClassName()+")";
    }
}
