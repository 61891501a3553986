package app.itemclick;

public interface SalariedBasicInfoFragmentInjector {
    /**
     * Hilt_SalariedBasicInfoFragment casts its component to this to inject SalariedBasicInfoFragment.
     */
    void injectSalariedBasicInfoFragment(SalariedBasicInfoFragment salariedBasicInfoFragment);
}
