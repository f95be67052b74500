package de.melledor.jabc.sib;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;

/**
 * A SIB that checks its own use in a model.
 */
@Revision("$Revision$ $Date$")
public interface LocalCheck {

    /**
     * The checks <code>SIBUtilities.execute(String, SIB)</code> runs by key.
     */
    @Revision("$Revision$ $Date$")
    public static enum StandardCheck {
        /** The SIB has no documentation. */
        NOT_DOCUMENTED("notDocumented"),
        /** An outgoing edge has no branch. */
        MISSING_BRANCH_LABELS("missingBranchLabels"),
        /** An incoming edge has no source. */
        MISSING_SOURCES("missingSources"),
        /** An outgoing edge has no target. */
        MISSING_TARGETS("missingTargets"),
        /** A branch of the SIB is on no outgoing edge. */
        UNASSIGNED_BRANCHES("unassignedBranches"),
        /** The SIB has no edges at all. */
        NO_EDGES("noEdges");

        /**
         * The string a check is selected by. Every constant needs its own key, otherwise two
         * checks could not be told apart.
         */
        private String key;

        private StandardCheck(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Checks the SIB, reporting through <code>SIBUtilities.addError/addWarn</code>.
     *
     * @param sib the SIB of this object.
     */
    public void checkSIB(SIB sib);

    /**
     * @return the kind of check.
     */
    public Object type();
}
