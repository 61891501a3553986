package app.callbacks

/**
 * Receives one result of type T, e.g. the OTP MySMSBroadcastReceiver reads from an SMS.
 */
interface ResponseCallback<T> {
    fun onResponse(result: T?)
}
