package callbacks

/**
 * Told when the user acts on the payment-overdue dialog, after the dialog is dismissed.
 */
interface OnPaymentOverdueCallback {
    fun onPaymentOverdue()
}
