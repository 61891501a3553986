package app.fragments

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

/**
 * Reports bank-proof upload results; the onboarding event is sent only when both an activity and a
 * bank proof URL exist.
 */
class BankProofUploadCallback(
    private val fragment: SalariedBankStatementFragment
) : DocumentUploader.UploadCallback {
    override fun onUploaded(data: MediaResponse.MediaData) {
        fragment.tracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        fragment.employmentInfoActivity?.let { activity ->
            fragment.viewModel.bankProofUrl?.let { url ->
                activity.trackBankStatementUploaded(true, url)
            }
        }
        // Only a successful upload adds the document to the list, typed as any image.
        val document = DocData(
            "image/*",
            data.actualPath,
            data.mediaPath
        )
        fragment.documentAdapter.addDocument(document)
    }

    override fun error(error: String?) {
        fragment.tracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        fragment.employmentInfoActivity?.let { activity ->
            fragment.viewModel.bankProofUrl?.let { url ->
                activity.trackBankStatementUploaded(false, url)
            }
        }
    }
}
