package app.listeners

/**
 * Hears the OTP that MySMSBroadcastReceiver reads from an incoming SMS.
 */
interface OtpReceivedListener {
    fun onOtpReceived(value: String?)
}
