package popups

import android.app.Dialog
import android.view.View

/**
 * A popup button: kind 1 closes the popup, then hands the click on to the screen's listener.
 */
class DialogClickListener(
    private val dialog: Dialog,
    private val listener: View.OnClickListener,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) dialog.dismiss()
        listener.onClick(view)
    }
}
