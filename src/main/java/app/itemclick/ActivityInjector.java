package app.itemclick;

public interface ActivityInjector {
    /**
     * HiltFragmentBase casts its component to this to inject SalariedWhatsappFragment.
     */
    void injectActivity(SalariedWhatsappFragment fragment);
}
