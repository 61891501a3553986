package app.listeners

/**
 * Receives the choice made in the AutoPay dialog: opting out of AutoPay, enabling it, or cancelling
 * an existing AutoPay.
 */
interface DialogListener {
    fun onDisableAutoPay()

    fun onEnableAutoPay()

    fun onCancelAutoPay()
}
