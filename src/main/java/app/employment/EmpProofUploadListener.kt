/*
 * Handles the result of an employment-proof upload. Both outcomes record an event, report to
 * analytics when the activity and professionTypeId are set, and hide the adapter's loading state.
 * Only a successful upload adds the file to the adapter.
 */
package app.employment

import app.analytics2.trackEmploymentDocumentUploaded
import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class EmpProofUploadListener(private val fragment: ObreRiaProofFragment) :
    DocumentUploader.UploadCallback {
    override fun onUploaded(data: MediaResponse.MediaData) {
        fragment.profileStore?.trackEvent("eft_empinfo2_upload_empproof", "status", "success")
        fragment.activity?.let {
            fragment.professionTypeId?.let { professionTypeId ->
                it.trackEmploymentDocumentUploaded(
                    true,
                    professionTypeId
                )
            }
        }
        fragment.adapter?.hideLoading()

        val docData =DocData("image/*",data.actualPath,data.mediaPath)
       fragment.adapter?.addItem(docData)
    }

    override fun error(message: String) {
        fragment.profileStore?.trackEvent("eft_empinfo2_upload_empproof", "status", "failure")
        fragment.activity?.let {
            fragment.professionTypeId?.let { professionTypeId ->
                it.trackEmploymentDocumentUploaded(
                    false,
                    professionTypeId
                )
            }
        }
        fragment.adapter?.hideLoading()
    }
}
