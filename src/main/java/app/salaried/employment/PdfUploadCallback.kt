package app.salaried.employment

import app.analytics2.trackEmploymentDocumentUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

// Callback for PDF upload — adds to adapter + tracks analytics.
class PdfUploadCallback(val presenter: AlveLinFragment) : DocumentUploader.UploadCallback {
    /**
     * Same flow as the image callback, except the item type is stored as "application/pdf".
     */
    override fun onUploaded(data: MediaResponse.MediaData) {
        presenter.uploadHelper?.trackEvent("eft_empinfo2_upload_empproof", "status", "success")
        // The event needs both professionTypeId and an attached activity.
        presenter.professionTypeId?.let {
            val f = presenter.activity
            if (f != null) f.trackEmploymentDocumentUploaded(true, it)
        }
        presenter.adapter?.hideLoading()
        presenter.adapter?.addItem(DocData("application/pdf", data.actualPath, data.mediaPath))
    }

    /**
     * Unlike the image callback, a failure also passes the message, which may be null, to
     * AlveLinFragment.logEvent.
     */
    override fun error(s: String?) {
        presenter.uploadHelper?.trackEvent("eft_empinfo2_upload_empproof", "status", "failure")
        presenter.activity?.let { f ->
            presenter.professionTypeId?.let { q -> f.trackEmploymentDocumentUploaded(false, q) }
        }
        presenter.adapter?.hideLoading()
        AlveLinFragment.logEvent(presenter, s)
    }
}
