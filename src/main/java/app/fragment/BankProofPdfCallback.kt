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
        // Skipped unless both a selected bank and a host activity exist; the error path nests
        // these checks the other way round.
        owner.viewModel.selectedBank?.let{  selectedBank ->
            owner.businessActivity?.apply {
                this.trackBankStatementUploaded(true, selectedBank)
            }
        }

        // Added at index 0, so it shows at position 1, right after the add tile.
        val doc = DocData("application/pdf", data.actualPath, data.mediaPath)
        owner.docAdapter.addDocument(doc)
    }

    override fun error(message : String?) {
        owner.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        owner.businessActivity?.apply {
            owner.viewModel.selectedBank?.let {  selectedBank ->
                this.trackBankStatementUploaded(false, selectedBank)
            }
        }
    }
}
