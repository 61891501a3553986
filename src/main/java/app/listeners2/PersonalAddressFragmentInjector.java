package app.listeners2;

/**
 * Hilt_PersonalAddressFragment casts its component to this to inject PersonalAddressFragment.
 */
public interface PersonalAddressFragmentInjector {
    void injectPersonalAddressFragment(PersonalAddressFragment personalAddressFragment);
}
