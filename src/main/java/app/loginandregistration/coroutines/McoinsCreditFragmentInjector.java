/*
 * Declares the argument-less inject call that McoinsCreditFragmentBase makes on its component.
 */
package app.loginandregistration.coroutines;

public interface McoinsCreditFragmentInjector {
    void inject();
}
