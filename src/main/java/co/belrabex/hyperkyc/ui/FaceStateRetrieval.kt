/*
 * Restores a module's saved face state from its file as the caller's FaceData subtype, deleting
 * the state once read.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.logDebug
import co.belrabex.hyperkyc.utils.extensions.logError
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun <reified T : HyperKycData.FaceData> LowMemoryStateHandler.retrieveState(
    scope: CoroutineScope,
    moduleId: String
): T {
    scope.logDebug("retrieveState: called for ${T::class.java.canonicalName} with moduleId=[$moduleId]")

    val file = getStateFile(moduleId)
    if (!file.exists()) {
        // No file means nothing was saved; deleteState is not reached on this path.
        return throwOnRetrievalFailure()
    }

    // A read or JSON failure yields null silently, unlike the logged conversion failure below.
    val data = runCatching {
        file.readText().let { gson.fromJson(it, HKStateData::class.java) }
    }.getOrNull()

    scope.logDebug("retrieveState: hvData from file: $data")

    val hvData = runCatching {
        data?.let {
            // Only the second component, faceData, is used; a result that is not T becomes null
            // through the safe cast.
            val (_, faceData, _, _) = it
            faceData?.let { fData ->
                HyperKycData.FaceData.from(gson, fData) as? T
            }
        }
    }.onFailure {
        scope.logError(
            "retrieveState: Unable to parse JSON for ${T::class.simpleName}. File: ${file.name}",
            it
        )
    }.getOrNull()

    // Runs before the error check, so the state is cleared even when an exception follows.
    deleteState()

    data?.hvError?.let {
        throw HSBridgeException(it, data.hvResponse)
    }

    return hvData ?: return throwOnRetrievalFailure()
}
