package de.melledor.jabc.framework.execution;

import de.melledor.Revision;

/**
 * The commands an {@link Executor} accepts. Whether a command is valid in the current status is
 * told by {@link Executor#isValidCommand(Commands)}.
 */
@Revision("$Revision$ $Date$")
public enum Commands {
	/**
	 * A new constant is invalid in every status until isValidCommand handles it.
	 */
	EXECUTE, PAUSE, PROCEED, STEP_OVER, STEP_INTO, STEP_RETURN, STOP, KILL;
}
