package app.itemclick;

public interface SalariedWhatsappFragmentInjector {
    /**
     * Hilt_SalariedWhatsappFragment casts its component to this to inject SalariedWhatsappFragment.
     */
    void injectSalariedWhatsappFragment(SalariedWhatsappFragment fragment);
}
