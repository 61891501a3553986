/*
 * No-argument injector that Hilt_BusinessInformationFragment calls on its first attach.
 */
package app.fragment;

public interface FragmentInjectorW {

  void inject();
}
