/*
 * Reports the result of an employment-proof upload back into the owning ObreRiaProofFragment,
 * reading its profileStore, professionTypeId, activity and adapter through with(owner). On success
 * it clears the adapter's loading state and appends the upload as a PDF row; on error it clears
 * loading and logs the message. Both paths send analytics first.
 */
package app.employment

import app.analytics2.trackEmploymentDocumentUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class AlveLinUploadCallback(
    private val owner: ObreRiaProofFragment,
) : DocumentUploader.UploadCallback {
    override fun onUploaded(data: MediaResponse.MediaData): Unit = with(owner) {
        profileStore?.trackEvent("eft_empinfo2_upload_empproof", "status", "success")
        // The typed analytics call needs both a profession type and an attached activity; if
        // either is null, only the store event is sent.
        professionTypeId?.let { id ->
            activity?.let { activity ->
                activity.trackEmploymentDocumentUploaded(
                    true,
                    id
                )
            }
        }
        adapter?.hideLoading()
        adapter?.addItem(DocData("application/pdf", data.actualPath, data.mediaPath))
    }

    override fun error(s: String?) = with(owner) {
        profileStore?.trackEvent("eft_empinfo2_upload_empproof", "status", "failure")
        activity?.let { activity ->
            professionTypeId?.let { id ->
                activity.trackEmploymentDocumentUploaded(
                    false,
                    id
                )
            }
        }
        adapter?.hideLoading()
        logMessage(s)
    }
}
