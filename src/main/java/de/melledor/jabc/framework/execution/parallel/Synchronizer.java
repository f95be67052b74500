package de.melledor.jabc.framework.execution.parallel;

import de.melledor.Revision;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.context.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the threads of one fork execution that arrive at a join.
 */
@Revision("$Revision$ $Date$")
public class Synchronizer {

    /**
     * The colors of the first thread that arrived.
     */
    private final long[] firstColors;

    private List<ForkTokenList> tokenLists = new ArrayList<ForkTokenList>();

    private List<String> incomingThreadIDs = new ArrayList<String>();

    /**
     * The context the thread after the join continues in.
     */
    private ExecutionContext newContext;

    public Synchronizer(final long[] colors) {
        // The array is kept as given, not copied.
        this.firstColors = colors;
    }

    public long[] getFirstColors() {
        return firstColors;
    }

    public void addTokenList(final ForkTokenList tokenList) {
        tokenLists.add(tokenList);
    }

    public int getNumberOfTokenLists() {
        return tokenLists.size();
    }

    public void addIncomingThreadID(final String threadID) {
        incomingThreadIDs.add(threadID);
    }

    public String[] getIncomingThreadIDs() {
        // The array is a copy, so changing it adds or removes no IDs.
        return incomingThreadIDs.toArray(new String[incomingThreadIDs.size()]);
    }

    public ExecutionContext getNewContext() {
        return newContext;
    }

    public void setNewContext(final ExecutionContext newContext) {
        this.newContext = newContext;
    }

    /**
     * Puts the token list of the forks around the joined ones into <code>environment</code>: the
     * parent of the shortest collected list, since the join closes the outermost fork it merges.
     * Nothing is put when that was the outermost fork.
     */
    public void createForkTokens(final ExecutionEnvironment environment) {
        // At least one token list must have been added, or get(0) throws
        // IndexOutOfBoundsException.
        ForkTokenList shortest = tokenLists.get(0);
        for (ForkTokenList tokenList : tokenLists) {
            // Strict less-than keeps the first added list when several lists have the same length.
            if (tokenList.getColors().length < shortest.getColors().length) {
                shortest = tokenList;
            }
        }
        // Example: lists with colors {3, 7, 9} and {3, 7} pick the second one, whose parent holds
        // {3}; that parent is put.
        if (shortest.getParent() != null) {
            environment.putLocal("___EXECUTION_FORKTOKENLIST", shortest.getParent());
        }
    }
}
