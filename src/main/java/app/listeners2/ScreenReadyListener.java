package app.listeners2;

/**
 * Callback that hands a PersonalAddressFragment to the implementer.
 */
public interface ScreenReadyListener {
    void onScreenReady(PersonalAddressFragment personalAddressFragment);
}
