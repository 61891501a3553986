package app.fragment;

public interface FragmentInjectorA {

  /**
   * Implemented by the generated component; onAttach casts to this type.
   */
  void inject(BankStatementFragment fragment);
}
