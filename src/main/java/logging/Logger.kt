package logging

import android.util.Log

/**
 * SDK logging. Levels: 1 error, 2 warning, 3 info, 4 debug, anything higher verbose. The message is
 * built only when the line is written.
 */
class Logger {
    companion object {
        private const val TAG = "Logger2"

        fun log(logLevel: Int, throwable: Throwable? = null, message: () -> String) {
            val text = message()
            when (logLevel) {
                1 -> Log.e(TAG, text, throwable)
                2 -> Log.w(TAG, text, throwable)
                3 -> Log.i(TAG, text, throwable)
                4 -> Log.d(TAG, text, throwable)
                else -> Log.v(TAG, text, throwable)
            }
        }
    }
}
