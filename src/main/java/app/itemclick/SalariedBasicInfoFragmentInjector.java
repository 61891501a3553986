package app.itemclick;

public interface SalariedBasicInfoFragmentInjector {
    /**
     * HiltFragmentCompat casts its component to this to inject SalariedBasicInfoFragment.
     */
    void injectSalariedBasicInfoFragment(SalariedBasicInfoFragment salariedBasicInfoFragment);
}
