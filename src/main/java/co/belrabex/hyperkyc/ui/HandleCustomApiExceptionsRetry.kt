/*
 * Retries after a custom API exception by restarting the same API flow with retry enabled.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

private suspend fun HKMainActivity.handleCustomApiExceptionClickRetry(
    workflowUIState: WorkflowUIState.ApiCall
) {
    startApiFlow(workflowUIState, retry = true)
}
