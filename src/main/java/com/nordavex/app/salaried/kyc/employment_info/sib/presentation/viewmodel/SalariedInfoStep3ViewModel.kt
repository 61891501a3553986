package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.response.BaseResponse
import app.baa.BaaDocsRequest
import app.baa.CommonBankListResponse
import app.baa.InitiateConsentResponse
import app.baa.PreviousBankSelectionAndDetails
import app.baa.SearchBankResponse
import app.baa.UserConsentRequest
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import brilarix.KycRepositoryHolder

class SalariedInfoStep3ViewModel(val useCase: KycRepositoryHolder, app: Application) : ViewModel() {
    var bankName: String? = null
    var accountNumber: String? = null
    var branchCode: String? = null
    var bankBranch: String? = null
    var isDeclared: Boolean = false
    var bankAccountType: String? = null
    var ifscCode: String? = null
    var isSubmitted = false
    /**
     * Read once when the view model is created; changes to login data afterwards are not picked
     * up.
     */
    var mobileNumber: String? = useCase.preference.getLoginData().regMobNo;
    /**
     * Captured once, while the step requests re-read the profession type id from preferences on
     * every call.
     */
    val professionTypeId = useCase.preference.getLoginData().fkProfessionTypeId
    var currentStep = 1

    /**
     * Shared flows with no replay: emissions made before the screen subscribes are lost, and emit
     * suspends until current subscribers take the value. loading carries Loading(true/false) of
     * every request, errors the failure of any request.
     */
    val mutableLoading = MutableSharedFlow<Boolean>()
    val uiState = mutableLoading.asSharedFlow()

    val mutableErrors = MutableSharedFlow<ApiFailureException>()
    val saveResult = mutableErrors.asSharedFlow()

    /**
     * The latest search answer; a StateFlow, so an equal answer is not delivered again.
     */
    val mutableSearchResults = MutableStateFlow(BaseResponse<List<SearchBankResponse>>())
    val searchResults = mutableSearchResults.map { it.data.orEmpty() }

    /**
     * Rendezvous channels with no buffer: send suspends until the screen takes the value, and each
     * value reaches exactly one collector.
     */
    val mutableCommonBanks = Channel<BaseResponse<List<CommonBankListResponse>>>()
    val bankList = mutableCommonBanks.receiveAsFlow().map { it.data.orEmpty() }

    val mutablePreviousSelection = Channel<BaseResponse<PreviousBankSelectionAndDetails>>()
    val bankDetails = mutablePreviousSelection.receiveAsFlow().map { it.data }

    val mutableStep1Result = Channel<BaseResponse<InitiateConsentResponse>>()
    val step1Result = mutableStep1Result.receiveAsFlow()
    val mutableStep2Result = Channel<BaseResponse<Any>>()
    val step2Result = mutableStep2Result.receiveAsFlow()

    val mutableDocsUpload = Channel<BaseResponse<Any>>()
    val docsUpload = mutableDocsUpload.receiveAsFlow()

    /**
     * Each call starts a new collector without cancelling earlier ones, so results of successive
     * queries can arrive interleaved.
     */
    fun searchBanks(query: String) {
        viewModelScope.launch {
            useCase.repo.searchBanks(query).collect { BankListCollector(it, this@SalariedInfoStep3ViewModel)() }
        }
    }

    fun loadCommonBanks() {
        viewModelScope.launch {
            useCase.repo.getCommonBanks().collect { CommonBankListCollector(it, this@SalariedInfoStep3ViewModel)() }
        }
    }

    fun loadPreviousBankSelection() {
        viewModelScope.launch {
            useCase.repo.getPreviousBankSelection(
                useCase.preference.isCashMode.orEmpty(),
                useCase.preference.getLoginData().fkProfessionTypeId.orEmpty()
            ).collect { PreviousBankSelectionCollector(it, this@SalariedInfoStep3ViewModel)() }
        }
    }

    /**
     * Saves the chosen bank. initiate_baa is true when the user shares the account online
     * (isSubmitted), which starts the account aggregator consent.
     */
    fun saveBaaStep1Details() {
        viewModelScope.launch {
            useCase.repo.saveBaaStep1(
                UserConsentRequest(
                    mobile = mobileNumber,
                    bankId = bankBranch,
                    baBankName = branchCode,
                    bankCode = ifscCode,
                    initiateBaa = isSubmitted,
                    isCashMode = useCase.preference.isCashMode,
                    professionType = useCase.preference.getLoginData().fkProfessionTypeId
                )
            ).collect { SaveBaaStep1Collector(it, this@SalariedInfoStep3ViewModel)() }
        }
    }

    fun saveBaaStep2Details() {
        viewModelScope.launch {
            useCase.repo.saveBaaStep2(
                UserConsentRequest(
                    mobile = mobileNumber,
                    bankId = bankBranch,
                    baBankName = branchCode,
                    bankCode = ifscCode,
                    isCashMode = useCase.preference.isCashMode,
                    professionType = useCase.preference.getLoginData().fkProfessionTypeId
                )
            ).collect { SaveBaaStep2Collector(it, this@SalariedInfoStep3ViewModel)() }
        }
    }

    fun uploadBaaBankStatements(baaDocsRequest: BaaDocsRequest) {
        viewModelScope.launch {
            useCase.repo.uploadBaaBankStatements(baaDocsRequest)
                .collect { UploadBaaStatementsCollector(it, this@SalariedInfoStep3ViewModel)() }
        }
    }
}
