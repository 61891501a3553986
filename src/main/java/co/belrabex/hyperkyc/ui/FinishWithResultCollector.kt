/*
 * Logs each finish-with-result event, then hands it to the activity's finishWithResult.
 * HyperLogger always gets the message. Logcat gets it only in non-release debug builds whose
 * application package contains the SDK namespace. The log tag is the calling class name, stripped
 * of anonymous-class suffixes.
 */
package co.belrabex.hyperkyc.ui

import android.app.Application
import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.ui.models.FinishWithResultEvent
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FinishWithResultCollector(
    private val scope: CoroutineScope,
    private val activity: HKMainActivity,
) : FlowCollector<FinishWithResultEvent> {

    override suspend fun emit(value: FinishWithResultEvent) {
        val message = "observeFinishWithResultState() event: $value"
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "${logTag()} - $message ")
        if (!isRelease()) {
            // Reads the running application's package through reflection on the hidden AppGlobals
            // class; any exception yields an empty name, which skips Logcat output.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            // Logcat output only for debug builds of the SDK's own apps
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, logTag(), "$message ")
            }
        }
        // Runs after logging whatever the build type, so every collected event reaches
        // finishWithResult.
        activity.finishWithResult(value)
    }

    // Simple class name of the caller without anonymous-class suffixes; tags are limited to 23 chars before API 26
    private fun logTag(): String {
        // Frame 0 is logTag itself, so frame 1 is its caller; the scope's class name is used only
        // if that frame or its name is missing.
        var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
            ?: scope.javaClass.canonicalName
            ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
            tag = tag.substring(0, 23)
        }
        return tag
    }
}
