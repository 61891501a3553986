package app.fragments;

/**
 * Implemented by the generated component. Hilt_SalariedBankStatementFragment casts its component to this type to
 * inject a SalariedBankStatementFragment.
 */
public interface SalariedBankStatementFragmentInjector {
    void injectSalariedBankStatementFragment(SalariedBankStatementFragment salariedBankStatementFragment);
}
