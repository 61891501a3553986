/*
 * Fetches the default remote config, preferring the prefetched result held by NetworkRepo and
 * otherwise calling its fetch API with the cache directory and default JSON. Each call and each
 * failure is logged to HyperLogger. In debug builds whose application package name starts with
 * "co.belrabex", the same messages also go to Logcat, tagged by callerTag. Errors are rethrown
 * after logging.
 */
package co.belrabex.hyperkyc.data.network

import android.app.Application
import android.os.Build
import android.util.Log

import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger

import java.io.File

import kotlinx.coroutines.coroutineScope

/**
 * Fetches the default remote config.
 *
 * Awaits the prefetch if one was started; when there is no prefetch or it yielded no config,
 * [NetworkRepo.callDefaultRemoteConfigFetchAPI] is called directly. Failures are logged and rethrown.
 */
internal suspend fun fetchDefaultRemoteConfig(cacheDir: File, defaultRemoteConfigJson: String) =
    coroutineScope {
        try {
            HyperLogger.getInstance().log(
                HyperLogger.Level.DEBUG,
                "${callerTag(this)} - fetchDefaultRemoteConfig() called with cacheDir = $cacheDir "
            )

            // The package name comes from AppGlobals by reflection. Any failure there gives a
            // blank name, which fails the prefix check, so the Logcat line is skipped.
            if (!isRelease()) {
                val packageName = try {
                    Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication")
                        .invoke(null)
                        .let { (it as Application).packageName }
                } catch (ignored: Throwable) {
                    ""
                }

                if (isDebug()) {
                    if (packageName.startsWith("co.belrabex")) {
                        Log.d(
                            callerTag(this),
                            "fetchDefaultRemoteConfig() called with cacheDir = $cacheDir "
                        )
                    }
                }
            }

            // The try expression is the value that coroutineScope returns. An exception thrown by
            // await or by the API call goes to the catch below.
            NetworkRepo.prefetchDefaultRemoteConfigDeferred?.await()
                ?: NetworkRepo.callDefaultRemoteConfigFetchAPI(
                    cacheDir,
                    defaultRemoteConfigJson = defaultRemoteConfigJson
                )
        } catch (e: Throwable) {
            // When localizedMessage is null, the suffix is empty instead of the text "null".
            HyperLogger.getInstance().log(
                HyperLogger.Level.ERROR,
                "${callerTag(this)} - " +
                    "fetchDefaultRemoteConfig() failed ${e.localizedMessage?.let { "\n$it" }.orEmpty()} "
            )

            val packageName = try {
                Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication")
                    .invoke(null)
                    .let { (it as Application).packageName }
            } catch (ignored: Throwable) {
                ""
            }

            if (isDebug()) {
                if (packageName.startsWith("co.belrabex")) {
                    Log.e(
                        callerTag(this),
                        "fetchDefaultRemoteConfig() failed ${e.localizedMessage?.let { "\n$it" }.orEmpty()} "
                    )
                }
            }

            // Because Throwable is caught, a CancellationException also reaches this line and is
            // rethrown, so cancellation still propagates.
            throw e
        }
    }

/**
 * Builds a log tag from the calling class (inlined so the stack trace points at the caller),
 * cut to 23 characters below API 26 where longer tags are not allowed.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun callerTag(fallback: Any?): String {
    // Frame 0 lies inside the inlined code, so it names the caller's class, and only the part
    // after the last dot is kept. The canonical name of the fallback object is used only when no
    // frame or class name is available.
    var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.', )
        ?: fallback?.javaClass?.canonicalName
        ?: "N/A"
    // Any text matching ANON_CLASS_PATTERN is removed from the tag.
    val matcher = ANON_CLASS_PATTERN.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // For example, a 30-character tag on API 25 becomes its first 23 characters, while on API 26
    // or later it is kept whole.
    return if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag.substring(0, 23) else tag
}
