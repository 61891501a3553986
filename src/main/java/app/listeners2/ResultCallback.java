package app.listeners2;

/**
 * Callback that hands a PersonalInfoFragment to the implementer.
 */
public interface ResultCallback {
    void onResult(PersonalInfoFragment personalInfoFragment);
}
