package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;

/**
 * trace returns the name of the chosen outgoing branch. AbstractImportedSIB.execute also routes
 * through it.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public interface Executable {

    /**
     * Traces the SIB functionality on EnvEntry env.
     * This is the core method to implement.
     *
     * @param env
     * @return An exitBranchName
     */
    public String trace(ExecutionEnvironment env);

}
