/*
 * Closes the quick-action dialog on click. The flag only changes how a null view is handled: flag
 * 0 skips closing, while other flags assert the view is non-null.
 */
package app.clicklisteners

import android.view.View
import app.popup.ItemDialog

class QuickActionClickListener(private val quickAction: ItemDialog, private val flag: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                if (view != null) quickAction.closeDialog()
            }
            else -> { view!!; quickAction.closeDialog() }
        }
    }
}
