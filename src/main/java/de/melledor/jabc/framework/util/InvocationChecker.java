/*
 * Lets a method restrict its callers by calling check with class-name prefixes. check reads the
 * current stack and finds the guarded method's caller. If the caller's class name starts with none
 * of the prefixes, it prints the full stack to standard error and throws IllegalAccessError.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;
import de.melledor.jabc.framework.util.eltemplate.ELTemplate;

import java.util.ArrayList;
import java.util.Arrays;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class InvocationChecker {

	public static void check(String... authorized) {
		StackTraceElement[] stack = new Throwable().getStackTrace();

		// After frames with line numbers of 1 or less are dropped, trace[0] is check itself and
		// trace[1] is the method being guarded.
		StackTraceElement[] trace = purge(stack); 
		// trace[2] is the caller of the checked method
		if (trace.length < 3) return;
				
		String caller  = trace[2].getClassName();
				
		for (String value: authorized) {
			// A prefix match, so one package name authorizes every class beneath it.
			if (caller.startsWith(value)) return;
		}		

		String methodname = trace[1].getMethodName();
		String classname  = trace[1].getClassName();
		String line 	  = "" + trace[2].getLineNumber();
		
		System.err.println(Arrays.asList(stack));
		
		throw new java.lang.IllegalAccessError(
				ELTemplate.merge("Illegal call of method ${arg0}.${arg1}() from class ${arg2} at line ${arg3}!", 
						new String[] {classname, methodname, caller, line}));				
	}

	/** Removes invisible calls from the trace */	
	private static StackTraceElement[] purge(StackTraceElement[] stack) {
		ArrayList<StackTraceElement> purged = new ArrayList<StackTraceElement>();
		for (StackTraceElement element: stack) {
			if (element.getLineNumber() > 1) purged.add(element);
		}		
		return purged.toArray(new StackTraceElement[0]);
	}
}
