/*
 * Handles the result of a bank statement PDF upload for SalariedBankStatementFragment, reaching
 * its tracker, view model, activity and document adapter through presenter. On success it sends
 * the success tracker event and the onboarding event, then adds the file to the document list. On
 * failure it sends only the failure events, and the list is left unchanged.
 */
package app.fragments

import app.analytics2.trackBankStatementUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class BankProofPdfUploadCallback(
    val presenter: SalariedBankStatementFragment
) : DocumentUploader.UploadCallback {

    override fun onUploaded(data: MediaResponse.MediaData) {
        presenter.tracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "success")
        val professionTypeId = presenter.viewModel.professionTypeId
        // The onboarding event needs both a profession type id and the activity. The tracker event
        // above is sent either way.
        professionTypeId?.let { it ->
            presenter.activity?.let { activity ->
                activity.trackBankStatementUploaded(
                    true,
                    it
                )
            }
        }
        // The MIME type is fixed to PDF here, while both paths are copied straight from the upload
        // response.
        val docData = DocData("application/pdf", data.actualPath, data.mediaPath)
        presenter.documentAdapter.addItem(docData)
    }


    override fun error(error: String?) {
        presenter.tracker?.trackEvent("eft_empinfo3_upload_bank_proof", "value", "failure")
        presenter.activity?.let {
            val professionTypeId = presenter.viewModel.professionTypeId
            professionTypeId?.let { typeId ->
                it.trackBankStatementUploaded(
                    false,
                    typeId
                )
            }
        }
    }
}
