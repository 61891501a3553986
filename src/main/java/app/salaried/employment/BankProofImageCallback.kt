/*
 * Handles the outcome of a bank-proof image upload for BankStatementFragment. Both outcomes send a
 * tracker event and hide the adapter's loading state. When activity and professionTypeId are
 * present, they also send a bank-statement analytics event. Only success adds a document row.
 */
package app.salaried.employment

import app.analytics2.trackBankStatementUploaded
import app.kyc2.DocData
import app.kyc2.MediaResponse
import app.di.DocumentUploader

class BankProofImageCallback(private val fragment: BankStatementFragment) : DocumentUploader.UploadCallback {
    override fun onUploaded(mediaData: MediaResponse.MediaData) {
        fragment.analyticsTracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        fragment.activity?.let {
            fragment.professionTypeId?.let { typeId ->
                it.trackBankStatementUploaded(
                    true, typeId
                )
            }
        }
        fragment.adapter?.hideLoading()
        val requestModel = DocData("image/*",mediaData.actualPath, mediaData.mediaPath)
        fragment.adapter?.addItem(requestModel)
    }

    override fun error(error: String?) {
        fragment.analyticsTracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        // Failure analytics need both activity and professionTypeId.
        fragment.activity?.let {
            fragment.professionTypeId?.let { typeId ->
                it.trackBankStatementUploaded(
                    false, typeId
                )
            }
        }
        fragment.adapter?.hideLoading()
    }
}
