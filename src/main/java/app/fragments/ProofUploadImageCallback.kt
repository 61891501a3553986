package app.fragments

import app.analytics2.trackEmploymentDocumentUploaded

class ProofUploadImageCallback(
    private val presenter: alvelin.AlveLinFragment
) : app.di.DocumentUploader.UploadCallback {

    override fun onUploaded(item: app.kyc2.MediaResponse.MediaData) {
        presenter.analyticsTracker?.trackEvent(
            "eft_empinfo2_upload_empproof",
            "status",
            "success"
        )
        // The upload event needs both the parent activity and a profession type; if either is
        // null, it is skipped.
        presenter.mParent?.let { activity ->
            presenter.professionTypeId?.let { professionTypeId ->
                activity.trackEmploymentDocumentUploaded(
                    uploadStatus = true,
                    professionType = professionTypeId
                )
            }
        }
        presenter.adapter?.hideLoading()
        presenter.adapter?.addItem(item.run {
            app.kyc2.DocData("image/*", actualPath, mediaPath)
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

        // On failure no item is added, and the message is not used here.
        presenter.adapter?.hideLoading()
    }
}
