package app.fragments;

/**
 * Implemented by the generated component. HiltFragmentThree casts its component to this type to
 * inject a SalariedBankStatementFragment.
 */
public interface SalariedBankStatementFragmentInjector {
    void injectSalariedBankStatementFragment(SalariedBankStatementFragment salariedBankStatementFragment);
}
