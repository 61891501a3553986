package app.itemclick;

public interface FragmentInjector {
    /**
     * Hilt_AddressInfoFragment casts its component to this to inject AddressInfoFragment.
     */
    void inject(AddressInfoFragment addressInfoFragment);
}
