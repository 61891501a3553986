package app.itemclick;

public interface AddressInfoFragmentInjector {
    /**
     * Hilt_AddressInfoFragment casts its component to this to inject AddressInfoFragment.
     */
    void inject(AddressInfoFragment addressInfoFragment);
}
