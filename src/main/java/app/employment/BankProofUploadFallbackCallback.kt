/*
 * Works like the image upload callback, but on success the document is added with type
 * application/pdf.
 */
package app.employment

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class BankProofUploadFallbackCallback(
  private val host: SalariedBankFragment
) : DocumentUploader.UploadCallback {
  override fun onUploaded(data: MediaResponse.MediaData) {
    host.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
    // trackBankStatementUploaded runs only when the profession type id and the context are both
    // non-null. Otherwise only the trackEvent call above is recorded.
    host.viewModel.professionTypeId?.let { uid -> host.context?.let { it.trackBankStatementUploaded(true, uid) } }
    host.documentAdapter.addItem(DocData("application/pdf", data.actualPath, data.mediaPath))
  }

  override fun error(errorMessage: String?) {
    host.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
    host.context?.let { activity -> host.viewModel.professionTypeId?.let { activity.trackBankStatementUploaded(false, it) } }
  }
}
