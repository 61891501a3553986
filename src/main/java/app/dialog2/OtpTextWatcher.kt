/*
 * Watches the OTP entry field of the bank dialog: any edit hides the error line, and once six
 * characters are present it either schedules a follow-up task or shows a toast. The follow-up runs
 * only when the soft keyboard is open, two seconds later, on the looper of the thread that
 * delivers the edit.
 */
package app.dialog2

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.databinding.PinEntryBinding4
import com.nordavex.app.R
import app.dispatch3.DispatchTask
import app.utils.CustomToast
import app.utils.KeyboardUtils

class OtpTextWatcher(private val binding: PinEntryBinding4, private val dialogHelper: DialogFactory) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.title.visibility = View.INVISIBLE
    }

    override fun afterTextChanged(s: Editable) {
        // Only a length of exactly 6 triggers anything; a shorter entry or a seventh character
        // does nothing here.
        if (s.length == 6) {
            if (KeyboardUtils.isKeyboardOpen(dialogHelper.activity)) {
                Looper.myLooper()?.let {
                    Handler(it).postDelayed(
                        DispatchTask(dialogHelper, s, 29),
                        2000L
                    )
                }
            } else {
                // With the keyboard closed, a long, centered toast appears in orange with white
                // text.
                val toastBuilder = CustomToast.AlertDialogBuilderCompanion(dialogHelper.activity).apply {
                    iconRes = -1
                    backgroundColor =
                        ContextCompat.getColor(dialogHelper.activity, R.color.pumpkin_orange)
                    textColor = ContextCompat.getColor(dialogHelper.activity, android.R.color.white)
                    duration = Toast.LENGTH_LONG
                    gravity = Gravity.CENTER
                }
                toastBuilder.build()
                toastBuilder.show()
            }
        }
    }
}
