/*
 * Retries a failed module by running the supplied suspending click action directly.
 */
package co.belrabex.hyperkyc.ui

private suspend fun HKMainActivity.handleModuleFailureClickRetry(onClick: suspend () -> Unit) {
    onClick()
}
