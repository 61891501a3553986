/*
 * Reports the outcome of a bank-proof PDF upload back to the add-bank-account screen. On success
 * it logs success events, hides the document list's loading state and adds the file as a PDF
 * entry. On error it logs failure and only hides loading.
 */
package app.employment

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse.MediaData
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity

class BankProofPdfUploadCallback(
    private val activity: SalariedEmpAddBankAccountActivity
) : DocumentUploader.UploadCallback {
    override fun onUploaded(mediaData: MediaData) {
        activity.sessionManager?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        activity.professionTypeId?.let { activity.trackBankStatementUploaded(true, it) }
        activity.documentAdapter?.hideLoading()
        // The entry takes the PDF type plus both the actual path and the media path from the
        // upload response.
        val parsePdfForLocking = DocData("application/pdf", mediaData.actualPath, mediaData.mediaPath)
        activity.documentAdapter?.addItem(parsePdfForLocking)
    }

    override fun error(error: String?) {
        activity.sessionManager?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        activity.professionTypeId?.let { activity.trackBankStatementUploaded(false, it) }
        activity.documentAdapter?.hideLoading()
    }
}
