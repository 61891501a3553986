/*
 * Holds observable state for a salaried KYC step: a loading flag, failure events, bank details, a
 * details response and save events. Each is a public mutable flow paired with a read-only view,
 * and four nullable bank form fields sit alongside them.
 */
package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import api.response.BaseResponse
import app.baa.BankDetailsResponse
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
     * This shared flow has no replay, so a flag or error emitted while nothing collects is lost;
     * the StateFlows below instead keep their latest value and start from an empty BaseResponse.
     */
    val loadingState = MutableSharedFlow<Boolean>()
    val loadingStateFlow = loadingState.asSharedFlow()

    val errorEvents = MutableSharedFlow<ApiFailureException>()
    val errorEventsFlow = errorEvents.asSharedFlow()

    val bankListState = MutableStateFlow(BaseResponse<BankDetailsResponse>())
    val bankListStateFlow = bankListState.asStateFlow()

    val detailsState = MutableStateFlow(BaseResponse<Any>())
    val detailsStateFlow = detailsState.asStateFlow()

    val saveEvents = MutableSharedFlow<BaseResponse<Any>>()
    val saveEventsFlow = saveEvents.asSharedFlow()
    var bankName: String? = null
    var accountHolderName: String? = null
    var accountNumber: String? = null
    var ifscCode: String? = null

}
