package app.kyc.ui;

public interface FragmentInjector {
    /**
     * Hilt_KycFragment calls this once per instance, passing itself cast to KycFragment.
     */
    void injectFragment(KycFragment fragment);
}
