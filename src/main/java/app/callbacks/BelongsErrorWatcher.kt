/*
 * Reacts to edits in a field on the belongs screen. Before a change it may offer the language
 * popup, and after the change it hides the error label.
 */
package app.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import analytics.MultiCallback
import app.dialog2.PopupHelper
import app.utils.ValidationUtils2
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceBelongsActivity

class BelongsErrorWatcher(val activity: PrimaryDeviceBelongsActivity): TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // This runs before every change, not once, so the popup can appear on each edit while the
        // locale is not English.
        if(ValidationUtils2.isEnglishLocale().not()) PopupHelper().showLanguagePopup(activity,
            MultiCallback(activity, 3)
        )
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        activity.binding.tvError.visibility = View.GONE
    }
}
