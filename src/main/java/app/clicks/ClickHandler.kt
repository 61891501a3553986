package app.clicks

import android.view.View
import app.dialog2.AadhaarConfirmationDialog
import com.nordavex.app.common.activity.DeveloperActivity

/**
 * Shared click listener; [kind] selects which screen's handler runs against [target].
 * Kinds written so far: 9 = DeveloperActivity reset, 25 = AadhaarConfirmationDialog OK. A kind
 * without a branch does nothing.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /** Runs the view handler that [handler] holds at click time with the clicked view. */
    constructor(handler: () -> (View) -> Unit) : this(handler, VIEW_HANDLER)

    override fun onClick(view: View) {
        when (kind) {
            VIEW_HANDLER -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as () -> (View) -> Unit
                handler()(view)
            }
            // Drops the saved URL and version, so the fields show the Constant defaults again.
            9 -> {
                val d = target as DeveloperActivity
                d.preferences.edit().remove("baseUrl").remove("version").apply()
                d.loadSavedValues()
            }
            // The Aadhaar disclaimer is shown once: OK records it, then closes the dialog.
            25 -> {
                val d = target as AadhaarConfirmationDialog
                d.manager.setDisclaimerShown(true)
                d.dismiss()
            }
        }
    }

    companion object {
        /** Kind of the function constructor; no (target, kind) caller uses a negative kind. */
        const val VIEW_HANDLER = -1
    }
}
