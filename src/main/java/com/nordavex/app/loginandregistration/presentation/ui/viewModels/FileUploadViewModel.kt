package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.passwordless2.PasswordLessUseCase
import app.util3.ProgressRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.io.File

class FileUploadViewModel(private val useCase: PasswordLessUseCase) : ViewModel() {
    private val mutableFileUploadState = MutableSharedFlow<FileUploadResponse?>()
    val fileUploadState: SharedFlow<FileUploadResponse?> = mutableFileUploadState

    private val mutableUploadProgress = MutableSharedFlow<Int?>()
    val uploadProgress: SharedFlow<Int?> = mutableUploadProgress

    private val mutableUploadResult = MutableSharedFlow<String?>()
    val uploadResult = mutableUploadResult.asSharedFlow()

    /**
     * Starts the upload off the main thread. Every result the repository flow emits is handed to
     * UploadProgressCollector.
     */
    fun readyToUpload(
        file: MultipartBody.Part?,
        docType: MultipartBody.Part?,
        uploadType: MultipartBody.Part?,
        customData: MultipartBody.Part?
    ) {
        // The collector switches each result back to the main thread itself.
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

    fun uploadFile(file: File, docType: String, body: ProgressRequestBody?) {
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, body)
        val docTypePart = MultipartBody.Part.createFormData("doc_type", docType)
        // The file type is always sent as "image/jpg", whatever the file is.
        val uploadType = MultipartBody.Part.createFormData("file_type", "image/jpg")

        // Custom data is never sent from this path.
        readyToUpload(multipartBody, docTypePart, uploadType, null)
    }
}
