/*
 * Retries a failed API module by restarting its API flow with retry set to true.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

private suspend fun HKMainActivity.handleApiModuleFailureClickRetry(
    workflowUIState: WorkflowUIState.ApiCall
) {
    startApiFlow(workflowUIState, retry = true)
}
