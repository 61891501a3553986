/*
 * Restores a module's saved state as a JSONObject from its state file. retrieveState parses the
 * file with gson into HKStateData, deletes the stored state, then rethrows any saved error as
 * HSBridgeException or returns the JSON. Every step logs through logState, which tags messages via
 * logTag and mirrors them to logcat only under its debug and package checks.
 */
package co.belrabex.hyperkyc.ui

import android.app.Application
import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun LowMemoryStateHandler.retrieveState(
    scope: CoroutineScope,
    moduleId: String,
): JSONObject {
    logState(
        scope,
        HyperLogger.Level.DEBUG,
        "retrieveState: called for ${JSONObject::class.java.canonicalName} with moduleId=[$moduleId]"
    )
    val stateFile = getStateFile(moduleId)
    if (stateFile.exists().not()) {
        throwOnRetrievalFailure()
    }
    // Unreadable or malformed content gives null here instead of an exception, which later ends in
    // the retrieval failure.
    val hvData = runCatching {
        gson.fromJson(stateFile.readText(Charsets.UTF_8), HKStateData::class.java)
    }.getOrNull()
    logState(scope, HyperLogger.Level.DEBUG, "retrieveState: hvData from file: " + hvData)
    val hvJson = runCatching {
        // Only the first component is used, and a value that is not a JSONObject becomes null.
        hvData?.let { (savedState, _, _, _) -> savedState as? JSONObject }
    }.onFailure { t ->
        logState(
            scope,
            HyperLogger.Level.ERROR,
            "retrieveState: Unable to parse JSON for ${JSONObject::class.simpleName}. File: ${stateFile.name}",
            t,
        )
    }.getOrNull()
    // The state is deleted before any throw, so a stored error or bad content is not left for the
    // next call.
    deleteState()
    hvData?.hvError?.let { throw HSBridgeException(it, hvData.hvResponse) }
    // throwOnRetrievalFailure cannot return normally, since the return below needs hvJson to be
    // non-null.
    hvJson ?: throwOnRetrievalFailure()
    return hvJson
}

// Tag comes from the calling class (falling back to the scope's class), without anonymous
// class suffixes and cut to 23 characters below API 26.
private fun logTag(scope: CoroutineScope?): String {
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: scope?.javaClass?.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // Example: a 30-character tag on API 25 keeps its first 23 characters, while on API 26 it
    // stays whole.
    return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
}

// Logs to HyperLogger, and to logcat as well in debug builds of the SDK's own apps.
private fun logState(
    scope: CoroutineScope?,
    level: HyperLogger.Level,
    message: String,
    throwable: Throwable? = null,
) {
    val stackTrace = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
    HyperLogger.getInstance().log(level, "${logTag(scope)} - $message $stackTrace")
    // Any reflection failure yields an empty name, which fails the prefix check and skips logcat.
    val packageName = runCatching {
        (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
            .invoke(null) as Application).packageName
    }.getOrDefault("")
    if (isDebug() && packageName.startsWith("co.belrabex")) {
        val priority = if (level == HyperLogger.Level.ERROR) Log.ERROR else Log.DEBUG
        Log.println(priority, logTag(scope), "$message $stackTrace")
    }
}
