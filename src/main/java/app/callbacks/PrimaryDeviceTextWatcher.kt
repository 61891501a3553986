package app.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity

import app.dialog2.PopupHelper
import app.utils.ValidationUtils2

class PrimaryDeviceTextWatcher(@JvmField val activity: PrimaryDeviceChangeDiscActivity) :
    TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // Runs on every edit while the locale is not English, so the language popup can appear
        // again on each keystroke. Kind 0 clears etReason and then opens locale settings.
        if (!ValidationUtils2.isEnglishLocale()) {
            PopupHelper().showLanguagePopup(
                activity,
                ListenerDispatcher(activity, 0)
            )
        }
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // The error is hidden as soon as the text changes.
        activity.binding.tvError.visibility = View.GONE
    }
}
