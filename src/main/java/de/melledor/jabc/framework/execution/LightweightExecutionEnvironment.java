package de.melledor.jabc.framework.execution;

import de.melledor.jabc.framework.execution.context.LightweightExecutionContext;
import de.melledor.jabc.framework.execution.el.ContextExpressionEvaluator;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;

import java.util.Map;

  /**
   * A reduced view of an execution environment: the context stack, expression evaluation and
   * per-thread exit branches.
   */
  public interface LightweightExecutionEnvironment {

    public LightweightExecutionContext getLocalContext();

    public LightweightExecutionContext pushContext(LightweightExecutionContext context);

    public LightweightExecutionContext popContext();

    public ContextExpressionEvaluator getExpressionEvaluator();

    public Object evaluate(ContextExpressionFoundation expression);

    public void setThreadExitBranch(String threadIdentifier, String branchName);

    public Map<String, String> getThreadExitBranches();

    public void clearThreadExitBranches();

    /**
     * Returns an object that might be used as a cause for the execution. The meaning of the object depends on the
     * context it is used in.
     * 
     * @return the execution cause to be a part of the execution environment.
     */
    public Object getExecutionCause();
  }
