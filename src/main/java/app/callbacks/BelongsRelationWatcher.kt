/*
 * Reacts to edits in the relation field on the belongs screen. Before a change it may show the
 * language popup, and after the change it sets the field back to the blue border and hides the
 * relation error label.
 */
package app.callbacks

import analytics.MultiCallback
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.dialog2.PopupHelper
import app.utils.ValidationUtils2
import com.nordavex.app.R
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceBelongsActivity

class BelongsRelationWatcher(val activity: PrimaryDeviceBelongsActivity): TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        if(ValidationUtils2.isEnglishLocale().not()) PopupHelper().showLanguagePopup(activity,MultiCallback(activity, 3))
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // This replaces whatever background the field had, so the border and the hidden error
        // label are reset together.
        activity.binding.etRelation.setBackgroundResource(R.drawable.edittext_border_blue)
        activity.binding.tvErrorRelation.visibility = View.GONE
    }
}
