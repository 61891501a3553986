/*
 * No-argument injector that Hilt_BankDetailsFragment calls on its first attach.
 */
package app.fragment;

public interface FragmentInjectorK {

  void inject();
}
