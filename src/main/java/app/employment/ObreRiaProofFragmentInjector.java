package app.employment;

/**
 * The generated fragment component implements this, so Hilt_ObreRiaProofFragment can inject
 * ObreRiaProofFragment.
 */
public interface ObreRiaProofFragmentInjector {
    void injectObreRiaProofFragment(ObreRiaProofFragment activity);
}
