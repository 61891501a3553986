// Stand-in for the KYC SDK's main view model (anonymised package co.belrabex, no artifact serves it):
// what the SDK's screens share during one flow: the journey id, the loader state, the results the
// workflow's modules produced, the low-memory state handler, the event that ends the flow, and the
// remote-config fetch.
package co.belrabex.hyperkyc.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.data.models.HyperBrilaRix
import co.belrabex.hyperkyc.data.network.NetworkRepo
import co.belrabex.hyperkyc.ui.models.FinishWithResultEvent
import co.belrabex.hyperkyc.ui.models.LoadingUIState
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperkyc.webCore.ui.Result
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import java.io.IOException

class MainVM(application: Application) : AndroidViewModel(application) {

    val gson = Gson()

    var journeyId: String? = null

    internal val lowMemoryStateHandler = LowMemoryStateHandler()

    val loadingUIStateFlow = MutableStateFlow(LoadingUIState.Processing)

    val finishWorkflowEventFlow = MutableSharedFlow<FinishWithResultEvent>(replay = 1)

    /** Output of each finished module, by module id. */
    val moduleResults = mutableMapOf<String, Any?>()

    /**
     * The app's remote config: the prefetched one when a prefetch ran, else fetched now. An app
     * without one (HTTP 404) runs with the defaults.
     */
    fun fetchRemoteConfig(hyperBrilaRix: HyperBrilaRix): Flow<Result<HSRemoteConfig>> = flow {
        emit(Result.Progress)
        val response = try {
            NetworkRepo.prefetchRemoteConfigDeferred?.await()
                ?: NetworkRepo.callRemoteConfigFetchAPI(hyperBrilaRix.appId, getApplication<Application>().cacheDir, 0)
        } catch (e: Exception) {
            emit(Result.Error(e))
            return@flow
        }
        when {
            response.statusCode == 200 && response.body != null ->
                emit(Result.Success(gson.fromJson(response.body, HSRemoteConfig::class.java)))
            response.statusCode == 404 -> emit(Result.Success(HSRemoteConfig()))
            else -> emit(Result.Error(IOException("Remote config fetch failed with HTTP ${response.statusCode}")))
        }
    }
}
