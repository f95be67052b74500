package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.FunctionMapper;
import javax.servlet.jsp.el.VariableResolver;

import org.apache.commons.el.ExpressionEvaluatorImpl;

/**
 * ContextExpressions represent a scripting string aswell
 * as a expected result class type.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ContextExpression implements SIBParameter {
    
	/**
	 * Matches the value passed as the mutable flag for a fixed class.
	 */
	public static final boolean IMMUTABLE = false;
	
    /**
     * The default evaluates to 4 as an Integer.
     */
    private String expression = "${2 + 2}";
    private Class<?> clazz = Integer.class;
    private boolean classMutable = true;
    /**
     * Created on first use by evaluate(VariableResolver, FunctionMapper) and shared by all
     * instances.
     */
    private static ExpressionEvaluatorImpl evaluator = null;
    
    /**
     * Holds class names as strings.
     */
    public static List<Object> classTypes=new ArrayList<Object>();
    
    static {
    	classTypes.add("java.lang.Boolean");
    	classTypes.add("java.lang.Byte");
    	classTypes.add("java.lang.Double");
    	classTypes.add("java.lang.Float");
    	classTypes.add("java.lang.Integer");
    	classTypes.add("java.lang.Long");
    	classTypes.add("java.lang.Short");
    	classTypes.add("java.lang.String");
    	classTypes.add("java.lang.Object");
    }
    
    public ContextExpression() {
    }
    
	public ContextExpression(String expression, Class<?> clazz) {
		this(expression, clazz, true);
	}
	
	public ContextExpression(String expression, Class<?> clazz, boolean mutable) {
		this.expression = expression;
		this.clazz = clazz;
		this.classMutable = mutable;
	}
	
	/**
	 * Wraps the value's string form, e.g. Integer 5 gives "${5}" with class Integer, and fixes the
	 * class. A null object throws NullPointerException.
	 */
	private ContextExpression(Object object) {
		this("${" + object.toString() + "}", object.getClass());
		classMutable = false;
	}

	public String getExpression() {
		return this.expression;
	}
	
	public void setExpression(String expression) {
		this.expression = expression;
	}
	
	public Object evaluate(ExecutionEnvironment environment) throws ELException {      
		return environment.getContextExpressionEvaluator().evaluate(this.expression, this.clazz);
	}

	public Object evaluate(VariableResolver vresolver, FunctionMapper fmapper) throws ELException {
		if (evaluator == null)
			evaluator = new ExpressionEvaluatorImpl();
		return evaluator.evaluate(this.expression, this.clazz, vresolver, fmapper);  
	}
    
	/**
	 * This method is used internally to create an ContextExpression from an Object[].<p>
	 * <code>
	 * This method can be changed or removed between versions.<br>
	 * You should strongly consider NOT using this method.
	 * </code>
	 */
    @Deprecated
    ContextExpression(Object[] value) {
    	// The asserts only run with assertions enabled. value[1] may be a Class or a class name,
    	// and value[2] is optional.
    	assert (value != null) : "Expression() AssertError: value != null";
    	assert (value.length >= 2) : "Expression() AssertError: value.length == 2";
    	try {
    		this.expression = (String)value[0];
    		if (value[1] instanceof Class) {
    			this.clazz = (Class<?>)value[1];
    		} else {
        		this.clazz = Class.forName((String)value[1], true, ABCClassLoader.getClassLoader());    			
    		}
    		if (value.length == 3) {
    			this.classMutable = (Boolean) value[2];
    		}
    	} catch (Exception e) {
    		throw new IllegalArgumentException("ContextExpression() unhandled exception: " + e.toString(), e);
    	}		
    }
    
    /**
     * This method is used internally, but if you really need it, it still works.<br>
     * It is declared deprecated since your code should not rely on this method. 
     */
    @Override
	@Deprecated
	public Object[] getObjectArray() {
		// The class itself is stored, so a primitive class reads back; the Object[] constructor
		// accepts a class name too.
		return new Object[] { expression, clazz, classMutable};    	
    }
    
    /**
     * This method is used internally to create an ContextExpression from an Foundation.
     */
    public ContextExpression(ContextExpressionFoundation foundation) {
    	this();
    	this.expression = foundation.getExpression();
    	this.classMutable = foundation.isClassMutable();
    	this.clazz = foundation.getClazz();
    }
	  
    /**
     * This method is used internally to create a Foundation from this ContextExpression.
     */
    @Override
    public ContextExpressionFoundation asFoundation() {
    	return new ContextExpressionFoundation(expression, clazz, classMutable);
    }
    
    @Override
    public String toString() {
    	return this.expression;
    }
    
	@Override
	public ContextExpression clone(){
		return new ContextExpression(expression, clazz, classMutable);
	} 
	
	public Class<?> getExpressionClass() {
		return this.clazz;
	}
	
	public void setExpressionClass(Class<?> clazz) {
		if (!this.classMutable)
			throw new IllegalStateException("setExpressionClass() classMutable is false.");
		this.clazz = clazz;
	}
	
	public boolean isClassMutable(){
		return classMutable;
	}

    public static ContextExpression createImmutableContextExpression(Object object) {
        return new ContextExpression(object);
    }
    
    /**
     * Checks whether the expression is valid or not.
     */
    public boolean validate() {
    	// Rejects input made only of empty placeholders, e.g. "${}" or " ${ }${} ".
    	if (this.expression.matches("\\s*(\\$\\{\\s*\\}\\s*)+"))
    		return false;
    	if (this.expression.matches("\\s*\\$\\{.*")) {
    		// Text that starts with "${" needs a '}' somewhere: "${a" fails and "${a}" passes.
    		// Text without "${" always passes.
    		if (this.expression.indexOf('}') < 0)
    			return false;
    	}
    	return true;
    }
    
	/**
	 * @param o an object
	 * @return true if o is a ContextExpression with the same class mutability and expression class, false otherwise
	 */
	@Override
	public boolean isAssignableFrom(Object o) {
		if (o instanceof ContextExpression) {
			ContextExpression exp = (ContextExpression)o;
			// Class objects are compared by identity.
			return exp.isClassMutable() == this.classMutable 
					&& exp.getExpressionClass() == this.clazz;
		} else {
			return false;
		}
	}
    
}
