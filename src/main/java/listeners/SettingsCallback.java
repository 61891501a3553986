package listeners;

/**
 * Called when the user accepts the prompt to change the keyboard language; implementers clear their
 * input and open the system locale settings.
 */
public interface SettingsCallback {
    void onSettingsSelected();
}
