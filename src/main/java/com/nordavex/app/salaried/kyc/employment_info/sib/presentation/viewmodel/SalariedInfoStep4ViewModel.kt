package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import api.response.BaseResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import com.nordavex.core.network.exception_handler.ApiFailureException
import brilarix.KycRepositoryHolder

class SalariedInfoStep4ViewModel(
    val useCase: KycRepositoryHolder,
    app: Application
) : ViewModel() {

    /**
     * No replay or buffer. A value emitted with no collector is dropped, and emit waits for every
     * active collector.
     */
    private val _loadingState = MutableSharedFlow<Boolean>()
    val loadingStateFlow = _loadingState

    private val _errorEvents = MutableSharedFlow<ApiFailureException>()
    val errorEventsFlow = _errorEvents

    /**
     * Starts from an empty BaseResponse, so new collectors see that first. StateFlow skips a value
     * equal to the current one.
     */
    private val _bankListState = MutableStateFlow(BaseResponse<Any>())
    val bankListStateFlow = _bankListState.asStateFlow()

    private val _detailsState = MutableStateFlow(BaseResponse<Any>())
    val detailsStateFlow = _detailsState.asStateFlow()

    private val _saveEvents = MutableSharedFlow<Any?>()
    val saveEventsFlow = _saveEvents.asSharedFlow()
    /**
     * These fields are null until set and last as long as this ViewModel.
     */
    var bankName: String? = null
    var accountHolderName: String? = null
    var accountNumber: String? = null
    var ifscCode: String? = null

}
