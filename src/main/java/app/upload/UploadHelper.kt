package app.upload

import android.app.Application
import app.bank.model.KycFileUploadResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.document.model.DocumentUploadRequest
import app.documents.DocumentUploadViewModel
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.KeyboardUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Uploads a picked document file (any type other than the PDF the view model sends itself) to
 * profile/uploadDocumentsToS3. The reply goes back to the view model under the request code the
 * caller passes, so the view model's onResponse/onFailureResponse route it.
 */
class UploadHelper(private val viewModel: DocumentUploadViewModel) {

    @Suppress("UNCHECKED_CAST")
    val responseListener: ResponseCallback.ResponseListener<KycFileUploadResponse>
        get() = viewModel as ResponseCallback.ResponseListener<KycFileUploadResponse>

    fun startUpload(request: DocumentUploadRequest, requestCode: Int) {
        // As with PDFs, nothing is sent when the file cannot be read.
        // The upload's result then reports an error rather than staying at LOADING.
        val bytes = KeyboardUtils.readBytes(request.uri, viewModel.getApplication<Application>()) ?: run {
            (if (requestCode == 120) viewModel.identityUploadResult else viewModel.proofUploadResult)
                .setValue(Resource(ResultState.ERROR, null, null))
            return
        }
        val filePart = createFormData(
            "proof_doc",
            File(request.uri?.path).name,
            bytes.toRequestBody(request.mimeType.toMediaTypeOrNull())
        )
        // Same parts, in the same order, as the PDF upload; null fields are left out.
        val call = OldApiHolder.getOldApi().uploadProofImgToS3(
            request.docId?.let { createFormData("doc_id", it.toString()) },
            request.professionId?.let { createFormData("profession_id", it) },
            request.passKey?.let { createFormData("pass_key", it) },
            createFormData("profession_change", request.professionChange),
            filePart
        )
        call.enqueue(ResponseCallback(requestCode, responseListener))
    }
}
