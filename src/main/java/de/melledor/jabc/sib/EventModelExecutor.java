/*
 * Declares one callback through which an execution controller hands an event to an executor, along
 * with the current thread, environment, cell and last step.
 */
package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.eventhandling.Event;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

@Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
public interface EventModelExecutor {

    /**
     * Returns nothing, so any outcome has to be recorded through the passed controller, thread or
     * environment.
     */
    public abstract void proceed(ExecutionController executionController, ExecutionThread executionThread, ExecutionEnvironment executionEnvironment,
            SIBGraphCell currentCell, ExecutionStep lastStep, Event event);

}
