package com.nordavex.app.vkyc.callbacks

/**
 * Positive action of the processing dialog on the Aadhaar verification screen. The dialog is
 * already dismissed when its button runs this, so there is nothing left to do.
 */
object PositiveActionCallback : () -> Unit {
    override fun invoke() {}
}
