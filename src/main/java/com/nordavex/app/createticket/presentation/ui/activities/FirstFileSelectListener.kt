/*
 * Handles a file picked for the first attachment slot. It may turn the submit button active, then
 * clears any earlier FIRST entry from activity.attachments. A PDF is added at once. An image first
 * sets selectedPosition to FIRST and is then either sent to compression or added through
 * addImageAttachment. Finally the placeholder is swapped for the preview, and the footer container
 * holding the second slot is revealed.
 */
package com.nordavex.app.createticket.presentation.ui.activities

import app.analytics2.FirebaseEventLogger
import android.net.Uri
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaSelectListener
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaType
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment.AttachmentPosition.FIRST
import app.tickets.TicketsUriModel
import app.utils.isImageCompressionEnabledForFaq
import java.io.File

class FirstFileSelectListener(private val activity: CreateTicketActivity) : MediaSelectListener {
    override fun onFileSelect(uri: Uri?, fileType: MediaType, fileName: String?) {
        // Submit turns active only when the uri is non-null, isUploadAllowed is exactly true,
        // isAttachmentHidden is exactly false and isUploadEnabled is set; otherwise the button
        // keeps its current look.
        if (uri != null && activity.isUploadAllowed == true && activity.isAttachmentHidden == false) {
            if (activity.isUploadEnabled) {
                activity.isProfessionValid = true
                activity.binding.submitButton.background =
                    activity.getDrawable(R.drawable.bg_btn_faq_rounded_active)
            }
        }
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list, and leaves any SECOND entry in place.
        if (activity.attachments.isNotEmpty()) {
            val mutableCollection = activity.attachments
            val iterator = mutableCollection.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.position == FIRST) iterator.remove()
            }
        }
        if (fileType == MediaType.PDF) {
            activity.attachments.add(
                TicketsUriModel(
                    uri,
                    MediaType.PDF,
                    FIRST
                )
            )
            activity.binding.contentBinding.ivEnd.setImageDrawable(activity.getDrawable(R.drawable.ic_img_cs_offer_letter_pdf))
            activity.binding.contentBinding.viewRemark.iconView.setImageResource(R.drawable.ic_delete_2575)
            activity.binding.contentBinding.viewRemark.titleText.text = fileName
        } else {
            // Set before either branch because addImageAttachment reads selectedPosition for the
            // entry's slot.
            activity.selectedPosition = FIRST
            FirebaseEventLogger.getInstance(activity).trackEvent("image_upload_faq")
            if (isImageCompressionEnabledForFaq()) {
                // With compression on, nothing is added to attachments here; the uri's path string
                // is treated as a local file path.
                activity.compressionViewModel.compressImage(
                    File(uri?.path.toString())
                )
            } else {
                CreateTicketActivity.addImageAttachment(
                    activity,
                    uri
                )
            }
            activity.binding.contentBinding.ivEnd.setImageURI(uri)
            activity.binding.contentBinding.viewRemark.iconView.setImageResource(R.drawable.ic_delete_2575)
            activity.binding.contentBinding.viewRemark.titleText.text = fileName
        }
        activity.binding.actionText.visibility = View.GONE
        activity.binding.contentBinding.ivStart.visibility = View.GONE
        activity.binding.contentBinding.ivEnd.visibility = View.VISIBLE
        // Showing the footer container reveals the second slot once the first has a file.
        activity.binding.footerBinding.container.visibility = View.VISIBLE
    }
}
