package app.listeners2;

/**
 * Hilt_WhatsAppNumberFragment casts its component to this to inject WhatsAppNumberFragment.
 */
public interface WhatsAppNumberFragmentInjector {
    void injectWhatsAppNumberFragment(WhatsAppNumberFragment fragment);
}
