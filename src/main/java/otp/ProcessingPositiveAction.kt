package otp

/**
 * Positive action of the processing dialog on the OTP screen. The dialog is already dismissed
 * when its button runs this, so there is nothing left to do.
 */
object ProcessingPositiveAction : () -> Unit {
    override fun invoke() {}
}
