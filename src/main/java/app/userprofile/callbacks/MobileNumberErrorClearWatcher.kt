package app.userprofile.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity

/**
 * TextWatcher to clear error state when user types in mobile number field
 */
class MobileNumberErrorClearWatcher(private val activity: ChangeMobileNumberActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not used
    }

    /**
     * Each edit hides the error text and turns off the new number's layout error (a number another
     * account holds), so a stale error does not stay visible while the number is changed.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.binding?.newMobileNoErrorTv?.visibility = View.GONE
        activity.binding?.tilNewMobileNumber?.isErrorEnabled = false
    }

    override fun afterTextChanged(editable: Editable?) {
        // Not used
    }
}
