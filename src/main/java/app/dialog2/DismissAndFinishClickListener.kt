package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.view.View

// index tells which call site created the listener; every index dismisses the same way
class DismissAndFinishClickListener(
    private val dialog: Dialog,
    private val finishActivity: Boolean,
    private val activity: Activity,
    private val index: Int
) : View.OnClickListener {
    /**
     * The dialog is always dismissed; the activity is finished only when finishActivity is set.
     */
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (finishActivity) {
            activity.finish()
        }
    }
}
