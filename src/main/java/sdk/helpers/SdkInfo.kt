package sdk.helpers

import android.os.Looper

/**
 * Facts about this copy of the analytics SDK itself: its version and whether the caller runs on
 * the main thread.
 */
object SdkInfo {
    /** The version this SDK copy reports; the same literal config.SdkConfig carries. */
    private const val VERSION = "6.2.0"

    @JvmStatic
    fun sdkVersion(): String = VERSION

    /** Java-side name of [sdkVersion]. */
    @JvmStatic
    fun getSdkVersion(): String = sdkVersion()

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
