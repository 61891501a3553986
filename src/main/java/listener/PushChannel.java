package listener;

/**
 * A party registered in PushBuffer.items that is told, on the main thread, when the push
 * notification permission state has been re-checked.
 */
public interface PushChannel {
    void onTriggered();
}
