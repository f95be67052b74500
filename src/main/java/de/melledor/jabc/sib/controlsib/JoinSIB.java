package de.melledor.jabc.sib.controlsib;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.execution.parallel.ForkTokenList;
import de.melledor.jabc.framework.execution.parallel.Synchronizer;
import de.melledor.jabc.framework.sib.DocType;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sib.SIBMetaInfo;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.sib.CoreSIBUtil;
import de.melledor.jabc.sib.LocalCheck;

import java.util.List;
import java.util.Vector;

/**
 * Waits until all threads from the fork leading there have returned.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@SIBClass("c0a8b214:363235313638323032:1133357461172")
public class JoinSIB implements ControlSIB, LocalCheck, SIBMetaInfo {

    /**
     * Must match the value in the SIBClass annotation.
     */
    public static final String UID = "c0a8b214:363235313638323032:1133357461172";

    /**
     * Interface for branch discovery and branch action mapping in the "control" method.
     */
    public final String[] BRANCHES = {"default"}; //$NON-NLS-1$

    /**
     * All synchronizers used between a ForkSIB and this JoinSIB.
     */
    private List<Synchronizer> synchronizers = new Vector<Synchronizer>();

    /* (non-Javadoc)
     * @see de.melledor.jabc.framework.sib.SIBMetaInfo#getIcon()
     */
    @Override
    public Object getIcon() {
        return CoreSIBUtil.ICONS.get("join");
    }

    @Override
    public String getDocumentation(final DocType category, final String param) {
        return CoreSIBUtil.STRINGS.get(this, category, param);
    }

    /**
     * @param array1
     * @param array2
     * @return true if one array is the prefix of the other.
     */
    private boolean areCompatibleColorArrays(final long[] array1, final long[] array2) {
        // Treats the arrays as color stacks from outer fork to inner; an empty array is compatible
        // with every array.
        long[] longerArray;
        long[] shorterArray;
        if (array1.length > array2.length) {
            longerArray = array1;
            shorterArray = array2;
        } else {
            longerArray = array2;
            shorterArray = array1;
        }
        // Compares only the shared prefix, so {5} and {5, 9} match while {5, 7} and {5, 9} do not.
        for (int i = 0; i < shorterArray.length; i++) {
            if (shorterArray[i] != longerArray[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param colors
     * @return For a given sequence of fork colors, return an existing Synchronizer whose colors are compatible with this sequence. If no such Synchronizer exists
     * then create one.
     */
    private Synchronizer getSynchronizer(final long[] colors) {
        // The outer loop does not use top, so every pass runs the same check; the first compatible
        // synchronizer in list order is returned.
        for (int top = colors.length - 1; top >= 0; top--) {
            for (Synchronizer synchronizer : synchronizers) {
                if (areCompatibleColorArrays(colors, synchronizer.getFirstColors())) {
                    return synchronizer;
                }
            }
        }
        // No compatible synchronizer means this is the first thread of a new fork to arrive, so a
        // new one is created and kept until all threads have joined.
        Synchronizer synchronizer = new Synchronizer(colors);
        synchronizers.add(synchronizer);
        return synchronizer;
    }

    /**
     * Adds a token list to a Synchronizer and return that Synchronizer.
     * @param environment
     * @return the Synchronizer
     */
    private Synchronizer updateSynchronizer(final ExecutionEnvironment environment) {
        // Holds the token list that ForkSIB stored under this key.
        Object list = environment.getLocal("___EXECUTION_FORKTOKENLIST");
        if (list == null) {
            throw new IllegalStateException("Join without fork");
        }
        ForkTokenList forkTokenList = (ForkTokenList)list;
        long[] colors = forkTokenList.getColors();
        Synchronizer synchronizer = getSynchronizer(colors);
        synchronizer.addTokenList(forkTokenList);
        return synchronizer;
    }

    @Override
    public synchronized String control(final ExecutionController executionController, final ExecutionThread executionThread,
                                       final ExecutionEnvironment executionEnvironment, final SIBGraphCell currentCell, final ExecutionStep lastStep) {

        // Read early so the continuation thread gets the same step-over setting.
        boolean stepping = executionThread.isInStepOverMode();


        // The join proceeds once the number of token lists equals the number of incoming edges.
        int numberOfIncomingBranches = currentCell.getIncomingBranches().length;

        // This runs under the method's lock, so threads arriving together cannot both create a
        // synchronizer for the same fork.
        Synchronizer synchronizer = updateSynchronizer(executionEnvironment);
        synchronizer.addIncomingThreadID(executionThread.getThreadID());

        if (synchronizer.getNewContext() == null) {
            // set the continuation context of this thread. It is taken from the first thread we get.
            synchronizer.setNewContext(executionEnvironment.getLocalContext().getParent());
        } else {
            // from all continuationContexts take the context that is the parent of all others.
            if (executionEnvironment.getLocalContext().getParent().isAncestorOf(synchronizer.getNewContext())) {
                synchronizer.setNewContext(executionEnvironment.getLocalContext().getParent());
            }
        }
        // Only the last arriving thread sees true; all earlier ones fall through and are
        // cancelled.
        boolean proceed = synchronizer.getNumberOfTokenLists() == numberOfIncomingBranches;
        if (proceed) {
            // If all incoming threads are synced (see boolean proceed) then remove the Synchronizer and continue in the collected context.
            synchronizers.remove(synchronizer);
            SIBGraphCell nextCell = currentCell.getSuccessor("default");
            if (nextCell == null) {
                // no more cells to execute, so the current thread keeps running with a new environment on the collected context.
                ExecutionEnvironment newEnvironment = new ExecutionEnvironment(executionThread, synchronizer.getNewContext());
                //create & put tokens from the fork.
                synchronizer.createForkTokens(newEnvironment);

                executionThread.setExecutionEnvironment(newEnvironment);
                // With no successor, the last thread keeps running and takes the default branch
                // itself instead of being cancelled.
                return "default";
            }
            SIBGraphModel model = nextCell.getModel();  
            // No branch suffix, unlike ForkSIB, since the continuation is a single thread.
            String threadName = SIBGraphModelConstants.getModelname(model) + "." + currentCell;
            boolean createEnvironment = false;
            
            ExecutionStep previousStep = new ExecutionStep(currentCell, executionThread.findSIBExecutor(currentCell.getSIB()), "(all incoming)", executionThread.getSuccessorFinder(), nextCell); //$NON-NLS-1$
            ExecutionThread newThread = null;
            try {
                // A null parent thread is passed because the continuation has several antecessors,
                // which are recorded just below.
                newThread = executionController.createNewThread(null, model, nextCell, threadName, createEnvironment, previousStep);
            }
            catch (ModelNotExecutableException e) {
                e.printStackTrace();
                assert false : "A ModelNotExecutableException can not be caused by a JoinSIB.";
                return null;
            }
            // Links the continuation to every thread that reached this join.
            executionController.getThreadContainer().addAntecessorThreadRelation(newThread.getThreadID(), synchronizer.getIncomingThreadIDs());
            newThread.setFirstThread(executionThread.getFirstThread());
            ExecutionEnvironment newEnvironment = new ExecutionEnvironment(newThread, synchronizer.getNewContext());
            //create & put tokens from the fork.
            synchronizer.createForkTokens(newEnvironment);

            newThread.setExecutionEnvironment(newEnvironment);
            if (stepping) {
                newThread.setInvisibleBreakpoint(nextCell.getSIB());
            }
            try {
                newThread.execute();
            }
            catch (IllegalExecutionCommandException e) {
                e.printStackTrace();
            }
        }
        // Every thread that reached the join ends here, including the last one, whose work goes on
        // in the new thread.
        executionThread.cancel();
        return null;
    }

    @Override
    public void checkSIB(final SIB sib) {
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
