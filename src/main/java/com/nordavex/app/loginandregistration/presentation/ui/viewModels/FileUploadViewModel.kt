/*
 * Uploads a document as a multipart request. uploadFile builds the file, doc_type and file_type
 * parts and passes them to readyToUpload. readyToUpload starts the repository upload on the IO
 * dispatcher and feeds every emitted result to an UploadProgressCollector bound to this view
 * model. The collector moves to the main thread, so whatever it does with this view model runs
 * there.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.passwordless2.PasswordLessUseCase
import app.util3.ProgressRequestBody
import app.model3.CommonFileUploadResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File

class FileUploadViewModel(val useCase: PasswordLessUseCase) : ViewModel() {
    internal val mutableFileUploadState = MutableSharedFlow<Boolean>()
    val fileUploadState: SharedFlow<Boolean> = mutableFileUploadState

    internal val mutableUploadProgress = MutableSharedFlow<ApiFailureException>()
    val uploadProgress: SharedFlow<ApiFailureException> = mutableUploadProgress

    internal val mutableUploadResult = MutableSharedFlow<CommonFileUploadResponse>()
    val uploadResult = mutableUploadResult.asSharedFlow()

    fun readyToUpload(
        file: MultipartBody.Part,
        docType: MultipartBody.Part,
        uploadType: MultipartBody.Part,
        customData: MultipartBody.Part?
    ) {
        // Runs in viewModelScope, so clearing the view model cancels the upload and its
        // collection.
        viewModelScope.launch(Dispatchers.IO) {
            val connectionFlow = useCase.repo.uploadDocument(
                file = file,
                docType = docType,
                uploadType = uploadType,
                customData = customData
            )
            connectionFlow.collect(UploadProgressCollector(this@FileUploadViewModel))
        }
    }

    /**
     * The part named file takes its file name from file.name. The file_type part is always
     * image/jpg whatever the file is, and the custom data part is always null.
     */
    fun uploadFile(file: File, docType: String, body: ProgressRequestBody) {
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, body)
        val docTypePart = MultipartBody.Part.createFormData("doc_type", docType)
        val uploadType = MultipartBody.Part.createFormData("file_type", "image/jpg")

        readyToUpload(multipartBody, docTypePart, uploadType, null)
    }
}
