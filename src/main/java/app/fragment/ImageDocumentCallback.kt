/*
 * Ends the attachments adapter's upload state after each image upload attempt, whether it succeeds
 * or fails, and on success adds the image to the front of the list.
 */
package app.fragment

import app.di.DocumentUploader
import app.kyc2.DocData
import app.kyc2.MediaResponse

class ImageDocumentCallback(private val owner: BusinessInformationFragment) :
    DocumentUploader.UploadCallback {
    override fun onUploaded(data: MediaResponse.MediaData) {
        owner.attachmentsAdapter.finishUploading()
        val doc = DocData("image/*", data.actualPath, data.mediaPath)
        owner.attachmentsAdapter.addDocument(doc)
    }

    override fun error(message: String?) {
        owner.attachmentsAdapter.finishUploading()
    }
}
