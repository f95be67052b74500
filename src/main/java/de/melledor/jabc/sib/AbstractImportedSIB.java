package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.LightweightExecutionEnvironment;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.annotation.SIBClassLoader;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.ContextKey;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextElementFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;
import de.melledor.jabc.framework.sibgraph.SIBGraphCellFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * All non-Java-SubService SIBs implemented externally (e.g. Web-Services)
 * should subclass this abstract class in order to inherit some
 * convenience methods
 */
@Revision("$Revision: 3678 $ $Date: 2008-03-29 21:46:22 +0100 (Sa, 29. Mär 2008) $")
@SIBClassLoader
public abstract class AbstractImportedSIB implements Executable, CodeGeneratorBlock, Generatable {

	private static final Logger log = Logger.getLogger(AbstractImportedSIB.class);
	
	/**
	 * Enumeration for possible parameter types
	 */
	public static enum ParamType {
		/**
		 * PARAMETER values are passed as they are. CONTEXT values become ContextElementFoundation,
		 * and EXPRESSION values become ContextExpressionFoundation.
		 */
		PARAMETER,
		CONTEXT,
		EXPRESSION
	}
	
	/**
	 * You should use this method in order to add some parameters to your SIB.
	 * The order of the parameters should be the same as the order of the 
	 * parameters as defined within the WSDL specification!!!
	 * 
	 * @param index the index of the parameter
	 * @param name the name of the parameter
	 * @param type only relevant for normal parameters
	 * @param pType one of the 3 possible parameter types
	 */
	protected void addParam(int index, String name, Class<?> type, ParamType pType) {
		// Registers a parameter that does not receive the response.
		addParam(index, name, type, pType, false);
	}	
	
	/**
	 * You should use this method in order to add some parameters to your SIB.
	 * The order of the parameters should be the same as the order of the 
	 * parameters as defined within the WSDL specification!!!
	 * 
	 * @param index the index of the parameter
	 * @param name the name of the parameter
	 * @param type only relevant for normal parameters
	 * @param pType one of the 3 possible parameter types
	 * @param returnParameter <code>true</code> indicates that this parameter is
	 * 	      the one into which the response should be written 
	 */
	protected void addParam(int index, String name, Class<?> type, ParamType pType, boolean returnParameter) {
		// init(length) must come first. Calling this before init throws NullPointerException, and
		// an index outside 0..length-1 throws ArrayIndexOutOfBoundsException. A second call with
		// the same index replaces the first entry.
		params[index] = new Parameter(name, type, pType, returnParameter);
	}
	
	/**
	 * Transforms the parameters registered within this SIB into an array of
	 * foundations for the parameters.
	 * 
	 * @return the foundations for the parameters
	 */
	protected Class<?>[] getParamFoundationClasses() {
		// Slot 0 is reserved for the environment, so parameter i is at position i+1. For example,
		// CONTEXT and PARAMETER(String) give [null, ContextElementFoundation, String]. Every slot
		// must have been filled by addParam, otherwise the loop throws NullPointerException.
		List<Class<?>> paramClasses = new ArrayList<Class<?>>();
		// the first parameter is always a lightweight execution environment
		paramClasses.add(null);
		for (Parameter p: params) {
			switch (p.getPType()) {
			case CONTEXT:
				paramClasses.add(ContextElementFoundation.class);
				break;
			case EXPRESSION:
				paramClasses.add(ContextExpressionFoundation.class);
				break;
			case PARAMETER:
				paramClasses.add(p.getType());
				break;
			}
		}
		return paramClasses.toArray(new Class[0]);
	}
	
	
	/**
	 * Transforms the parameters registered within this SIB into an array of
	 * names for the parameters.
	 * 
	 * @return the names of the parameters
	 */
	protected String[] getParamNames() {
		// Holds only the parameter names, without the environment slot, so name i belongs to class
		// i+1. It returns null if init was never called.
		String[] names = null;
		if (params != null) {
			names = new String[params.length];
			int index = 0;
			for (Parameter p : params) {
				if (p.isReturnParameter()) {
					names[index++] = "returnElement";
				} else {
					names[index++] = p.getName();
				}
			}
		}
		return names;
	}
	
	
	/**
	 * Transforms the parameters registered within this SIB into an array of
	 * objects for the parameters.
	 * 
	 * @return the objects of the parameters
	 */
	protected Object[] getParamFoundationObjects(LightweightExecutionEnvironment env) {
		// Same layout as getParamFoundationClasses: env at 0, then parameter i at i+1. It returns
		// null if init was never called.
		Object[] objects = null;
		if (params != null) {
			objects = new Object[params.length + 1];
			objects[0] = env;
			int index = 0;
			for (Parameter p : params) {
				SIB sib = SIBGraphCellFactory.findCell(this).getSIB();
				
				// first obtain the real SIBParameter
				Object sibparameter = null;
				// The return parameter is always read under "returnElement", the same name
				// getParamNames reports.
				if (p.isReturnParameter()) {
					sibparameter = sib.getSIBParameter("returnElement");
				} else {
					sibparameter = sib.getSIBParameter(p.getName());
				}
				
				// now transform the SIBParameter into the expected object
				switch (p.getPType()) {
				case CONTEXT :
					// A parameter of the wrong kind is logged and the ClassCastException is
					// rethrown unchanged.
					try {
					objects[index + 1] = ((ContextKey) sibparameter).asFoundation();
					} catch (ClassCastException e) {
						log.error(e);
						throw e;
					}
					break;
				case EXPRESSION :
					try {
						objects[index + 1] = ((ContextExpression) sibparameter).asFoundation();
					} catch (ClassCastException e) {
						log.error(e);
						throw e;
					}
					break;
				case PARAMETER :
					objects[index + 1] = sibparameter;
					break;
				}
				index++;
			}
		}
		return objects;
	}
	
	
	/**
	 * You should call this method with the correct array-size before any
	 * addParam(..) calls.
	 * 
	 * @param length the number of parameters that are used.
	 */
	protected void init(int length) {
		// Replaces any parameters added before.
		params = new Parameter[length];
	}
	
	
	/**
	 * You can use this method in case the remote method invocation fails.
	 * 
	 * @param error the exception that has been thrown during invocation
	 * @return <code>String</code> (usually "error")
	 */
	protected String failServiceAdapterInvocation(Error error) {
		// Logs the error and returns "error" as the branch name.
		log.error(error);
		return "error";
	}
	
	
	

	private Parameter[] params;

	/**
	 * This nested class is used for the registration of all parameters for 
	 * the SIB. It is just a container and has no additional functionality.
	 */
	private class Parameter {
		private String name;
		private Class<?> type;
		private ParamType pType;
		
		private boolean returnParameter;

		
		/**
		 * with this constructor, the parameter is set to non-return parameter
		 * 
		 * @param name
		 * @param type
		 * @param pType
		 */
		public Parameter(String name, Class<?> type, ParamType pType) {
			this(name, type, pType, false);
		}
		
		/**
		 * With this constructor you can explicitly tell if this parameter will
		 * be the return parameter
		 * 
		 * @param name
		 * @param type
		 * @param pType
		 * @param returnParameter
		 */
		public Parameter(String name, Class<?> type, ParamType pType, boolean returnParameter) {
			this.name = name;
			this.type = type;
			this.pType = pType;
			this.returnParameter = returnParameter;
		}
		
		
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public ParamType getPType() {
			return pType;
		}
		public void setPType(ParamType type) {
			pType = type;
		}
		public Class<?> getType() {
			return type;
		}
		public void setType(Class<?> type) {
			this.type = type;
		}

		public boolean isReturnParameter() {
			return returnParameter;
		}

		public void setReturnParameter(boolean returnParameter) {
			this.returnParameter = returnParameter;
		}
	}


	@Override
	public String execute(ExecutionEnvironment environment) {
		// Code-generating execution runs the same path as trace.
		return trace(environment);
	}

	
}
