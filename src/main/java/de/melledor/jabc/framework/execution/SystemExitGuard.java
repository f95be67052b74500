/*
 * Installs a process-wide security manager that stops code in the execution thread group from
 * exiting the JVM or replacing the security manager. Other checks made through checkPermission
 * return without throwing, because the override never calls the default implementation.
 */
package de.melledor.jabc.framework.execution;

import de.melledor.Revision;

import java.security.Permission;

  @Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
  public class SystemExitGuard {

    private static String EXIT_VM = "exitVM";
    private static String SET_SECURITY_MANAGER = "setSecurityManager";

    public static class ExitTrappedException extends SecurityException {
      public ExitTrappedException() {
        super("A SIB must not call System.exit.");
      }
    }

    public static class SetSecurityManagerTrappedException extends SecurityException {
      public SetSecurityManagerTrappedException() {
        super("A SIB must not change the SecurityManager.");
      }
    }

    public static class SystemExitGuardSecurityManager extends SecurityManager {
      @Override
      public void checkPermission(Permission permission) {
        String permissionName = permission.getName();

        // Exit permissions are named "exitVM." followed by the status code, hence the prefix test;
        // setSecurityManager is matched exactly.
        if (permissionName.startsWith(EXIT_VM) || SET_SECURITY_MANAGER.equals(permissionName)) {

          ThreadGroup tracerThreadGroup = ExecutionThread.getThreadGroup();
          ThreadGroup currentThreadGroup = Thread.currentThread().getThreadGroup();

          // Groups are compared by name, not identity, so a thread in any group sharing the
          // execution group's name is blocked as well.
          if (tracerThreadGroup.getName().equals(currentThreadGroup.getName())) {
            if (permissionName.startsWith(EXIT_VM)) {
              throw new ExitTrappedException();
            } else if (SET_SECURITY_MANAGER.equals(permissionName)) {
              throw new SetSecurityManagerTrappedException();
            }
          }
        }
      }
    }

    /**
     * Exit calls from threads outside the execution thread group still succeed after this.
     */
    public static void forbidSystemExitCallForTracer() {
      SecurityManager securityManager = new SystemExitGuardSecurityManager();
      System.setSecurityManager(securityManager);
    }

  }
