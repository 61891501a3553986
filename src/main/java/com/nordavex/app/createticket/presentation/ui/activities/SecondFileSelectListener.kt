/*
 * Mirrors the first-slot listener for the second slot, drawing into the footer views. It may
 * activate submit under the same flag checks and replaces any SECOND entry in
 * activity.attachments. A PDF is added directly. An image is sent to compression or to
 * addImageAttachment, with selectedPosition set to SECOND. Then the end icon replaces the start
 * icon. Unlike the first slot, it reveals no further container.
 */
package com.nordavex.app.createticket.presentation.ui.activities

import app.analytics2.FirebaseEventLogger
import android.net.Uri
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaSelectListener
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog.MediaType
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment.AttachmentPosition.SECOND
import app.tickets.TicketsUriModel
import app.utils.isImageCompressionEnabledForFaq
import java.io.File

class SecondFileSelectListener(private val activity: CreateTicketActivity) : MediaSelectListener {

    override fun onFileSelect(uri: Uri?, fileType: MediaType, fileName: String?) {

        // Same gate as the first slot: a null uri, or a null isUploadAllowed or
        // isAttachmentHidden, leaves the button unchanged.
        if (uri != null && activity.isUploadAllowed == true && activity.isAttachmentHidden == false) {
            if (activity.isUploadEnabled) {
                activity.isProfessionValid = true
                activity.binding.submitButton.background =
                    activity.getDrawable(R.drawable.bg_btn_faq_rounded_active)
            }
        }

        // Only SECOND entries are dropped, so replacing this file keeps the first slot's
        // attachment.
        if (activity.attachments.isNotEmpty()) {
            val attachmentIterator = activity.attachments.iterator()
            while (attachmentIterator.hasNext()) {
                if (attachmentIterator.next().position == SECOND) {
                    attachmentIterator.remove()
                }
            }
        }
        if (fileType == MediaType.PDF) {
            activity.attachments.add(
                TicketsUriModel(
                    uri,
                    MediaType.PDF,
                    SECOND
                )
            )
            activity.binding.footerBinding.endIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_img_cs_offer_letter_pdf))
            activity.binding.footerBinding.header.iconView.setImageResource(R.drawable.ic_delete_2575)
            activity.binding.footerBinding.header.titleText.text = fileName

        } else {
            // selectedPosition is shared with the first slot and read by addImageAttachment, so it
            // is set to SECOND here before the image is added or compression starts.
            activity.selectedPosition = SECOND
            FirebaseEventLogger.getInstance(activity).trackEvent("image_upload_faq")
            // With compression on, no entry is added here; the File is built from the uri's path
            // string.
            if (isImageCompressionEnabledForFaq()) {
                activity.compressionViewModel.compressImage(
                    File(uri?.path.toString())
                )
            } else {
                CreateTicketActivity.addImageAttachment(
                    activity,
                    uri
                )
            }
            activity.binding.footerBinding.endIcon.setImageURI(uri)
            activity.binding.footerBinding.header.iconView.setImageResource(R.drawable.ic_delete_2575)
            activity.binding.footerBinding.header.titleText.text = fileName
        }
        // Only the footer's icons change here; the footer container itself is made visible by the
        // first slot's listener.
        activity.binding.footerBinding.startIcon.visibility = View.GONE
        activity.binding.footerBinding.endIcon.visibility = View.VISIBLE
    }
}
