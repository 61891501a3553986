/*
 * Fetches the remote configuration for an app id, reusing a pending prefetch result when one
 * exists and otherwise calling the fetch API. Every call and every failure is logged to
 * HyperLogger, and also to Logcat when isDebug() holds and the host package name contains
 * "co.belrabex". Failures are rethrown to the caller after logging.
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.data.models.RemoteConfigResponse
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal object NetworkRepoFetchRemoteConfig {

    suspend fun CoroutineScope.fetchRemoteConfig(
        appId: String,
        cacheDir: File,
    ): RemoteConfigResponse {
        val calledMessage = "fetchRemoteConfig() called with appId = $appId, cacheDir = $cacheDir"
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${logTag()} - $calledMessage ")
        // The release check means the reflective package lookup never runs in release builds.
        if (!isRelease()) {
            val packageName = hostPackageName()
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, logTag(), "$calledMessage ")
            }
        }
        // Any error, including one raised while awaiting the prefetch, is logged and then rethrown
        // unchanged by getOrThrow.
        return runCatching {
            // A prefetch result is used when present; otherwise the config is fetched now
            NetworkRepo.prefetchRemoteConfigDeferred?.await()
                ?: NetworkRepo.callRemoteConfigFetchAPI(appId, cacheDir, 0)
        }.onFailure { error ->
            val errorDetail = error.localizedMessage?.let { "\n$it" } ?: ""
            HyperLogger.getInstance().log(
                HyperLogger.Level.ERROR,
                "${logTag()} - fetchRemoteConfig() failed $errorDetail"
            )
            val packageName = hostPackageName()
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.ERROR, logTag(), "fetchRemoteConfig() failed $errorDetail")
            }
        }.getOrThrow()
    }

    // Builds a log tag from the calling class name, without anonymous class suffixes,
    // limited to 23 characters on API levels below 26
    private fun CoroutineScope.logTag(): String {
        // The first frame belongs to logTag itself, so the tag is the simple name of its declaring
        // class; the scope's class name is only a fallback when no frame exists.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: javaClass.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // For example, a 30-character tag keeps its first 23 characters on API 25 and stays whole
        // on API 26.
        return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
            tag.substring(0, 23)
        } else {
            tag
        }
    }

    // Package name of the host application, or an empty string when it cannot be resolved
    private fun hostPackageName(): String = runCatching {
        // Any reflection failure, or a null application failing the cast, yields an empty string,
        // which then fails the package check.
        val application = Class.forName("android.app.AppGlobals")
            .getMethod("getInitialApplication")
            .invoke(null) as Application
        application.packageName
    }.getOrDefault("")
}
