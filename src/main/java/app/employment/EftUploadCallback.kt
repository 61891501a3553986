/*
 * Handles uploads from the add-bank-account activity. It reports success or failure through the
 * session manager and bank-statement tracking. In both cases it hides the adapter's loading
 * indicator, so neither outcome leaves the spinner visible.
 */
package app.employment

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity

class EftUploadCallback(private val activity: SalariedEmpAddBankAccountActivity) : DocumentUploader.UploadCallback {
  override fun onUploaded(data: MediaResponse.MediaData) {
        activity.sessionManager?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        activity.professionTypeId?.let { activity.trackBankStatementUploaded(true, it) }
        activity.documentAdapter?.hideLoading()
        val docData: DocData = DocData("image/*", data.actualPath, data.mediaPath)
        activity.documentAdapter?.addItem(docData)
    }

  override fun error(errorMessage: String?) {
        activity.sessionManager?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        activity.professionTypeId?.let { activity.trackBankStatementUploaded(false, it) }
        activity.documentAdapter?.hideLoading()
  }
}
