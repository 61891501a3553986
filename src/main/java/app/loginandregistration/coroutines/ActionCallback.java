/*
 * Callback with no arguments and no result, used as a bare action.
 */
package app.loginandregistration.coroutines;

public interface ActionCallback {
  void perform();
}
