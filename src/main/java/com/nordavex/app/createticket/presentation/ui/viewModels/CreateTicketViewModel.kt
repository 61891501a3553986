package com.nordavex.app.createticket.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.activity.ActivityIdResponse
import app.activity.ConfiDataResponse
import app.activity.GetTokenResponse
import api.response.BaseResponse
import app.api2.PreferenceHolder

class CreateTicketViewModel(val useCase: PreferenceHolder) : ViewModel() {



    /**
     * No replay or buffer is configured, so a value emitted while nothing collects is dropped, and
     * emit waits for every current collector.
     */
    val mutableCategories = MutableSharedFlow<GetTokenResponse>()
    val categories = mutableCategories




    val mutableSubCategories = MutableSharedFlow<ConfiDataResponse>()
    val subCategories = mutableSubCategories

    val mutableIssues = MutableSharedFlow<ActivityIdResponse>()
    val issues = mutableIssues

    val mutableDetails = MutableSharedFlow<BaseResponse<Any>>()
    val details = mutableDetails

    val mutableAttachments = MutableSharedFlow<BaseResponse<Any>>()
    val attachments = mutableAttachments

    /**
     * Each StateFlow starts from a default-constructed response and exposes a read-only view;
     * setting a value equal to the current one notifies no collector.
     */
    private val _formState = MutableStateFlow(GetTokenResponse())
    val formStateFlow = _formState.asStateFlow()

    private val _submitState = MutableStateFlow(ConfiDataResponse())
    val submitStateFlow = _submitState.asStateFlow()

    private val _resultState = MutableStateFlow(ActivityIdResponse())
    val resultStateFlow = _resultState.asStateFlow()

    private val _previewState = MutableStateFlow(BaseResponse<Any>())
    val previewStateFlow = _previewState.asStateFlow()

    private val _draftState = MutableStateFlow(BaseResponse<Any>())
    val draftStateFlow = _draftState.asStateFlow()


}
