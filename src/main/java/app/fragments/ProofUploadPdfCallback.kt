/*
 * Handles the outcome of a PDF proof upload for an AlveLinFragment. It logs success or failure to
 * analytics and hides the adapter's loading state. On success it adds the file to the adapter as a
 * DocData typed application/pdf. Unlike the image callback, a failure also passes the error
 * message to AlveLinFragment.logEvent.
 */
package app.fragments

import app.analytics2.trackEmploymentDocumentUploaded

class ProofUploadPdfCallback(
    private val presenter: alvelin.AlveLinFragment
) : app.di.DocumentUploader.UploadCallback {

    override fun onUploaded(item: app.kyc2.MediaResponse.MediaData) {
        presenter.analyticsTracker?.trackEvent(
            "eft_empinfo2_upload_empproof",
            "status",
            "success"
        )
        // The nesting order differs from the failure path, but the event still fires only when
        // both the profession type and the parent activity are set.
        presenter.professionTypeId?.let { professionTypeId ->
            presenter.mParent?.let { activity ->
                activity.trackEmploymentDocumentUploaded(
                    uploadStatus = true,
                    professionType = professionTypeId
                )
            }
        }

        presenter.adapter?.hideLoading()
        presenter.adapter?.addItem(item.run {
            app.kyc2.DocData("application/pdf", actualPath, mediaPath)
        })
    }

    override fun error(message: String?) {
        presenter.analyticsTracker?.trackEvent(
            "eft_empinfo2_upload_empproof",
            "status",
            "failure"
        )
        presenter.mParent?.let { activity ->
            presenter.professionTypeId?.let { professionTypeId ->
                activity.trackEmploymentDocumentUploaded(
                    uploadStatus = false,
                    professionType = professionTypeId
                )
            }
        }
        presenter.adapter?.hideLoading()
        // The message may be null and is passed through unchanged.
        alvelin.AlveLinFragment.logEvent(
            presenter,
            message
        )
    }
}
