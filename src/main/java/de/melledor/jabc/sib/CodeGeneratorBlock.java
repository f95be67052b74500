package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;

/**
 * This interface extends code generation capabilities to every
 * implementing SIBClass.
 * This is used to be able linke different kind of code generation
 * capabilities to the PaintComponent of the GraphSIB. To make the coder
 * aware of especially some things, a specialized execution() is done for
 * all sib inside a GraphSIB to mark the code accordingly.
 * 
 *
 */
@Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
public interface CodeGeneratorBlock {

	/**
	 * the implementor must supply the code generation.
	 * 
	 * @param env
	 * @return the name of the outgoing branch
	 */
	public String execute(ExecutionEnvironment env);
}
