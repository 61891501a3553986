/*
 * Hides the OTP screen's error message as soon as the OTP text changes, so an error from an
 * earlier attempt does not stay visible while a new code is typed.
 */
package app.userprofile.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

/**
 * Text watcher to clear error when user types in OTP field
 */
class OtpErrorClearWatcher(private val activity: VerifyOtpActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding?.tvErrorMessage?.visibility = View.GONE
    }
    override fun afterTextChanged(editable: Editable?) {}
}
