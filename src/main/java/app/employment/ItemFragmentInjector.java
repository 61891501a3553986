package app.employment;

/**
 * The generated fragment component implements this, so HiltFragmentBaseF can inject
 * SalariedPrimaryBankFragment.
 */
public interface ItemFragmentInjector {
    void injectItemFragment(SalariedPrimaryBankFragment fragment);
}
