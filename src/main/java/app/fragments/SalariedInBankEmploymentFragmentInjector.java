package app.fragments;

/**
 * Implemented by the generated component. Hilt_SalariedInBankEmploymentFragment casts its component to this type to
 * inject a SalariedInBankEmploymentFragment.
 */
public interface SalariedInBankEmploymentFragmentInjector {
    void injectFragment(SalariedInBankEmploymentFragment salariedInBankEmploymentFragment);
}
