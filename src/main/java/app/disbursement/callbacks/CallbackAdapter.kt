/*
 * Adapts a Kotlin lambda to the success listener interfaces of both Google Play services tasks and
 * Play Core tasks, so one object can be registered on either task type.
 */
package app.disbursement.callbacks

import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity

/**
 * Forwards a success result to the wrapped callback; kind selects the owning screen.
 */
class CallbackAdapter(
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : com.google.android.gms.tasks.OnSuccessListener<Any?>, com.google.android.play.core.tasks.OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        // Kinds 0, 1 and 2 pass the result straight to the lambda. Any other kind hands both the
        // lambda and the result to UpdateVerifyAlternateNumberActivity.handleResult.
        when (kind) {
            0 -> {
                callback(result)
            }
            1 -> {
                callback(result)
            }
            2 -> {
                callback(result)
            }
            else -> {
                UpdateVerifyAlternateNumberActivity.handleResult(callback, result)
            }
        }
    }
}
