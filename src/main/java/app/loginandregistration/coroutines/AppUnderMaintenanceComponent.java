/*
 * Injection hook with no argument, which HiltAppUnderMaintenanceFragment calls on its generated
 * component.
 */
package app.loginandregistration.coroutines;

public interface AppUnderMaintenanceComponent {
  void inject();
}
