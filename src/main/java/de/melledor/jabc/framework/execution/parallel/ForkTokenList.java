package de.melledor.jabc.framework.execution.parallel;

import de.melledor.Revision;

import java.util.ArrayList;
import java.util.List;

/**
 * The tokens of all forks a thread is inside, from the outermost fork to the innermost.
 */
@Revision("$Revision$ $Date$")
public class ForkTokenList {

    private List<ForkToken> tokens = new ArrayList<ForkToken>();

    /**
     * The list of the enclosing forks, null outside of any fork.
     */
    private ForkTokenList parent;

    /**
     * Fills this list with the tokens of <code>parent</code> and a new innermost token.
     * @param color the color of the fork execution
     * @param numberOfThreads the number of threads the fork starts
     * @param parent the token list of the forking thread, may be null
     */
    public void newForkTokens(final long color, final int numberOfThreads, final ForkTokenList parent) {
        this.parent = parent;
        // Clearing first lets a list be refilled for a new fork without keeping its old tokens.
        tokens.clear();
        if (parent != null) {
            // The parent's tokens are copied into this list, so refilling this list leaves the
            // parent's list as it is.
            tokens.addAll(parent.tokens);
        }
        tokens.add(new ForkToken(color, numberOfThreads));
    }

    /**
     * @return the colors of the tokens, outermost fork first.
     */
    public long[] getColors() {
        // Example: inside two nested forks with colors 3 and 7 this returns {3, 7}, and the length
        // is the nesting depth.
        long[] colors = new long[tokens.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = tokens.get(i).getColor();
        }
        return colors;
    }

    public ForkTokenList getParent() {
        return parent;
    }
}
