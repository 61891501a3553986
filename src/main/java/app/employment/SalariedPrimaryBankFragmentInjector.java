package app.employment;

/**
 * The generated fragment component implements this, so Hilt_SalariedPrimaryBankFragment can inject
 * SalariedPrimaryBankFragment.
 */
public interface SalariedPrimaryBankFragmentInjector {
    void injectSalariedPrimaryBankFragment(SalariedPrimaryBankFragment fragment);
}
