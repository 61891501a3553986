package app.itemclick;

public interface ViewInjector {
    /**
     * HiltFragmentCompat casts its component to this to inject SalariedBasicInfoFragment.
     */
    void injectView(SalariedBasicInfoFragment salariedBasicInfoFragment);
}
