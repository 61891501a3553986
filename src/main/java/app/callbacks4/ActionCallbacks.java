package app.callbacks4;

/**
 * Actions of the credit-limit consent dialog: the new limit confirmed, or the dialog dismissed.
 */
public interface ActionCallbacks {
    void onLimitConfirmed();

    void onLimitDismissed();
}
