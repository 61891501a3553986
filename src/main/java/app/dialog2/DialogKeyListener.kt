/*
 * Routes dialog key events by keyAction: 0 treats the owner as RewardsMessagingDialogFragment and
 * any other value as EpfoOtpBottomSheet, so a mismatched owner fails the cast.
 */
package app.dialog2

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import app.caldaro.dialog.EpfoOtpBottomSheet

class DialogKeyListener(private val owner: DialogFragment, private val keyAction: Int) :
    DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyAction) {
            // Returns true for every key, so only Back has an effect here, and it fires on each of
            // its events.
            0 -> (owner as RewardsMessagingDialogFragment).also {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    it.dialog?.dismiss()
                return true
            }
            else -> return (owner as EpfoOtpBottomSheet).let { sheet ->
                return@let if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    // Only a Back key-up dismisses and consumes; other keys or phases return false
                    // and pass on.
                    sheet.dismiss()
                    true
                } else false
            }
        }

    }
}
