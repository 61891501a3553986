// Stand-in for the KYC SDK's logging and environment extensions (anonymised package co.belrabex, no
// artifact serves them): every message goes to the SDK's HyperLogger, tagged with the caller's class;
// in debug builds of the SDK's own apps it is echoed to logcat too.
package co.belrabex.hyperkyc.utils.extensions

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.StatFs
import android.util.Log
import co.belrabex.hyperlogger.HyperLogger
import java.util.regex.Pattern

/** The "$1", "$2$1" ... suffix of anonymous and lambda classes, dropped from log tags. */
val ANON_CLASS_PATTERN: Pattern = Pattern.compile("(\\$\\d+)+$")

/** Below this many free bytes in the app's files directory, storage counts as low. */
private const val LOW_STORAGE_BYTES = 50L * 1024 * 1024

private val hostApplication: Application? by lazy {
    runCatching {
        Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
    }.getOrNull()
}

/** True when the host app is a debuggable build. */
fun isDebug(): Boolean =
    hostApplication?.let { it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false

/** True for a release (non-debuggable) build of the host app. */
fun isRelease(): Boolean = !isDebug()

/** Whether the free space left for the app's files is below the low-storage mark. */
fun Context.isLowStorage(): Boolean = runCatching {
    StatFs(filesDir.absolutePath).availableBytes < LOW_STORAGE_BYTES
}.getOrDefault(false)

private fun Any?.logTag(): String {
    var tag = this?.javaClass?.name?.substringAfterLast('.') ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) tag = matcher.replaceAll("")
    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
    return tag
}

private fun Any?.write(level: HyperLogger.Level, message: String, t: Throwable?) {
    val tag = logTag()
    val text = message + (t?.let { "\n" + Log.getStackTraceString(it) } ?: "")
    HyperLogger.getInstance().log(level, "$tag - $text")
    if (level != HyperLogger.Level.ERROR && isRelease()) return
    if (isDebug() && hostApplication?.packageName.orEmpty().contains("co.belrabex")) {
        Log.println(if (level == HyperLogger.Level.ERROR) Log.ERROR else Log.DEBUG, tag, text)
    }
}

fun Any?.logDebug(message: String) = write(HyperLogger.Level.DEBUG, message, null)

inline fun Any?.logDebug(message: () -> String) = logDebug(message())

fun Any?.logError(message: String, throwable: Throwable? = null) = write(HyperLogger.Level.ERROR, message, throwable)

inline fun Any?.logError(t: Throwable?, message: () -> String) = logError(message(), t)

fun Any?.d(message: String) = logDebug(message)

fun Any?.e(message: String, t: Throwable? = null) = logError(message, t)

fun Any?.log(message: String) = logDebug(message)

inline fun Any?.logD(message: () -> String) = logDebug(message())

inline fun Any?.logE(t: Throwable? = null, message: () -> String) = logError(message(), t)

inline fun Any?.logcat(message: () -> String) = logDebug(message())

fun Any?.hvLogD(message: String) = logDebug(message)

fun Any?.hvLogE(message: String, t: Throwable? = null) = logError(message, t)
