package app.obretec;

/**
 * No-argument inject() that HiltTestDetailsFragment calls once, on its first attach.
 */
public interface TestDetailsFragmentInjector {
    void inject();
}
