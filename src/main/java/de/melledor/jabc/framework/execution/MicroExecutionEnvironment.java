/*
 * Declares access to the local MicroExecutionContext and the pushing and popping of such contexts;
 * implementations supply the behaviour.
 */
package de.melledor.jabc.framework.execution;

import de.melledor.jabc.framework.execution.context.MicroExecutionContext;

  public interface MicroExecutionEnvironment {

    public MicroExecutionContext getLocalContext();

    public MicroExecutionContext pushContext(MicroExecutionContext context);

    public MicroExecutionContext popContext();
  }
