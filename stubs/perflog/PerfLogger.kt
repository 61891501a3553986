// Stand-in for firebase-perf's logger (the app's merged dispatcher names it perflog.PerfLogger;
// firebase-perf is not served by any registry here). Lines go to logcat.
package perflog

import android.util.Log

class PerfLogger(private val tag: String = "FirebasePerformance") {
    fun debug(message: String) {
        Log.d(tag, message)
    }
}
