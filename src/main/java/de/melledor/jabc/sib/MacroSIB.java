package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.GraphSIBInfo;
import de.melledor.jabc.framework.execution.Statuses;
import de.melledor.jabc.framework.execution.exceptions.ExecutionException;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBMetaInfo;
import de.melledor.jabc.framework.sib.annotation.GraphSIB;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.sib.controlsib.ControlSIB;

/**
 * Stands for a submodel (see SubModelCreator). The referenced model, added to the controller
 * with <code>addModel</code>, runs in a child thread with a child context; this thread waits for
 * it and goes on along the branch named by the submodel's exit branch.
 */
@Revision("$Revision$ $Date$")
@SIBClass("c0a80801:2d383935393038373037:1172579262297")
@GraphSIB("")
public class MacroSIB extends AbstractGraphSIB implements ControlSIB, SIBMetaInfo {

    public String getDocumentation(DocType category, String param) {
        return CoreSIBUtil.STRINGS.get(this, category, param);
    }

    /**
     * @return the model branch the submodel left by
     * @throws RuntimeException if the referenced model is missing, can not be executed or ended
     *         with an exception
     */
    public String control(ExecutionController executionController, ExecutionThread executionThread,
            ExecutionEnvironment executionEnvironment, SIBGraphCell currentCell, ExecutionStep lastStep) {
        // The model id is stored on the SIB as a user object. If the id is missing, or no model
        // was added under it, the call throws.
        String modelID = (String) currentCell.getSIB().getUserObject(SIB.MODELID);
        SIBGraphModel model = modelID == null ? null : executionController.getModel(modelID);
        if (model == null) {
            throw new RuntimeException("Referenced model could not be found. Please flash the GraphSIB and add the model.");
        }
        ExecutionThread child;
        try {
            // The child thread is named after its parent and the cell, e.g. "main.Sub1" for thread
            // "main" and cell "Sub1".
            child = executionController.createNewThread(executionThread, model, null,
                    executionThread.getName() + "." + currentCell.getName(), false, null);
        } catch (ModelNotExecutableException e) {
            throw new RuntimeException("MacroSIB: The referenced model could not be executed: " + e.getReason(), e);
        }
        child.setExecutionEnvironment(executionEnvironment);
        // This replaces the environment set just before. The submodel gets a child of this
        // thread's local context, named after the child thread.
        child.setExecutionEnvironment(new ExecutionEnvironment(child,
                executionEnvironment.getLocalContext().createNewChildContext(child.getName())));
        // Records this thread as the child's antecessor in the thread container.
        executionController.getThreadContainer().addAntecessorThreadRelation(child.getThreadID(), executionThread.getThreadID());
        copyModelParameters(model, child, currentCell);

        // Saved so the status can be restored once the child has returned.
        Statuses status = executionThread.getStatus();
        try {
            // A stepping parent steps into the submodel; otherwise the submodel runs freely.
            if (executionThread.isInStepOverMode() || status == Statuses.RUNNING) {
                child.execute();
            } else {
                child.stepInto();
            }
            // The parent is marked suspended while it waits. waitForReturn blocks until the child
            // ends and yields the branch this SIB goes on by.
            executionThread.setStatus(Statuses.SUSPENDED);
            return child.waitForReturn();
        } catch (IllegalExecutionCommandException | ExecutionException e) {
            // Execution errors come back wrapped in a RuntimeException that names the child's
            // thread id.
            throw new RuntimeException("Exception while executing ExecutionThread " + child.getThreadID() + ":", e);
        } finally {
            // The saved status is restored only if the status is still SUSPENDED, so a status set
            // by someone else while waiting is kept.
            if (executionThread.getStatus() == Statuses.SUSPENDED) {
                executionThread.setStatus(status);
            }
        }
    }

    /**
     * GraphSIB given info: this SIB runs its model in a new thread and context and waits for it.
     */
    @Override
    public GraphSIBInfo getGraphSIBInfo() {
        GraphSIBInfo graphSIBInfo = new GraphSIBInfo();
        graphSIBInfo.setCreatingNewContext(true);
        graphSIBInfo.setCreatingNewThread(true);
        graphSIBInfo.setWaitingForReturn(true);
        graphSIBInfo.setExpandable(true);
        return graphSIBInfo;
    }
}
