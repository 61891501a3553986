package app.fragment

import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse
import app.analytics2.trackBankStatementUploaded

/**
 * Records success or failure analytics; on success the document is also added to docAdapter.
 */
class BankProofImageCallback(private val owner : BankStatementFragment): DocumentUploader.UploadCallback {
    override fun onUploaded(data : MediaResponse.MediaData) {
        owner.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        // The onboarding event needs both a host activity and a profession type id; it is skipped if
        // either is null.
        owner.activity?.apply {
            owner.viewModel.professionTypeId?.let { professionType -> this.trackBankStatementUploaded(true, professionType) }
        }
        // Inserted at index 1, right after the add tile.
        val doc = DocData("image/*", data.actualPath, data.mediaPath)
        owner.docAdapter.addItem(doc)
    }

    override fun error(message : String?) {
        owner.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        owner.activity?.apply {
            owner.viewModel.professionTypeId?.let { professionType -> this.trackBankStatementUploaded(false, professionType) }
        }
    }
}
