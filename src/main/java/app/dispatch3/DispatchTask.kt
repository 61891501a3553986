package app.dispatch3

import android.text.Editable

import app.dialog2.DialogFactory

/**
 * Runnable that runs one of several small callbacks, chosen by [kind],
 * on the captured [first] and [second] values.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Each branch casts first and second to the types its kind expects, so a kind paired with
     * other value types fails with ClassCastException. Every kind runs the final branch.
     */
    override fun run() {
        when (kind) {
            else -> {
                val tracker  = first  as DialogFactory
                val editable = second as Editable
                // The flag is only ever set here, never cleared, so it records the first non-empty
                // text.
                if (!tracker.cancelable && "" != editable.toString()) tracker.cancelable = true
            }
        }
    }

}
