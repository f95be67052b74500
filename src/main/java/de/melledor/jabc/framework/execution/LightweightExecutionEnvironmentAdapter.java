/*
 * Presents a full ExecutionEnvironment through the lightweight interface by forwarding each call
 * to it. Returned contexts are wrapped with LightweightExecutionContextAdapter.getInstance, and
 * pushed contexts are unwrapped again. Expression evaluation goes through a ContextExpression
 * built from the foundation object. Equality, hash code and string form all follow the wrapped
 * environment, so two adapters over the same environment compare equal.
 */
package de.melledor.jabc.framework.execution;

import de.melledor.jabc.framework.execution.context.ExecutionContext;
import de.melledor.jabc.framework.execution.context.LightweightExecutionContext;
import de.melledor.jabc.framework.execution.context.LightweightExecutionContextAdapter;
import de.melledor.jabc.framework.execution.el.ContextExpressionEvaluator;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;

import java.util.Map;

  public class LightweightExecutionEnvironmentAdapter implements LightweightExecutionEnvironment {

    private ExecutionEnvironment environment;

    /**
     * A null environment is rejected at once, so every later delegation can rely on it being
     * present.
     */
    public LightweightExecutionEnvironmentAdapter(ExecutionEnvironment environment) {
      if (environment == null) {
        throw new NullPointerException("environment missing");
      }
      this.environment = environment;
    }

    @Override
    public LightweightExecutionContext getLocalContext() {
      ExecutionContext realContext = environment.getLocalContext();
      return LightweightExecutionContextAdapter.getInstance(realContext);
    }

    @Override
    public LightweightExecutionContext popContext() {
      ExecutionContext realContext = environment.popContext();
      return LightweightExecutionContextAdapter.getInstance(realContext);
    }

    @Override
    public LightweightExecutionContext pushContext(LightweightExecutionContext context) {
      // Only contexts from the adapter family can be pushed; with assertions disabled, any other
      // implementation fails at the cast with ClassCastException. The caller's own wrapper is
      // returned rather than a new wrapper of the pushed context.
      assert (context instanceof LightweightExecutionContextAdapter);

      ExecutionContext realContext = ((LightweightExecutionContextAdapter) context).getContext();
      ExecutionContext topContext = environment.pushContext(realContext);
      assert (topContext == realContext);
      return context;
    }

    @Override
    public ContextExpressionEvaluator getExpressionEvaluator() {
      return environment.getContextExpressionEvaluator();
    }

    @Override
    public Object evaluate(ContextExpressionFoundation expression) {
      if (expression == null) {
        throw new NullPointerException();
      }
      try {
        // Any failure during evaluation is rethrown as IllegalArgumentException, with the
        // expression text as message and the original exception as cause.
        return new ContextExpression(expression).evaluate(environment);
      } catch (Exception e) {
        throw new IllegalArgumentException(expression.getExpression(), e);
      }
    }

    @Override
    public void setThreadExitBranch(String threadIdentifier, String branchName) {
      environment.setThreadExitBranch(threadIdentifier, branchName);
    }

    @Override
    public void clearThreadExitBranches() {
      environment.clearThreadExitBranches();
    }

    @Override
    public Map<String, String> getThreadExitBranches() {
      return environment.getThreadExitBranches();
    }

    @Override
    public Object getExecutionCause() {
      // This adapter records no cause, so callers always receive null.
      return null;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof LightweightExecutionEnvironmentAdapter)) {
        return false;
      }
      LightweightExecutionEnvironmentAdapter that = (LightweightExecutionEnvironmentAdapter) obj;
      return environment.equals(that.environment);
    }

    @Override
    public int hashCode() {
      return environment.hashCode();
    }

    @Override
    public String toString() {
      return String.valueOf(environment);
    }
  }
