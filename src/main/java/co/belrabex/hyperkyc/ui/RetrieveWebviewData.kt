/*
 * Rebuilds a webview module's result from the JSON state file that the low-memory state handler
 * keeps for that module. The file text is parsed into HKStateData, and its fourth component is
 * cast to WebviewData. A parse failure or a cast to another type becomes null rather than an
 * exception. Stored state is cleared before any saved error is rethrown.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.d
import co.belrabex.hyperkyc.utils.extensions.e
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import kotlinx.coroutines.CoroutineScope

/*
*  Reads the saved state of a webview module back from its state file, clears the stored state and returns the webview data.
* */
internal suspend fun LowMemoryStateHandler.retrieveWebviewData(moduleId: String, scope: CoroutineScope): HyperKycData.WebviewData {
    val t1 = "retrieveState: called for ${HyperKycData.WebviewData::class.java.canonicalName} with moduleId=[${moduleId}]"
    scope.d(t1)
    val file = getStateFile(moduleId)
    // A missing file ends the call here, before any state is cleared.
    if (!file.exists()) return throwOnRetrievalFailure()
    val hvData: HKStateData? = kotlin.runCatching {
        gson.fromJson(file.readText(Charsets.UTF_8), HKStateData::class.java)
    }.getOrNull()
    val t2 = "retrieveState: hvData from file: $hvData"
    scope.d(t2)
    val data: HyperKycData.WebviewData? = kotlin.runCatching {
        hvData?.let { hKStateData ->
            val (_, _, _, moduleData) = hKStateData
            // A moduleData of another type gives null, which later ends in
            // throwOnRetrievalFailure.
            moduleData as? HyperKycData.WebviewData
        }
    }.also {
        it.exceptionOrNull()?.let { exception ->
            val t3 = "retrieveState: Unable to parse JSON for ${HyperKycData.WebviewData::class.simpleName}. File: ${file.name}"
            scope.e(t3, exception)
        }
    }.getOrNull()
    // Clear the stored state
    deleteState()
    // A stored HVError is rethrown as HSBridgeException
    hvData?.hvError?.let { hvError -> throw HSBridgeException(hvError, hvData.hvResponse) }
    // This is reached only when no error was stored. Null data then counts as a retrieval failure.
    data ?: throwOnRetrievalFailure()
    return data
}
