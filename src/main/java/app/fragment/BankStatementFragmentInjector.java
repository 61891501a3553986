/*
 * Injects a BankStatementFragment; its Hilt base calls this on first attach.
 */
package app.fragment;

public interface BankStatementFragmentInjector {

  void inject(BankStatementFragment fragment);
}
