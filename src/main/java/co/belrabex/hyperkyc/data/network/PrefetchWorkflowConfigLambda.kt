/*
 * Fetches a workflow config through NetworkRepo, logging before the call and on failure. Any
 * failure clears the stored config in FormWebViewDriver.jsonConfigStore and returns null instead
 * of throwing. Logs always go to HyperLogger, and to Logcat only in debug builds whose package
 * name contains "co.belrabex".
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.os.Build
import android.util.Log

import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.utils.FormWebViewDriver
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger

import java.io.File

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.prefetchWorkflowConfigLambda(
    appId: String,
    workflowId: String,
    cacheDir: File,
): WorkflowConfig? {
    logDebug("prefetchWorkflowConfig() called with: appId = $appId, workflowId = $workflowId, cacheDir = $cacheDir")
    // runCatching turns any exception from the fetch into null; both onFailure blocks run in
    // order, so the stored config is cleared before the failure is logged.
    return runCatching {
        NetworkRepo.callWorkflowConfigFetchAPI(appId, workflowId, cacheDir, 3600)
    }.onFailure {
        // Flush existing config
        FormWebViewDriver.jsonConfigStore.workflowConfig = null
    }.onFailure {
        logDebug("prefetchWorkflowConfig() failed")
    }.getOrNull()
}

private inline fun CoroutineScope.logTag(): String {
    // Because both helpers are inline, the first stack frame is the calling code's, so the tag is
    // that caller's class name after its last dot.
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: javaClass.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // Log tags are limited to 23 characters before API 26
    return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
}

private inline fun CoroutineScope.logDebug(message: String?) {
    val level = HyperLogger.Level.DEBUG
    val logger = HyperLogger.getInstance()
    logger.log(level, "${logTag()} - ${message ?: "null "} ")
    if (!isRelease()) {
        // The package name is read by reflection, and any failure gives "", which never contains
        // "co.belrabex", so Logcat output stays off.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                .invoke(null) as Application).packageName
        }.getOrDefault("")
        // Logcat output only for debug builds of the SDK's own apps
        if (isDebug() && packageName.contains("co.belrabex")) {
            Log.println(Log.DEBUG, logTag(), "${message ?: "null "} ")
        }
    }
}
