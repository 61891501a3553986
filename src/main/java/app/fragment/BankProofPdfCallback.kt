package app.fragment

import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse
import app.analytics2.trackBankStatementUploaded

class BankProofPdfCallback(private val owner : BankStatementFragment): DocumentUploader.UploadCallback {
    /**
     * Sends the same events as the image callback; the success label is tracked before the
     * document is added.
     */
    override fun onUploaded(data : MediaResponse.MediaData) {
        owner.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        // Skipped unless both a profession type id and a host activity exist; the error path nests
        // these checks the other way round.
        owner.viewModel.professionTypeId?.let{  professionType ->
            owner.activity?.apply {
                this.trackBankStatementUploaded(true, professionType)
            }
        }

        // Inserted at index 1, right after the add tile.
        val doc = DocData("application/pdf", data.actualPath, data.mediaPath)
        owner.docAdapter.addItem(doc)
    }

    override fun error(message : String?) {
        owner.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        owner.activity?.apply {
            owner.viewModel.professionTypeId?.let {  professionType ->
                this.trackBankStatementUploaded(false, professionType)
            }
        }
    }
}
