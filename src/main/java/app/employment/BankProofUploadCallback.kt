package app.employment

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class BankProofUploadCallback(private val host: SalariedBankFragment) : DocumentUploader.UploadCallback {
  override fun onUploaded(data: MediaResponse.MediaData) {
    host.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
    // Tracked only when both the context and the profession type id are present.
    host.context?.let { activity -> host.viewModel.professionTypeId?.let { activity.trackBankStatementUploaded(true, it) } }
    // The adapter entry carries both paths returned in the upload response.
    host.documentAdapter.addItem(DocData("image/*", data.actualPath, data.mediaPath))
  }

  override fun error(errorMessage: String?) {
    host.analytics?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
    host.context?.let { activity -> host.viewModel.professionTypeId?.let { activity.trackBankStatementUploaded(false, it) } }
  }
}
