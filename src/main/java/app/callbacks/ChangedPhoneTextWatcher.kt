/*
 * Reacts to edits in a text field on the changed-phone screen. Before each change it checks the
 * device locale and, when it is not English, shows a language popup whose callback opens the
 * system locale settings. After each change it hides the error text.
 */
package app.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.content.Intent
import android.provider.Settings
import listeners.SettingsCallback
import app.dialog2.PopupHelper
import app.utils.ValidationUtils2
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangedPhoneActivity

class ChangedPhoneTextWatcher(private val activity: PrimaryDeviceChangedPhoneActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!ValidationUtils2.isEnglishLocale()) {
            PopupHelper().showLanguagePopup(
                activity,
                SettingsCallback { activity.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS)) }
            )
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        activity.binding.tvError.visibility = View.GONE
    }

}
