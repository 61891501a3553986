package app.employment;

/**
 * The generated fragment component implements this, so HiltFragmentBaseD can inject
 * ObreRiaProofFragment.
 */
public interface ObreRiaProofFragmentInjector {
    void injectObreRiaProofFragment(ObreRiaProofFragment activity);
}
