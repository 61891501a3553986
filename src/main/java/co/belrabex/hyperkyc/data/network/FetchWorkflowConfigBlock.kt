package co.belrabex.hyperkyc.data.network

import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.utils.FormWebViewDriver
import co.belrabex.hyperkyc.utils.extensions.logD
import co.belrabex.hyperkyc.utils.extensions.logE
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * This method returns the workflow configuration for the given [workflowId].
 *
 * @param appId The app ID.
 * @param workflowId The workflow ID.
 * @param cacheDir The cache directory.
 * @param workflowConfigJson The workflow config JSON object as a string.
 *
 * @return [WorkflowConfig]
 */
internal suspend fun CoroutineScope.fetchWorkflowConfigBlock(
    appId: String,
    workflowId: String,
    cacheDir: File,
    workflowConfigJson: String?
): WorkflowConfig {
    try {
        logD { "fetchWorkflowConfig() called with: appId = $appId, workflowId = $workflowId, cacheDir = $cacheDir, workflowConfigJson = $workflowConfigJson" }

        // A prefetched config is used when available, otherwise it is fetched now
        return NetworkRepo.prefetchWorkflowConfigDeferred?.await()
            ?: NetworkRepo.callWorkflowConfigFetchAPI(
                appId,
                workflowId,
                cacheDir,
                0,
                workflowConfigJson
            )
    } catch (throwable: Throwable) {
        // Any failure, including one from awaiting the prefetch, clears the config held in
        // FormWebViewDriver.jsonConfigStore before rethrowing.
        FormWebViewDriver.jsonConfigStore.workflowConfig = null
        logE(throwable) { "fetchWorkflowConfig() failed " }
        // Rethrowing the same throwable lets callers see the original error, and keeps coroutine
        // cancellation propagating, since CancellationException is caught here too.
        throw throwable
    }
}
