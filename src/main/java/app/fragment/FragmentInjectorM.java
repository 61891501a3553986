/*
 * No-argument injector that Hilt_OtpFragment calls on its first attach.
 */
package app.fragment;

public interface FragmentInjectorM {

  void inject();
}
