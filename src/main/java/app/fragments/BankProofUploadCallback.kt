/*
 * Handles the results of a bank-proof upload for the bank-statement fragment. Each outcome sends a
 * tracker event. A success also adds the uploaded file to the fragment's document adapter.
 */
package app.fragments

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

/**
 * Reports bank-proof upload results; the onboarding event is sent only when both an activity and a
 * profession type id exist.
 */
class BankProofUploadCallback(
    private val fragment: SalariedBankStatementFragment
) : DocumentUploader.UploadCallback {
    override fun onUploaded(data: MediaResponse.MediaData) {
        fragment.tracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        fragment.activity?.let { activity ->
            fragment.viewModel.professionTypeId?.let { professionType ->
                activity.trackBankStatementUploaded(true, professionType)
            }
        }
        val document = DocData(
            "image/*",
            data.actualPath,
            data.mediaPath
        )
        fragment.documentAdapter.addItem(document)
    }

    /**
     * Failure only reports: nothing is added to the adapter and the error text is not used.
     */
    override fun error(error: String?) {
        fragment.tracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        fragment.activity?.let { activity ->
            fragment.viewModel.professionTypeId?.let { professionType ->
                activity.trackBankStatementUploaded(false, professionType)
            }
        }
    }
}
