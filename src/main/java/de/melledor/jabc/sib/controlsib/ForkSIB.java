/*
 * Implements the fork control step. Each branch value on the fork cell's outgoing edges gets a new
 * execution thread that starts at that branch's successor. Each thread gets its own environment,
 * whose local context is a child of the forking thread's context. Each environment also gets a
 * fresh fork token list, built from the parent's list, one color shared by this whole call and the
 * total thread count. JoinSIB later reads that list under the same key to match up the threads.
 * Once every thread has been started, the forking thread is cancelled. checkSIB checks at design
 * time that each outgoing edge carries exactly one branch.
 */
package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.execution.parallel.ForkToken;
import de.melledor.jabc.framework.execution.parallel.ForkTokenList;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBMetaInfo;
import de.melledor.jabc.framework.sib.SIBUtilities;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.sib.CoreSIBUtil;
import de.melledor.jabc.sib.LocalCheck;

/**
 * Starts multiple threads for all outgoing branches of this SIB.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@SIBClass("c0a8b214:2d323631393935303131:1133275548672")
public class ForkSIB implements ControlSIB, LocalCheck, SIBMetaInfo {

    public static final String UID = "c0a8b214:2d323631393935303131:1133275548672";

    /**
     * Default branch names of this SIB.
     */
    public String[] branches = {"Thread1", "Thread2"};

    /* (non-Javadoc)
     * @see de.melledor.jabc.framework.sib.SIBMetaInfo#getIcon()
     */
    @Override
    public Object getIcon() {
        return CoreSIBUtil.ICONS.get("fork");
    }

    @Override
    public String getDocumentation(final DocType category, final String param) {
        return CoreSIBUtil.STRINGS.get(this, category, param);
    }

    /**
     * Synchronized on this instance, so threads that reach the same fork run it one after another.
     * It returns null, so the forking thread itself follows no branch.
     */
    @Override
    public synchronized String control(final ExecutionController executionController, final ExecutionThread executionThread,
                                       final ExecutionEnvironment executionEnvironment, final SIBGraphCell currentCell, final ExecutionStep lastStep) {
        // Read once before any thread is spawned, so every branch inherits the step-over mode in
        // force when the fork was reached.
        boolean stepping = executionThread.isInStepOverMode();
        // One color per call, shared by every thread started below. The join treats token lists
        // whose colors agree as belonging to one fork.
        long color = ForkToken.getNextColor();
        // Counts branch values, not outgoing edges, since each branch value yields one thread and
        // an edge without a branch yields none.
        int numberOfThreads = 0;
        for (SIBGraphEdge edge : currentCell.getOutgoingBranches()) {
            numberOfThreads += edge.getBranch().getValues().length;
        }
        // Example: edges labelled Thread1 and Thread2 give numberOfThreads 2. This loop then
        // starts two threads, and each is told the total of 2.
        for (SIBGraphEdge edge : currentCell.getOutgoingBranches()) {
            for (String branch : edge.getBranch().getValues()) {
                SIBGraphCell nextCell = currentCell.getSuccessor(branch);
                SIBGraphModel model = nextCell.getModel();  
                // The name joins the model name, the fork cell's string form and the branch, so
                // threads from one fork differ only in their last part.
                String threadName = SIBGraphModelConstants.getModelname(model) + "." + currentCell + "." + branch;
                // The controller is told not to build an environment, because one is built below
                // and set before execute().
                boolean createEnvironment = false;
                
                // Describes the step from the fork cell along this branch to nextCell. It is
                // handed to the controller as the new thread's previous step.
                ExecutionStep previousStep = new ExecutionStep(currentCell, executionThread.findSIBExecutor(currentCell.getSIB()), branch, executionThread.getSuccessorFinder(), nextCell);
                ExecutionThread newThread = null;
                try {
                    newThread = executionController.createNewThread(executionThread, model, nextCell, threadName, createEnvironment, previousStep);
                }
                catch (ModelNotExecutableException e) {
                    // On this exception the method returns before cancel(), and threads started in
                    // earlier iterations are left running.
                    e.printStackTrace();
                    assert false : "A ModelNotExecutableException can not be caused by a ForkSIB.";
                    return null;
                }
                
                
                // Spawned threads take over the forking thread's first thread, so every thread in
                // a chain of forks points to the same one.
                newThread.setFirstThread(executionThread.getFirstThread());
                // A child context named after the new thread. JoinSIB takes the parent of this
                // context as its continuation context.
                ExecutionEnvironment newEnvironment = new ExecutionEnvironment(newThread, executionEnvironment.getLocalContext().createNewChildContext(newThread.getName()));
                
                // Records the forking thread as the ancestor of the new one.
                executionController.getThreadContainer().addAntecessorThreadRelation(newThread.getThreadID(), executionThread.getThreadID());
                
                // hand the fork tokens on to the new thread's environment
                putForkTokens(color, numberOfThreads, executionEnvironment, newEnvironment);
                
                // Must come before execute(), because the new thread needs its environment and
                // fork tokens from its first step.
                newThread.setExecutionEnvironment(newEnvironment);
                // The invisible breakpoint on the first SIB of each branch makes stepping stop
                // there in every new thread.
                if (stepping) {
                    newThread.setInvisibleBreakpoint(nextCell.getSIB());
                }
                try {
                    // Threads start inside the loop, so earlier branches may already be running
                    // while later threads are still being built.
                    newThread.execute();
                }
                catch (IllegalExecutionCommandException e) {
                    // Only printed: the loop goes on with the remaining branches.
                    e.printStackTrace();
                }
            }
        }
        // Runs only after every branch has been started, so the forking thread ends and only the
        // spawned threads carry on.
        executionThread.cancel();
        return null;
    }

    /**
     * Each new environment gets its own new list, derived from the parent's list. oldTokenList is
     * null when the forking environment holds no list under the key, and it is passed on as is.
     */
    private static void putForkTokens(final long color, final int numberOfThreads, ExecutionEnvironment oldEnvironment, ExecutionEnvironment newEnvironment) {
        ForkTokenList oldTokenList = (ForkTokenList)oldEnvironment.getLocal("___EXECUTION_FORKTOKENLIST");
        ForkTokenList forkTokenList = new ForkTokenList();
        // JoinSIB.updateSynchronizer reads this key and throws "Join without fork" when it is
        // missing.
        newEnvironment.putLocal("___EXECUTION_FORKTOKENLIST", forkTokenList);
        forkTokenList.newForkTokens(color, numberOfThreads, oldTokenList);
    }


    /**
     * Adds one message per offending edge, so two bad edges give two entries. An edge with exactly
     * one branch adds nothing.
     */
    @Override
    public void checkSIB(final SIB sib) {
        // Zero branches is only a warning because such an edge spawns no thread and does not
        // count toward numberOfThreads in control.
        SIBGraphEdge[] outgoingEdges = sib.getCell().getOutgoingBranches();
        for (SIBGraphEdge sibGraphEdge : outgoingEdges) {
            int numberOfBranches = sibGraphEdge.getBranch().getValues().length;
            // More than one branch on an edge would spawn several threads for one incoming edge
            // of the join, so the join would wait for the wrong number.
            if (numberOfBranches > 1) {
                SIBUtilities.addError(sib, "For ForkSIBs only one branch per edge is allowed.");
            }
            if (numberOfBranches == 0) {
                SIBUtilities.addWarn(sib, "Outgoing edge without branch.");
            }
        }
    }

    /**
     * Has no effect.
     * @return null
     */
    @Override
    public Object type() {
        return null;
    }
}
