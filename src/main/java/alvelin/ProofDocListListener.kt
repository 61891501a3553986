package alvelin

import android.net.Uri
import app.di.DocumentUploader
import app.dialog2.FilePickerDialog
import app.kyc2.DocData
import app.kyc2.MediaResponse
import app.salaried.adapters.DocListAdapter
import java.io.File

/**
 * Document list callbacks of the employment proof screen: the add tile opens the picker (images
 * and PDFs), and the picked file is uploaded and added to the list. Paging is not used, so the
 * list is returned as given.
 */
class ProofDocListListener(private val fragment: AlveLinFragment) : DocListAdapter.DocListListener {

    override fun onRetry() {
        FilePickerDialog().showFilePicker(fragment.parentFragmentManager, true, FilePickerDialog.FileSelectionListener { file, uri, selectionType ->
            val path = uri?.path ?: return@FileSelectionListener
            fragment.adapter?.showLoading()
            if (selectionType == FilePickerDialog.SelectionType.PDF) {
                fragment.proofHelper.uploadPdf(uri, null, ProofUploadCallback("application/pdf"))
            } else {
                fragment.proofHelper.uploadDocument(file ?: File(path), ProofUploadCallback("image/*"))
            }
        })
    }

    override fun loadMore(position: Int, docId: Long, docs: List<DocData>): List<DocData> {
        return docs
    }

    /**
     * Adds the uploaded file to the list with [fileType]; a failure only hides the loading tile
     * and logs the message.
     */
    private inner class ProofUploadCallback(private val fileType: String) : DocumentUploader.UploadCallback {
        override fun onUploaded(data: MediaResponse.MediaData) {
            fragment.analyticsTracker?.trackEvent("eft_empinfo2_upload_empproof", "status", "success")
            fragment.adapter?.hideLoading()
            fragment.adapter?.addItem(DocData(fileType, data.actualPath, data.mediaPath))
        }

        override fun error(s: String?) {
            fragment.analyticsTracker?.trackEvent("eft_empinfo2_upload_empproof", "status", "failure")
            fragment.adapter?.hideLoading()
            AlveLinFragment.logEvent(fragment, s)
        }
    }
}
