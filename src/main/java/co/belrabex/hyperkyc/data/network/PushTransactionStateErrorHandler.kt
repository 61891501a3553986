/*
 * Rethrows every error it receives, so failures reach the caller unchanged.
 */
package co.belrabex.hyperkyc.data.network

object PushTransactionStateErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        throw it;
    }

}
