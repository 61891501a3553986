package app.dispatch3

import app.dialog2.OnCancelListener

/**
 * Shared MaterialAlert actions. The alert closes itself when a button is pressed, so dismiss
 * needs no further work.
 */
object DialogActions {
    @JvmField
    val dismiss: OnCancelListener = object : OnCancelListener {
        override fun onCancel() {
        }
    }
}
