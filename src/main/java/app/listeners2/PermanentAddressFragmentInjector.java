package app.listeners2;

/**
 * Implemented by the component; Hilt_PermanentAddressFragment casts its component to this to inject
 * PermanentAddressFragment.
 */
public interface PermanentAddressFragmentInjector {
    void inject(PermanentAddressFragment fragment);
}
