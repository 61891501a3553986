package app.employment;

/**
 * The generated fragment component implements this, so HiltFragmentBaseE can inject
 * SalariedEmpCashWorkFragment.
 */
public interface ComponentInjector {
    void injectFragment(SalariedEmpCashWorkFragment fragment);
}
