/*
 * Handles clicks by mode: mode 0 closes the activity, and any other mode removes the second
 * attachment and resets its footer slot to the upload state.
 */
package app.createticket.di

import android.view.View
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment.AttachmentPosition

class CreateTicketClickListener(
    val activity: CreateTicketActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The guard skips finish when the activity is already finishing.
                if (!activity.isFinishing)
                    activity.finish()
            }
            else -> {
                val footerBinding = activity.binding.footerBinding
                footerBinding.startIcon.visibility = View.VISIBLE
                footerBinding.endIcon.setImageDrawable(null)
                footerBinding.header.iconView.setImageResource(R.drawable.upload)
                footerBinding.header.titleText.text = activity.getString(R.string.add_more)
                // Removes every attachment whose position is SECOND, so duplicates at that
                // position are removed as well.
                activity.attachments.removeAll { it.position == AttachmentPosition.SECOND }
                // When no attachments remain, and uploads are allowed and not hidden, submission
                // is disabled through isProfessionValid and the inactive button style.
                if (activity.isUploadAllowed == true && activity.isAttachmentHidden == false && activity.attachments.isEmpty()) {
                    activity.isProfessionValid = false
                    activity.binding.submitButton.background =
                        activity.getDrawable(R.drawable.bg_btn_faq_rounded_inactive)
                }
            }
        }
    }

}
