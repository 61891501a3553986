package app.listeners2;

/**
 * Hilt_PersonalInfoFragment casts its component to this to inject PersonalInfoFragment.
 */
public interface PersonalInfoFragmentInjector {
    void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
