package app.listeners2;

/**
 * Delivers the fragment itself as the result.
 */
public interface FragmentCallback {
    void onResult(WhatsAppNumberFragment fragment);
}
