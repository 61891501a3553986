package app.itemclick;

public interface FragmentInjector {
    /**
     * HiltFragmentFlagged casts its component to this to inject AddressInfoFragment.
     */
    void inject(AddressInfoFragment addressInfoFragment);
}
