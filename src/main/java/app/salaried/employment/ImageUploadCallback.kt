/*
 * Handles the result of an image upload for AlveLinFragment. Both outcomes send the empproof event
 * with a success or failure status, report the result through the activity when professionTypeId
 * is set, and hide the adapter's loading state.
 */
package app.salaried.employment

import app.analytics2.trackEmploymentDocumentUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

// Callback for image upload — adds to adapter + tracks analytics for images.
class ImageUploadCallback(val presenter: AlveLinFragment) : DocumentUploader.UploadCallback {
    override fun onUploaded(data: MediaResponse.MediaData) {
        presenter.uploadHelper?.trackEvent("eft_empinfo2_upload_empproof", "status", "success")
        val f = presenter.activity
        val q = presenter.professionTypeId
        if (f != null && q != null) {
            f.trackEmploymentDocumentUploaded(true, q)
        }
        presenter.adapter?.hideLoading()
        presenter.adapter?.addItem(DocData("image/*", data.actualPath, data.mediaPath))
    }

    override fun error(s: String?) {
        presenter.uploadHelper?.trackEvent("eft_empinfo2_upload_empproof", "status", "failure")
        val f = presenter.activity
        val q = presenter.professionTypeId
        if (f != null && q != null) {
            f.trackEmploymentDocumentUploaded(false, q)
        }
        presenter.adapter?.hideLoading()
    }
}
