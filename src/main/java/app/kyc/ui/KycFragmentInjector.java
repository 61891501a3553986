package app.kyc.ui;

public interface KycFragmentInjector {
    /**
     * Hilt_KycFragment calls this once per instance, passing itself cast to KycFragment.
     */
    void injectFragment(KycFragment fragment);
}
