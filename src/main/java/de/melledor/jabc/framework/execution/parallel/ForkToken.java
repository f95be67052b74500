package de.melledor.jabc.framework.execution.parallel;

import de.melledor.Revision;

/**
 * The token of one fork execution: its color and the number of threads the fork started.
 */
@Revision("$Revision$ $Date$")
public class ForkToken {

    /**
     * The color the next fork execution gets.
     */
    private static long nextColor = 0;

    private final long color;

    private final int numberOfThreads;

    public ForkToken(final long color, final int numberOfThreads) {
        this.color = color;
        this.numberOfThreads = numberOfThreads;
    }

    /**
     * @return a color no other fork execution of this VM has got.
     */
    public static synchronized long getNextColor() {
        // Synchronized on the class so that two forks starting at once cannot get the same color;
        // the counter hands out 0, 1, 2 and so on.
        return nextColor++;
    }

    public long getColor() {
        return color;
    }

    public int getNumberOfThreads() {
        return numberOfThreads;
    }
}
