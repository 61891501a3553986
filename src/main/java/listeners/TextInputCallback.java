package listeners;

/**
 * Receives the text the user entered in an input popup.
 */
public interface TextInputCallback {
    void onTextEntered(String text);
}
