// Stand-in for the capture SDK's HVLogUtils (anonymised package co.belrabex, no artifact serves it):
// its debug log, which goes to the SDK's HyperLogger and to logcat.
package co.belrabex.hypersnapsdk.utils

import android.util.Log
import co.belrabex.hyperlogger.HyperLogger

object HVLogUtils {
    @JvmStatic
    fun d(tag: String, message: String) {
        HyperLogger.getInstance().log(HyperLogger.Level.DEBUG, "$tag - $message")
        Log.d(tag, message)
    }
}
