package app.dialog.listener

/**
 * Choices made in the AutoPay consent dialog (BaseDialogFragment). Each has an empty default, so a
 * caller overrides only the ones it acts on.
 */
interface DialogListener {
    /** The user accepted AutoPay. */
    fun onAccept() {}

    /** The user declined AutoPay. */
    fun onDecline() {}

    /** The dialog was closed without a choice. */
    fun onDismiss() {}
}
