/*
 * Ten execution states; ThreadContainer compares them by identity against each thread's getStatus
 * result when counting.
 */
package de.melledor.jabc.framework.execution;

import de.melledor.Revision;

  @Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
  public enum Statuses {
    RUNNING, EXECUTING_STEP, PREPARING_PAUSE, PAUSED, SUSPENDED, PREPARING_STOP, STOPPED, DEAD,
    WAITING_FOR_EVENT_RUNNING, WAITING_FOR_EVENT_PAUSED;
  }
