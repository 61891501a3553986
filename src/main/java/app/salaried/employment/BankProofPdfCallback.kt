/*
 * Does the same work as the image callback, but for PDF bank proofs. Tracker and analytics events
 * record success or failure, and the adapter's loading state is hidden either way. A successful
 * upload appends a document row to the adapter.
 */
package app.salaried.employment

import app.analytics2.trackBankStatementUploaded
import app.kyc2.DocData
import app.kyc2.MediaResponse
import app.di.DocumentUploader

class BankProofPdfCallback(private val fragment: BankStatementFragment) : DocumentUploader.UploadCallback {
    override fun onUploaded(mediaData: MediaResponse.MediaData) {
        fragment.analyticsTracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        // Success analytics need both professionTypeId and activity. The nesting order does
        // not change the result.
        fragment.professionTypeId?.let {
            fragment.activity?.let { activity ->
                activity.trackBankStatementUploaded(true, it)
            }
        }
        fragment.adapter?.hideLoading()
        // This row has the same shape as the image row, but is tagged application/pdf, so the
        // entry carries its type alongside its actual and media paths.
        val requestModel = DocData("application/pdf",mediaData.actualPath, mediaData.mediaPath)
        fragment.adapter?.addItem(requestModel)
    }

    override fun error(error: String?) {
        fragment.analyticsTracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        fragment.activity?.let {
            fragment.professionTypeId?.let { professionTypeId ->
                it.trackBankStatementUploaded(
                    false, professionTypeId
                )
            }
        }
        fragment.adapter?.hideLoading()
    }
}
