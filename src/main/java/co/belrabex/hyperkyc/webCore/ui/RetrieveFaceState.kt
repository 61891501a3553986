/*
 * Restores a module's saved face-capture result from its state file, working on the default
 * dispatcher. retrieveFaceState parses the file into HKStateData and converts its hvResponse into
 * FaceData. It calls deleteState before it either throws or returns. The private helpers log to
 * HyperLogger and also to Logcat under a tag built from the stack trace.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Application
import android.os.Build
import android.util.Log

import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LowMemoryStateHandler.retrieveFaceState(moduleId: String) : HyperKycData.FaceData {
    return withContext(Dispatchers.Default) {
        logDebug("retrieveState: called for ${HyperKycData.FaceData::class.java.canonicalName} with moduleId=[${moduleId}]")
        // A missing state file fails at once through throwOnRetrievalFailure, before any parsing.
        val stateFile = getStateFile(moduleId).takeIf { it.exists() } ?: throwOnRetrievalFailure()
        // Unreadable or malformed JSON becomes null instead of throwing, so data may be null
        // below.
        val data = runCatching {
            gson.fromJson(stateFile.readText(), HKStateData::class.java)
        }.getOrNull()
        logDebug("retrieveState: hvData from file: $data")
        // Parse failures are logged but kept in result; a null hvResponse or a non-FaceData value
        // also yields null.
        val result = runCatching {
            data?.hvResponse?.let {
                HyperKycData.FaceData.from(gson, it) as? HyperKycData.FaceData
            }
        }.onFailure { e ->
            logError(
                "retrieveState: Unable to parse JSON for ${HyperKycData.FaceData::class.simpleName}. " +
                        "File: ${stateFile.name}", e
            )
        }
        // This runs after parsing and before either throw below, so the state is removed on every
        // path that gets this far.
        deleteState()
        // A stored error takes precedence over any parsed response and is rethrown with that
        // response attached.
        data?.hvError?.let { throw HSBridgeException(it, data.hvResponse) }
        result.getOrNull()?: throwOnRetrievalFailure()
    }
}

// Caller's simple class name without anonymous-class suffixes; trimmed to 23 chars before API 26
@Suppress("NOTHING_TO_INLINE")
private inline fun Any.logTag(): String {
    // Takes the class name from the first stack frame, falling back to the receiver's canonical
    // name, then "N/A".
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
        ?: javaClass.canonicalName ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
}

/**
 * Gets the current Application's package name by reflection; any failure gives the default.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun hostPackageName(): String = runCatching {
    (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
        .invoke(null) as Application).packageName
}.getOrDefault("")

@Suppress("NOTHING_TO_INLINE")
private inline fun Any.logDebug(message: String) {
    // HyperLogger always receives the message; Logcat needs a non-release, debug build and the
    // package prefix.
    HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${logTag()} - $message ")
    if (!isRelease()) {
        // Logcat output only for debug builds of the SDK's own apps
        if (isDebug() && hostPackageName().startsWith("co.belrabex")) {
            Log.println(Log.DEBUG, logTag(), "$message ")
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun Any.logError(message: String, t: Throwable) {
    // Appends the throwable's localized message on a new line only when it is non-null.
    val detail = t.localizedMessage
    val text = "$message " + (if (detail != null) "\n$detail" else "")
    HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "${logTag()} - $text")
    if (isDebug() && hostPackageName().startsWith("co.belrabex")) {
        Log.println(Log.ERROR, logTag(), text)
    }
}
