/*
 * Wraps a click action so it runs at most once per second, dropping any click within 1000 ms of
 * the last one that ran.
 */
package app.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val block: () -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
