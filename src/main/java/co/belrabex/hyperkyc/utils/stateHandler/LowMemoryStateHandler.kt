/*
 * Restores a saved DocData result for a module from its state file on the IO dispatcher,
 * converting the stored response and raising any stored error as an HSBridgeException. Missing or
 * unusable state is handed to throwOnRetrievalFailure from the base handler.
 */
package co.belrabex.hyperkyc.utils.stateHandler

import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.logDebug
import co.belrabex.hyperkyc.utils.extensions.logError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LowMemoryStateHandler : BaseStateHandler() {

    suspend fun retrieveState(moduleId: String): HyperKycData.DocData = withContext(Dispatchers.IO) {
        logDebug { "retrieveState: called for ${HyperKycData.DocData::class.java.canonicalName} with moduleId=[$moduleId]" }

        val file = getStateFile(moduleId)

        if (!file.exists()) { throwOnRetrievalFailure() }

        // A malformed file yields null instead of throwing, so it ends in the retrieval-failure
        // path below.
        val hvData = runCatching { gson.fromJson(file.readText(), HKStateData::class.java) }.getOrNull()
        logDebug { "retrieveState: hvData from file: $hvData" }
        val docData = runCatching {
            // Only hvResponse is converted; an absent response leaves docData null.
            hvData?.let { (_, hvResponse, hvError, extras) ->
                hvResponse?.let {
                    HyperKycData.DocData.from(gson, "", it)
                }
            }
        }.onFailure {
            logError(it) { "retrieveState: Unable to parse JSON for ${HyperKycData.DocData::class.simpleName}. " +
                    "File: ${file.name}" }
        }.getOrNull()

        // The stored state is consumed once, whether or not it could be parsed
        deleteState()
        // A stored error takes precedence over any parsed response, which is passed along with it.
        hvData?.hvError?.let { throw HSBridgeException(it, hvData.hvResponse) }
        docData ?: throwOnRetrievalFailure()
    }
}
