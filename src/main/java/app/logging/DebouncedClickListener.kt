/*
 * Runs action for a click only when debounceIntervalMillis has passed since the last accepted
 * click, timing that window from when action returned.
 */
package app.logging

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val debounceIntervalMillis: Long,
    private val action: (() -> Unit)
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceIntervalMillis) return
        action()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
