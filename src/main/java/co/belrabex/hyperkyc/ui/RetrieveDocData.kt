/*
 * Restores the saved document data for a module from the low-memory state file and then clears the
 * saved state. retrieveDocData reads the file, parses it into HKStateData, turns its response into
 * DocData, calls deleteState, and rethrows any stored error as HSBridgeException before returning
 * the data. The private helpers build a log tag from the stack trace. They send each message to
 * HyperLogger and also to logcat in debug builds of co.belrabex packages.
 */
package co.belrabex.hyperkyc.ui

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun LowMemoryStateHandler.retrieveDocData(
    moduleId: String
): HyperKycData.DocData = coroutineScope {
    run {
        val msg = buildString {
            append("retrieveState: called for ")
            append(HyperKycData.DocData::class.java.canonicalName)
            append(" with moduleId=[").append(moduleId).append("]")
        }
        LOG(msg)
    }

    // A missing state file goes to throwOnRetrievalFailure before anything is read.
    val file = getStateFile(moduleId)
    if (!file.exists()) {
        throwOnRetrievalFailure()
    }

    // If the file can't be read or its JSON is malformed, hvData is null instead of an exception,
    // so later steps treat it like a state with no data.
    val hvData = runCatching {
        gson.fromJson(file.readText(Charsets.UTF_8), HKStateData::class.java)
    }.getOrNull()
    run {
        val msg = buildString {
            append("retrieveState: hvData from file: ").append(hvData)
        }
        LOG(msg)
    }

    // Only the response part of the destructured state is converted. A null state, a null response
    // or a result that isn't DocData gives null, and a conversion exception is logged and then
    // also becomes null.
    val clientData = runCatching {
        hvData?.let { stateData ->
            val (_, hvResponse) = stateData
            hvResponse?.let { response ->
                HyperKycData.DocData.from(this@retrieveDocData.gson, "", response) as? HyperKycData.DocData
            }
        }
    }.onFailure {
        run {
            val baseMsg = buildString {
                append("retrieveState: Unable to parse JSON for ").append(HyperKycData.DocData::class.simpleName)
                append(". File: ").append(file.name)
            }
            LOGE(baseMsg, it)
        }
    }.getOrNull()

    // deleteState runs before the stored error or missing data is acted on, so both failure paths
    // still reach it.
    deleteState()

    hvData?.let {
        // A stored error takes priority over parsed data: even when clientData is non-null,
        // hvError is thrown with the saved response.
        it.hvError?.let { e -> throw HSBridgeException(e, it.hvResponse) }
    }

    // When there is no stored error, null data from an unreadable file or a missing response goes
    // to throwOnRetrievalFailure.
    clientData ?: throwOnRetrievalFailure()
}

// Tag from the calling class, falling back to the scope's class name; logcat limits tags to 23 chars before API 26.
private inline val CoroutineScope.parentTag: String
                                       get() = (Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
                                           ?: javaClass.canonicalName ?: "N/A")
                                           .let {
                                             ANON_CLASS_PATTERN.matcher(it).run {
                                               if (find()) replaceAll(
                                                   ""
                                               ) else it
                                             }
                                           }
                                           .let {
                                             // On devices below API 26, tags longer than 23
                                             // characters are cut to their first 23.
                                             if (it.length > 23 && Build.VERSION.SDK_INT <
                                                 Build.VERSION_CODES.O
                                             ) it.substring(
                                                 0, 23
                                             ) else it
                                           }

/**
 * Gets the application through AppGlobals by reflection, and any failure along the way falls back
 * to the default value.
 */
private fun appPackageName(): String = runCatching {
  (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
      .invoke(null) as Application).packageName
}.getOrDefault("")

private inline fun CoroutineScope.LOG(message: String) {
  HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$parentTag - $message ")
  // HyperLogger always gets the message. Logcat only gets it in non-release debug builds of
  // packages containing co.belrabex.
  if (!isRelease()) {
    val packageName = appPackageName()
    if (isDebug() && packageName.contains("co.belrabex")) {
      Log.println(Log.DEBUG, parentTag, "$message ")
    }
  }
}

/**
 * Errors go to HyperLogger with the full stack trace appended. Unlike LOG, logcat output here is
 * not limited to non-release builds, only to debug builds of co.belrabex packages.
 */
private inline fun CoroutineScope.LOGE(message: String, throwable: Throwable? = null) {
  val throwableMessage = throwable?.run {
    "\n${stackTraceToString()}"
  } ?: ""
  HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "$parentTag - $message $throwableMessage")
  // The package name is looked up by reflection again on every call.
  val packageName = appPackageName()
  if (isDebug() && packageName.contains("co.belrabex")) {
    Log.println(Log.ERROR, parentTag, "$message $throwableMessage")
  }
}
