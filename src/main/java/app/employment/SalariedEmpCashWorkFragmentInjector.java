package app.employment;

/**
 * The generated fragment component implements this, so Hilt_SalariedEmpCashWorkFragment can inject
 * SalariedEmpCashWorkFragment.
 */
public interface SalariedEmpCashWorkFragmentInjector {
    void injectFragment(SalariedEmpCashWorkFragment fragment);
}
