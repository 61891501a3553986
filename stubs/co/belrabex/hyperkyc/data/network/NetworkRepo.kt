// Stand-in for the KYC SDK's NetworkRepo (anonymised package co.belrabex, no artifact serves it): the
// SDK's config service. Remote, UI and workflow configs are fetched over HTTP from "hyperkyc/" under
// the stand-in server the app uses (system property "nordavex.server.url", default
// http://localhost:8080/), kept as files in the cache directory and reused while younger than the
// caller's maximum age. Prefetches started before a flow are held as Deferreds the flow awaits.
package co.belrabex.hyperkyc.data.network

import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.RemoteConfigResponse
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import com.google.gson.Gson
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

internal object NetworkRepo {

    private val gson = Gson()
    private val client by lazy { OkHttpClient() }

    private val baseUrl: String
        get() = System.getProperty("nordavex.server.url", "http://localhost:8080/").removeSuffix("/") + "/hyperkyc/"

    /** True while configs are being prefetched ahead of a flow. */
    var isPrefetch: Boolean = false

    var prefetchRemoteConfigDeferred: Deferred<RemoteConfigResponse>? = null
    var prefetchDefaultRemoteConfigDeferred: Deferred<RemoteConfigResponse>? = null
    var prefetchWorkflowConfigDeferred: Deferred<WorkflowConfig>? = null
    var prefetchUIConfigDeferred: Deferred<HSUIConfig?>? = null

    /** Raw JSON of the configs fetched for the current flow, by kind. */
    private val rawConfigJSONs = mutableMapOf<String, String>()

    suspend fun fetchRemoteConfig(appId: String, cacheDir: File): RemoteConfigResponse =
        callRemoteConfigFetchAPI(appId, cacheDir, 0)

    suspend fun callRemoteConfigFetchAPI(appId: String, cacheDir: File, cacheMaxAgeSeconds: Int): RemoteConfigResponse =
        fetch(listOf("remote-config", appId), File(cacheDir, "hk_remote_config_$appId.json"), cacheMaxAgeSeconds)
            .also { if (it.statusCode == 200) it.body?.let { body -> keepRaw("remoteConfig", body) } }

    /** The default remote config from the service; when it cannot be reached, [defaultRemoteConfigJson]. */
    suspend fun callDefaultRemoteConfigFetchAPI(cacheDir: File, defaultRemoteConfigJson: String): RemoteConfigResponse =
        try {
            fetch(listOf("remote-config", "default"), File(cacheDir, "hk_remote_config_default.json"), 0)
        } catch (e: IOException) {
            RemoteConfigResponse(200, defaultRemoteConfigJson)
        }

    /** The workflow's config: [workflowConfigJson] when the caller has it, else from the service. */
    suspend fun callWorkflowConfigFetchAPI(
        appId: String,
        workflowId: String,
        cacheDir: File,
        cacheMaxAgeSeconds: Int,
        workflowConfigJson: String? = null,
    ): WorkflowConfig {
        val json = workflowConfigJson ?: fetch(
            listOf("workflow", appId, workflowId),
            File(cacheDir, "hk_workflow_${appId}_$workflowId.json"),
            cacheMaxAgeSeconds,
        ).let { response ->
            if (response.statusCode != 200 || response.body == null)
                throw IOException("Workflow config fetch failed with HTTP ${response.statusCode}")
            response.body
        }
        keepRaw("workflowConfig", json)
        return gson.fromJson(json, WorkflowConfig::class.java)
    }

    /** The UI config of the workflow, or null when the service has none. */
    suspend fun fetchUIConfig(appId: String, cacheDir: File, workflowId: String): HSUIConfig? {
        val response = fetch(listOf("ui-config", appId, workflowId), File(cacheDir, "hk_ui_config_${appId}_$workflowId.json"), 0)
        if (response.statusCode != 200 || response.body == null) return null
        keepRaw("uiConfig", response.body)
        return gson.fromJson(response.body, HSUIConfig::class.java)
    }

    fun resetPrefetchDataAndRawConfigJSONs() {
        isPrefetch = false
        prefetchRemoteConfigDeferred = null
        prefetchDefaultRemoteConfigDeferred = null
        prefetchWorkflowConfigDeferred = null
        prefetchUIConfigDeferred = null
        synchronized(rawConfigJSONs) { rawConfigJSONs.clear() }
    }

    /** Cancels the prefetches still running; a flow that starts now fetches for itself. */
    fun stopWebCorePrefetch() {
        listOf(prefetchRemoteConfigDeferred, prefetchDefaultRemoteConfigDeferred, prefetchWorkflowConfigDeferred, prefetchUIConfigDeferred)
            .forEach { deferred -> deferred?.takeIf { it.isActive }?.cancel() }
        isPrefetch = false
    }

    fun rawConfigJSON(kind: String): String? = synchronized(rawConfigJSONs) { rawConfigJSONs[kind] }

    private fun keepRaw(kind: String, json: String) = synchronized(rawConfigJSONs) { rawConfigJSONs[kind] = json }

    private suspend fun fetch(segments: List<String>, cacheFile: File, cacheMaxAgeSeconds: Int): RemoteConfigResponse =
        withContext(Dispatchers.IO) {
            if (cacheMaxAgeSeconds > 0 && cacheFile.exists() &&
                System.currentTimeMillis() - cacheFile.lastModified() < cacheMaxAgeSeconds * 1000L
            ) {
                return@withContext RemoteConfigResponse(200, cacheFile.readText())
            }
            val url = baseUrl.toHttpUrl().newBuilder().apply { segments.forEach { addPathSegment(it) } }.build()
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                val body = response.body?.string()
                if (response.code == 200 && body != null) runCatching { cacheFile.writeText(body) }
                RemoteConfigResponse(response.code, body)
            }
        }
}
