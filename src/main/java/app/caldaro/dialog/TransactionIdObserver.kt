/*
 * Stores the received transaction, which may be null, on the OTP sheet and clears the entered PIN.
 */
package app.caldaro.dialog

import epfomodel.EpfoTransaction

class TransactionIdObserver(private val owner: EpfoOtpBottomSheet) {
    suspend fun onTransaction(transaction: EpfoTransaction?) {
        with(owner.binding) {
            pinEntry.text?.clear()
            owner.transactionId = transaction
        }
    }
}
