/*
 * Prefetches an app's remote config and then its UI config, storing each result that arrives. Each
 * fetch is started with async into a NetworkRepo field and awaited straight away, so the steps run
 * one after another while the Deferred stays reachable through NetworkRepo. A failed remote fetch
 * is only logged. The remote config is parsed only from a 200 response with a body, and is stored
 * through onUI only when NetworkRepo.isPrefetch is set. The HyperSnapSDK prefetch runs between the
 * two fetches.
 */
package co.belrabex.hyperkyc.data.network

import android.content.Context
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.setRemoteConfig
import co.belrabex.hyperkyc.core.hv.setUIConfig
import co.belrabex.hyperkyc.utils.extensions.hvLogD
import co.belrabex.hyperkyc.utils.extensions.hvLogE
import co.belrabex.hyperkyc.utils.extensions.onUI
import co.belrabex.hypersnapsdk.HyperSnapSDK
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.prefetchInternalWork(
    context: Context,
    appId: String,
    workflowId: String,
) {

    val cacheDir = context.applicationContext.cacheDir

    //fire remote config prefetch
    NetworkRepo.prefetchRemoteConfigDeferred = async {
        NetworkRepo.fetchRemoteConfig(appId, cacheDir)
    }

    //prefetch remote config
    val remoteResult = runCatching {
        // The !! holds because the field was assigned just above.
        NetworkRepo.prefetchRemoteConfigDeferred!!.await()
    }

    remoteResult.exceptionOrNull()?.let { e ->
        // failure is only logged, the prefetch goes on
        hvLogE("Remote config prefetch failed ", e)
    }

    val remoteParsed = remoteResult.getOrNull()

    // Example: a 404, or a 200 with a null body, gives null, so nothing is stored.
    val remoteConfig = if (
        remoteParsed != null &&
        remoteParsed.statusCode == 200 &&
        remoteParsed.body != null
    ) {
        Gson().fromJson(remoteParsed.body, HSRemoteConfig::class.java)
    } else {
        hvLogD("Remote config prefetch failed or returned non-200. Code=${remoteParsed?.statusCode}")
        null
    }

    //store remote config
    if (NetworkRepo.isPrefetch && remoteConfig != null) {
        onUI { context.setRemoteConfig(remoteConfig, appId, workflowId) }
    }

    // prefetch configs through hypersnap
    HyperSnapSDK.prefetchConfigs(
        context.applicationContext,
        listOf(appId),
        3600
    )

    //fire ui config prefetch
    NetworkRepo.prefetchUIConfigDeferred = async {
        NetworkRepo.fetchUIConfig(appId, cacheDir, workflowId)
    }

    // A null result skips setUIConfig, and this await is not wrapped in runCatching.
    val uiParsed = NetworkRepo.prefetchUIConfigDeferred?.await()

    if (uiParsed != null) {
        context.setUIConfig(uiParsed)
    }

}
