package de.melledor.jabc.framework.sib;

/**
 * This enum is the counterpart of the <em>SIBClassWrapper.DOCTYPE_*</em> constants
 * and should be used from programmers creating SIBs.
 */
public enum DocType {
  SIB, BRANCH, FIELD, HELP;
  /**
   * Each constant equals that value's ordinal(). Keep them in step if values are reordered.
   */
  public static final int SIB_ORDINAL    = 0;
  public static final int BRANCH_ORDINAL = 1;
  public static final int FIELD_ORDINAL  = 2;
  public static final int HELP_ORDINAL   = 3;
}
