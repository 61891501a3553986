/*
 * Restores the webview data saved for a module from its state file and deletes the saved state
 * before returning or throwing. A stored error is rethrown as HSBridgeException, and missing or
 * unusable output goes to throwOnRetrievalFailure.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.logDebug
import co.belrabex.hyperkyc.utils.extensions.logError
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler

import kotlin.text.Charsets

// Reads the saved state for the module, deletes it and returns the stored webview data
internal suspend fun LowMemoryStateHandler.retrieveWebViewData(
    moduleId: String,
): HyperKycData.WebviewData {
    logDebug { "retrieveState: called for ${HyperKycData.WebviewData::class.java.canonicalName} with moduleId=[$moduleId]" }
    val file = getStateFile(moduleId)
    if (!file.exists()) {
        throwOnRetrievalFailure()
    }

    // Unreadable or malformed JSON becomes null instead of an exception, so it later ends in
    // throwOnRetrievalFailure.
    val hvData: HKStateData? = runCatching {
        gson.fromJson(file.readText(Charsets.UTF_8), HKStateData::class.java)
    }.getOrNull()

    logDebug { "retrieveState: hvData from file: $hvData" }

    val webViewData = runCatching {
        hvData?.let {
            val (_, _, _, output) = it
            output as? HyperKycData.WebviewData
        }
    }.getOrElse { throwable ->
        logError(
            message = "retrieveState: Unable to parse JSON for ${HyperKycData.WebviewData::class.java.kotlin.qualifiedName}. File: ${file.name}",
            throwable = throwable
        )
        null
    }

    // This runs before both throws below, so the state is removed even when retrieval fails.
    deleteState()

    // A stored error wins over any output that was also saved.
    if (hvData?.hvError != null) {
        throw HSBridgeException(hvData.hvError, hvData.hvResponse)
    }

    if (webViewData == null) {
        throwOnRetrievalFailure()
    }

    // This is non-null, since throwOnRetrievalFailure must not return for this to compile.
    return webViewData
}
