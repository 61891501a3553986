/*
 * Reports the outcome of a bank proof upload to SalariedBankStatementFragment. On both success and
 * failure it logs an analytics event and hides the adapter's loading indicator. On success it also
 * appends the uploaded file to the list as an application/pdf item.
 */
package app.salaried.employment

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class BankProofUploadListener(private val owner: SalariedBankStatementFragment) : DocumentUploader.UploadCallback {
    override fun onUploaded(data: MediaResponse.MediaData) {
        owner.helper?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        // The upload-tracking call needs both a profession type id and an attached activity. If
        // either is null, the call is skipped.
        owner.professionTypeId?.let {
            owner.activity?.let { activity -> activity.trackBankStatementUploaded(true, it) }
        }
        owner.bankStatementAdapter?.hideLoading()
        val docData = DocData("application/pdf", data.actualPath, data.mediaPath)
        owner.bankStatementAdapter?.addItem(docData)
    }

    override fun error(error: String) {
        owner.helper?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        owner.activity?.let { activity ->
            owner.professionTypeId?.let { typeId ->
                activity.trackBankStatementUploaded(false, typeId)
            }
        }
        owner.bankStatementAdapter?.hideLoading()
    }
}
