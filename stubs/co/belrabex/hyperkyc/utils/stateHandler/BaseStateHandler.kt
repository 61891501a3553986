// Stand-in for the KYC SDK's BaseStateHandler (anonymised package co.belrabex, no artifact serves it):
// keeps one module's HKStateData as JSON in a file under the app's cache directory (java.io.tmpdir on
// Android), so a result that arrives while the screen is being recreated can be read back once.
package co.belrabex.hyperkyc.utils.stateHandler

import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hypersnapsdk.objects.HVError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

abstract class BaseStateHandler {

    val gson: Gson = Gson()

    private var activityRecreated = false
    private var currentStateFile: File? = null

    /** Whether the screen that owns this handler was recreated (set by the screen). */
    fun isActivityRecreated(): Boolean = activityRecreated

    fun setActivityRecreated(recreated: Boolean) {
        activityRecreated = recreated
    }

    /** The state file of [moduleId]; deleteState() removes the last one asked for. */
    fun getStateFile(moduleId: String): File =
        File(stateDirectory(), "hk_state_${moduleId.replace(File.separatorChar, '_')}.json")
            .also { currentStateFile = it }

    fun deleteState() {
        currentStateFile?.delete()
        currentStateFile = null
    }

    /** Saved state that is missing or unreadable ends the module with a retrieval error. */
    fun throwOnRetrievalFailure(): Nothing =
        throw HSBridgeException(HVError(RETRIEVAL_FAILURE_CODE, "Unable to retrieve the saved module state"))

    /**
     * Writes [stateData] to [moduleId]'s state file. [viewModelNeedsToBeRecreated] is recorded as the
     * handler's recreated flag, so the restored screen knows to read the state back.
     */
    suspend fun storeState(stateData: HKStateData, moduleId: String, viewModelNeedsToBeRecreated: Boolean) =
        withContext(Dispatchers.IO) {
            getStateFile(moduleId).writeText(gson.toJson(stateData))
            activityRecreated = viewModelNeedsToBeRecreated
        }

    private fun stateDirectory(): File =
        File(System.getProperty("java.io.tmpdir") ?: ".", "hk_state").apply { mkdirs() }

    private companion object {
        const val RETRIEVAL_FAILURE_CODE = 2
    }
}
