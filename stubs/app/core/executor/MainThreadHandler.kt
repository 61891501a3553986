// Stand-in for the MoEngage SDK's main-thread handler (the app's copy of the SDK internals names it
// app.core.executor.MainThreadHandler; the vendor SDK is not served by any registry here): one Handler
// on the main looper for posting UI work.
package app.core.executor

import android.os.Handler
import android.os.Looper

object MainThreadHandler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
