package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextKeyFoundation;
import de.melledor.jabc.framework.sib.parameter.micro.MicroContextKey;

/**
 * The ContextKey is a representation of a keyword in a Context.
 * It consists of a key, a scope and a switch to make this scope mutable or not
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ContextKey implements SIBParameter, SIBMicroParameter {
    /**
     * Separate from ContextElement.Scope with the same constant names; the ordinal is used as the
     * micro-parameter encoding.
     */
    public enum Scope{
        LOCAL,
        PARENT,
        DECLARED,
        GLOBAL
    }

    private String key;
    /**
     * By default a key is global with a fixed scope.
     */
    private Scope scope = Scope.GLOBAL;
    private boolean scopeMutable = false;
    
    /**
     * This constructor creates a key named "key"
     */
    public ContextKey(){
    	this("key");
    }
    
    /**
     * This constructor creates a key with non-mutable scope
     * @param key The key of the Context Element
     */
    public ContextKey(String key){
    	this.key=key;
    }

    /**
     * This constructor creates an mutable or non-mutable key 
     * @param key The key of the Context Element
     * @param scope The scope of the Context Element
     * @param scopeMutable Switch which defines whether this key-Scope is subject to changes at runtime or not
     */
    public ContextKey(String key, Scope scope, boolean scopeMutable){
    	this.key=key;
    	this.scope=scope;
    	this.scopeMutable=scopeMutable;
    }
    
    /**
     * Converts the given Foundation to a ContextKey-Object. 
     * @param foundation The Foundation to convert.
     */
    public ContextKey(ContextKeyFoundation foundation){
    	// A null foundation leaves key null, scope GLOBAL and scopeMutable false.
    	if(foundation==null)
    		return;
    	this.key=foundation.getKey();
    	// valueOf throws for a null or unknown scope name.
    	this.scope=Scope.valueOf(foundation.getScope());
    	this.scopeMutable=foundation.isScopeMutable();
    }
    
 
	@Override
	public String toString(){
		return key;
	}
 
	@Override
	public ContextKeyFoundation asFoundation(){
		return new ContextKeyFoundation(key, scope.toString(), scopeMutable);
	}  

	@Override
	@Deprecated
	public Object[] getObjectArray() {
		// No array form exists for keys.
		return null;
	}

	@Override
	public boolean isAssignableFrom(Object o) {
		// Any ContextKey matches, whatever its key or scope.
		return o instanceof ContextKey;
	} 
	  
	@Override
	public Object asMicroParameter() {
		// The scope is encoded by ordinal, so the order of the Scope constants matters.
		return new MicroContextKey(key, scope.ordinal());
	}
	  
	@Override
	public ContextKey clone() {
		return new ContextKey(key, scope, scopeMutable);
	}
	
	/**
	 * @return The key of the Context Element
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return The scope of the Context Element
	 */
	public Scope getScope() {
		return scope;
	}

	/**
	 * @return Switch which defines whether this key-Scope is subject to changes at runtime or not
	 */
	public boolean isScopeMutable() {
		return scopeMutable;
	}

	/**
	 * @param key The key of the Context Element
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @param scope The scope of the Context Element
	 */
	public void setScope(Scope scope) {
		// scopeMutable is not consulted here; a null scope makes asFoundation and asMicroParameter
		// throw.
		this.scope = scope;
	}

	/**
	 * @param scopeMutable Switch which defines whether this key-Scope is subject to changes at runtime or not
	 */
	public void setScopeMutable(boolean scopeMutable) {
		this.scopeMutable = scopeMutable;
	}

}
