package app.userprofile.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.userprofile.ui.ChangeEmailActivity

/**
 * TextWatcher to clear the "OTP not verified" error when the user edits the current email field
 */
class ChangeEmailTextWatcher(private val activity: ChangeEmailActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding?.tvChangeEmailRegisteredMobileNoError?.visibility = View.GONE
        activity.binding?.tilChangeEmailCurrentEmail?.helperText = null
    }

    override fun afterTextChanged(editable: Editable?) {
        // Not used
    }
}
