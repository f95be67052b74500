package de.melledor.jabc.framework.execution.exceptions;

import de.melledor.Revision;

/**
 * A ContextException is thrown by SIBs in their <code>getContextInstance</code> method by a call to
 * <ul>
 *    <li><code>ExecutionContext.getGlobalContext().*</code></li>
 *    <li><code>ExecutionContext.getModelContext().*</code></il>
 *    <li><code>ExecutionContext.getDataModelManager().*</code></li>
 *
 * </ul>
 * if something unexpected happens during execution.
 */
@Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
public class ContextException extends RuntimeException {

    /**
     * Unchecked, so a SIB's getContextInstance can let it propagate without declaring it in a
     * throws clause.
     */
    public ContextException(String message) {
        super(message);
    }

}
