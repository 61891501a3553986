package listeners;

/**
 * Called when the user picks the option offered by the terms popup, after the popup is closed.
 */
public interface OptionCallback {
    void onSelected();
}
