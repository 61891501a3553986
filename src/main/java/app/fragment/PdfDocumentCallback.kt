/*
 * Clears the attachments adapter's uploading flag whenever a PDF upload finishes or fails, and on
 * success adds the file as an application/pdf document.
 */
package app.fragment

import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class PdfDocumentCallback(
    private val owner: BusinessInformationFragment
): DocumentUploader.UploadCallback {
    override fun onUploaded(data : MediaResponse.MediaData) {
        owner.attachmentsAdapter.finishUploading()
        val doc = DocData("application/pdf",  data.actualPath, data.mediaPath)
        owner.attachmentsAdapter.addDocument(doc)
    }

    override fun error(message : String?) {
        owner.attachmentsAdapter.finishUploading()
    }
}
