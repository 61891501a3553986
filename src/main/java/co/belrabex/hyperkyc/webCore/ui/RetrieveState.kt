/*
 * Reads a module's saved state back from a JSON file and logs each step. retrieveState runs on the
 * IO dispatcher and parses the file into HKStateData. It casts that data's object to the requested
 * type and calls deleteState. It then throws an HSBridgeException carrying the stored hvError and
 * hvResponse, or returns the cast value, calling throwOnRetrievalFailure when the file is missing
 * or no usable value was found. logRetrieveState sends every message to HyperLogger and copies it
 * to logcat only when the debug and package checks pass.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Application
import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.core.hv.HSBridgeException
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData
import co.belrabex.hyperkyc.utils.stateHandler.LowMemoryStateHandler
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun <reified T> LowMemoryStateHandler.retrieveState(
    moduleId: String,
): T = withContext(Dispatchers.IO) {
    this.logRetrieveState(
        HyperLogger.Level.DEBUG,
        "retrieveState: called for ${T::class.java.canonicalName} with moduleId=[$moduleId]",
    )

    val file = getStateFile(moduleId)
    if (!file.exists()) throwOnRetrievalFailure()

    // A read or parse failure becomes null here. With no stored error, that leads to
    // throwOnRetrievalFailure at the end.
    val hvData = runCatching {
        gson.fromJson(
            file.readText(),
            HKStateData::class.java,
        )
    }.getOrNull()

    this.logRetrieveState(HyperLogger.Level.DEBUG, "retrieveState: hvData from file: $hvData")

    // Because T is reified, as? checks against T's class, so an object of another class yields
    // null here instead of failing later.
    val potentialData =
        runCatching { hvData?.`object` as? T }
            .onFailure {
                this.logRetrieveState(
                    HyperLogger.Level.ERROR,
                    "retrieveState: Unable to parse JSON for ${T::class.qualifiedName}. File: ${file.name}",
                    it,
                )
            }
            .getOrNull()

    // Called after both parsing steps and before the hvError check, so it runs on the error path
    // too.
    deleteState()

    if (hvData?.hvError != null) {
        throw HSBridgeException(
            hvError = hvData.hvError,
            hvResponse = hvData.hvResponse
        )
    }

    potentialData ?: throwOnRetrievalFailure()
}

/**
 * Sends [message] to [HyperLogger] and, in debug builds of the BelraBex apps, echoes it to logcat.
 * The tag is the calling class, falling back to the receiver's class name.
 */
internal fun Any?.logRetrieveState(
    level: HyperLogger.Level,
    message: String?,
    throwable: Throwable? = null,
) {
    // Frame 1 is the caller of this function. If that frame is absent, the receiver's class name
    // is used instead.
    var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
        ?: this?.javaClass?.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // Log tags longer than 23 characters are rejected before API 26
    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
        tag = tag.substring(0, 23)
    }

    // A null message is written as "null ". A throwable adds a newline and its full stack trace.
    val text = "${message ?: "null "} ${throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""}"
    HyperLogger.getInstance().log(level, "$tag - $text")
    // In release builds, only ERROR messages continue past this point.
    if (level != HyperLogger.Level.ERROR && isRelease()) return

    val packageName = runCatching {
        (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
            .invoke(null) as Application).packageName
    }.getOrDefault("")
    if (isDebug() && packageName.contains("co.belrabex")) {
        val priority = if (level == HyperLogger.Level.ERROR) Log.ERROR else Log.DEBUG
        Log.println(priority, tag, text)
    }
}
