/*
 * Reflects a bank-proof upload result on the owning fragment: each outcome logs analytics and
 * hides the adapter's loading state, and only success adds the returned document to the list.
 */
package app.salaried.employment

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class BankProofUploadCallback(val presenter: SalariedBankStatementFragment) : DocumentUploader.UploadCallback {

    override fun onUploaded(data: MediaResponse.MediaData) {
        presenter.helper?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        // Upload tracking runs only when both the activity and the profession type id are
        // non-null; otherwise it is skipped.
        presenter.activity?.let { activity ->
            presenter.professionTypeId?.let { profTypeId ->
                activity.trackBankStatementUploaded(true, profTypeId)
            }
        }
        presenter.bankStatementAdapter?.hideLoading()
        val docData = DocData("image/*", data.actualPath, data.mediaPath)
        presenter.bankStatementAdapter?.addItem(docData)
    }

    override fun error(message: String?) {
        presenter.helper?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        presenter.activity?.let { activity ->
            presenter.professionTypeId?.let { profTypeId ->
                activity.trackBankStatementUploaded(false, profTypeId)
            }
        }
        presenter.bankStatementAdapter?.hideLoading()
    }
}
