/*
 * Wraps the activity so that invoking it finishes with an "error" result carrying the given code
 * and message, a null second argument and false as the last argument.
 */
package co.belrabex.hyperkyc.webCore.ui

private class HKConfigLoadingActivityRetryFinisher(
    private val activity: HKConfigLoadingActivity,
    private val errorCode: Int?,
    private val retryError: String?
) {
    operator fun invoke() {
        activity.finishWithResult(
            "error",
            null,
            errorCode,
            retryError,
            false
        )
    }
}
