// Stand-in for the MoEngage SDK's per-instance logger (the app's copy of the SDK internals reaches it as
// sdkInstance.logger; the vendor SDK is not served by any registry here). Levels: 1 error, 2 warning,
// 3 info, 4 debug, anything else verbose. The message is built only when the line is written, and the
// last lines are kept in memory so they can be read back.
package sdk

import android.util.Log

class SdkLogger(private val appId: String) {

    class Line(val level: Int, val message: String, val throwable: Throwable?)

    private val lines = ArrayDeque<Line>()

    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
        val text = message()
        synchronized(lines) {
            if (lines.size == MAX_LINES) lines.removeFirst()
            lines.addLast(Line(level, text, throwable))
        }
        val tag = "MoE_$appId"
        when (level) {
            1 -> Log.e(tag, text, throwable)
            2 -> Log.w(tag, text, throwable)
            3 -> Log.i(tag, text, throwable)
            4 -> Log.d(tag, text, throwable)
            else -> Log.v(tag, text, throwable)
        }
    }

    fun lines(): List<Line> = synchronized(lines) { ArrayList(lines) }

    private companion object {
        const val MAX_LINES = 500
    }
}
