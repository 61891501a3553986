package com.nordavex.app.createticket.presentation.ui.viewModels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import api.error.ErrorParser
import api.response.ApiResult
import app.activity.ActivityIdResponse
import app.activity.ConfiDataResponse
import app.activity.CreateTicketRequest
import app.activity.GetTokenResponse
import api.response.BaseResponse
import app.api2.PreferenceHolder
import app.prefs.PreferenceDataStore
import app.tickets.TicketsUriModel
import app.utils.KeyboardUtils
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import com.nordavex.core.network.exception_handler.ApiFailureException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

class CreateTicketViewModel(val useCase: PreferenceHolder) : ViewModel() {



    /**
     * No replay or buffer is configured, so a value emitted while nothing collects is dropped, and
     * emit waits for every current collector.
     */
    // Loading flag of every request
    val mutableCategories = MutableSharedFlow<Boolean>()
    val categories = mutableCategories



    // Failures of the token and configuration requests
    val mutableSubCategories = MutableSharedFlow<ApiFailureException>()
    val subCategories = mutableSubCategories

    // Failures of the create-ticket request
    val mutableIssues = MutableSharedFlow<ApiFailureException>()
    val issues = mutableIssues

    // Failures of the external create-ticket request
    val mutableDetails = MutableSharedFlow<ApiFailureException>()
    val details = mutableDetails

    // Failures of the activity id request
    val mutableAttachments = MutableSharedFlow<ApiFailureException>()
    val attachments = mutableAttachments

    /**
     * Each StateFlow starts from a default-constructed response and exposes a read-only view;
     * setting a value equal to the current one notifies no collector.
     */
    val formState = MutableStateFlow(GetTokenResponse())
    val formStateFlow = formState.asStateFlow()

    val submitState = MutableStateFlow(ConfiDataResponse())
    val submitStateFlow = submitState.asStateFlow()

    val resultState = MutableStateFlow(ActivityIdResponse())
    val resultStateFlow = resultState.asStateFlow()

    val previewState = MutableStateFlow(BaseResponse<List<String>>())
    val previewStateFlow = previewState.asStateFlow()

    val draftState = MutableStateFlow(BaseResponse<List<String>>())
    val draftStateFlow = draftState.asStateFlow()

    /**
     * Runs one request with the loading flag raised around it. A 2xx reply with a body goes to
     * onSuccess; anything else becomes an ApiFailureException on errors.
     */
    private fun <T> request(
        errors: MutableSharedFlow<ApiFailureException>,
        call: suspend () -> Response<T>,
        onSuccess: (T) -> Unit
    ) {
        viewModelScope.launch {
            mutableCategories.emit(true)
            val result: ApiResult<T> = try {
                val response = call()
                if (response.isSuccessful && response.body() != null) {
                    ApiResult.Success(response.body()!!)
                } else {
                    ErrorParser.parseError(response.errorBody(), response.code(), null)
                }
            } catch (e: Exception) {
                ErrorParser.handleException(e)
            }
            mutableCategories.emit(false)
            when (result) {
                is ApiResult.Success -> onSuccess(result.data)
                is ApiResult.Error -> result.error?.let { errors.emit(it) }
                is ApiResult.Loading -> Unit
            }
        }
    }

    // Token for users who are blocked and not signed in, asked for with their mobile number
    fun hashedToken(mobileNo: String) {
        request(mutableSubCategories, { useCase.repository.getDeviceToken(mobileNo) }) { formState.value = it }
    }

    fun getActivityId(code: String) {
        request(mutableAttachments, { useCase.repository.getDataToCreateTicket(code) }) { resultState.value = it }
    }

    fun getConfigData(mobileNo: String) {
        request(mutableSubCategories, { useCase.repository.getTicketConfigData(mobileNo) }) { submitState.value = it }
    }

    // A response without a token stores nothing.
    fun setToken(response: GetTokenResponse) {
        response.data?.token?.let {
            viewModelScope.launch { useCase.preferenceDataStore.saveValue(PreferenceDataStore.TOKEN_KEY, it) }
        }
    }

    /**
     * Sends the ticket as a multipart form. A null subject leaves that part out; attachments whose
     * bytes can't be read are skipped. Images go up as any image type, everything else as a PDF.
     */
    fun createTicketSubmit(
        activityId: Int,
        subject: String?,
        description: String,
        mediaUrls: List<TicketsUriModel>,
        applicationContext: Context
    ) {
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        multipartBody.addFormDataPart("activity_id", activityId.toString())
        subject?.let { multipartBody.addFormDataPart("subject", it) }
        multipartBody.addFormDataPart("description", description)
        for (mediaUrl in mediaUrls) {
            val bytes = KeyboardUtils.readBytes(mediaUrl.uri, applicationContext)
            val fileType = if (mediaUrl.type == MediaUploadDialog.MediaType.IMAGE) "image/*" else "application/pdf"
            val requestBody = bytes?.toRequestBody(fileType.toMediaTypeOrNull())
            if (requestBody != null) {
                multipartBody.addFormDataPart("file_upload", mediaUrl.uri?.path?.let { File(it) }?.name, requestBody)
            }
        }
        val body = multipartBody.build()
        request(mutableIssues, { useCase.repository.createTicket(body) }) { previewState.value = it }
    }

    fun createExternalTicket(request: CreateTicketRequest) {
        request(mutableDetails, { useCase.repository.createExternalTicket(request) }) { draftState.value = it }
    }
}
