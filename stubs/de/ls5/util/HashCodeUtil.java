/*
 * Stand-in for de.ls5.util.HashCodeUtil of the maker's utility library, which no registry serves.
 * Holds only the member this code base calls.
 */
package de.ls5.util;

public class HashCodeUtil {

    private static final int PRIME = 37;

    /**
     * Folds the hash code of an object, null-safe, into a seed.
     */
    public static int hash(int seed, Object o) {
        return PRIME * seed + (o == null ? 0 : o.hashCode());
    }

}
