package app.itemclick;

public interface SalariedWhatsappFragmentInjector {
    /**
     * HiltFragmentBase casts its component to this to inject SalariedWhatsappFragment.
     */
    void injectSalariedWhatsappFragment(SalariedWhatsappFragment fragment);
}
