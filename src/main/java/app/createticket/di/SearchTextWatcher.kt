/*
 * Keeps the description field's counter, background and submit button in step with the typed text.
 * On each change it works out whether the text has reached the minimum length. It then sets
 * isProfessionValid and the button drawable from that result, together with the activity's
 * isUploadAllowed, isAttachmentHidden and attachments state. Those three values come from the
 * config collectors, so the outcome depends on what they last set.
 */
package app.createticket.di

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity

internal class SearchTextWatcher(
    private val activity: CreateTicketActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No operation needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No operation needed
    }

    override fun afterTextChanged(editable: Editable?) {
        // With 12 characters typed and descriptionMax "500", the counter reads "12/500". A null
        // editable formats as "null/500".
        activity.binding.subtitleText.text = String.format("%d/%s",
            editable?.toString()?.length, activity.descriptionMax
        )
        if (editable.isNullOrBlank().not()) {

            activity.binding.bodyLayout.background = activity.getDrawable(
                R.drawable.bg_faq_revamp_searchview_blue
            )

            // The length is read from inputField, not from the editable argument. descriptionMin
            // is parsed on every change. With a minimum of "20", 25 characters enable upload and
            // 19 do not.
            activity.count = activity.binding.inputField.text.toString().length
            activity.isUploadEnabled =
                activity.count >= activity.descriptionMin.toInt()
            if (activity.isUploadEnabled) {
                if (activity.binding.titleText.visibility == View.VISIBLE) {
                    activity.binding.titleText.visibility = View.GONE

                    activity.binding.bodyLayout.background = activity.getDrawable(
                        R.drawable.bg_faq_revamp_searchview_blue
                    )
                }
            }

            // When upload is not required and the attachment area is shown, reaching the minimum
            // length is enough to activate submit.
            if (activity.isUploadAllowed == false && activity.isAttachmentHidden == false) {
                if (activity.isUploadEnabled) {
                    activity.isProfessionValid = true
                    activity.binding.submitButton.background = activity.getDrawable(
                        R.drawable.bg_btn_faq_rounded_active
                    )
                }
            }
            // When upload is required, submit becomes active only if at least one attachment
            // already exists.
            if (activity.isUploadAllowed == true && activity.isAttachmentHidden == false && activity.attachments.isEmpty().not()
            ) {

                if (activity.isUploadEnabled) {
                    activity.isProfessionValid = true
                    activity.binding.submitButton.background = activity.getDrawable(
                        R.drawable.bg_btn_faq_rounded_active
                    )
                }
            }

            // If attachments exist but the text is still too short, actionText is hidden.
            if (activity.isUploadAllowed == true && activity.isAttachmentHidden == false && activity.attachments.isEmpty()
                    .not()
            ) {
                if (activity.isUploadEnabled.not()) {
                    activity.binding.actionText.visibility = View.GONE
                }
            }
            // With the attachment area hidden, text length alone decides.
            if (activity.isAttachmentHidden == true) {
                if (activity.isUploadEnabled) {
                    activity.isProfessionValid = true
                    activity.binding.submitButton.background = activity.getDrawable(
                        R.drawable.bg_btn_faq_rounded_active
                    )
                }
            }
            // This runs after the branches above, so text that is too short always ends with an
            // inactive button and isProfessionValid false.
            if (activity.isUploadEnabled.not()) {
                activity.isProfessionValid = false
                activity.binding.submitButton.background = activity.getDrawable(
                    R.drawable.bg_btn_faq_rounded_inactive
                )
            }
        } else {
            // Null or blank text, including spaces only, disables submit, even though the counter
            // above still shows its length.
            activity.isUploadEnabled = false
            activity.isProfessionValid = false
            activity.binding.submitButton.background = activity.getDrawable(
                R.drawable.bg_btn_faq_rounded_inactive
            )
        }
    }
}
