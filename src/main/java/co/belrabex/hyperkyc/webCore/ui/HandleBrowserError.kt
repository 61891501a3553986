/*
 * Reports a browser error to the web layer. It extracts a code and message from the throwable and
 * logs them through HyperLogger. It writes them to Logcat only in debug builds whose package name
 * contains co.belrabex. It then sends them as a native-module response.
 */
package co.belrabex.hyperkyc.webCore.ui

import android.app.Application
import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope

suspend fun HKWebCoreActivity.handleBrowserError(exception: Throwable?, coroutineScope: CoroutineScope? = null) {
    // When no details can be extracted, nothing is logged or sent.
    val (errorCode, errorMsg) = extractBrowserErrorDetails(exception) ?: return

    val message = "handleBrowserError(): errorCode = $errorCode, errorMsg = $errorMsg"
    HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "${logTag(coroutineScope)} - $message ")
    // If the reflective lookup fails, the name is empty, so the Logcat write is skipped.
    val packageName = runCatching {
        (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
            .invoke(null) as Application).packageName
    }.getOrDefault("")
    if (isDebug() && packageName.contains("co.belrabex")) {
        Log.println(Log.ERROR, logTag(coroutineScope), "$message ")
    }
    sendNativeModuleData(
        WebViewNativeResponse(
            errorMessage = errorMsg,
            errorCode = errorCode
        )
    )
}

// Log tag from the calling class name, falling back to the receiver's class name
@Suppress("NOTHING_TO_INLINE")
private inline fun logTag(receiver: Any?): String {
    var tag = Throwable().stackTrace.getOrNull(1)?.className?.let { it.substringAfterLast('.', it) }
        ?: receiver?.javaClass?.canonicalName
        ?: "N/A"
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // On API levels below 26, tags longer than 23 characters are cut, so a 30-character tag keeps
    // only its first 23.
    return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
}
