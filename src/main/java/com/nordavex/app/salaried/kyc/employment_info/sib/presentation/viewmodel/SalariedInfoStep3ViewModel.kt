package com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import api.response.BaseResponse
import app.baa.BaaDocsRequest
import app.baa.UserConsentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import brilarix.KycRepositoryHolder

class SalariedInfoStep3ViewModel(private val useCase: KycRepositoryHolder, app: Application) : ViewModel() {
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
     * Shared flow with no replay: emissions made before the screen subscribes are lost, and emit
     * suspends until current subscribers take the value.
     */
    val mutableBankList = MutableSharedFlow<ApiResult<List<BankDetailResponse>>>()
    /**
     * Same object as mutableBankList, so collectors can also emit into it.
     */
    val bankList = mutableBankList

    val mutableBankDetails = MutableSharedFlow<ApiResult<BankDetailResponse>>()
    val bankDetails = mutableBankDetails

    /**
     * Rendezvous channel with no buffer: trySend only delivers if a collector is already suspended
     * on searchResults, otherwise the value is dropped.
     */
    val mutableSearchResults = Channel<ApiResult<List<BankDetailResponse>>>()
    val searchResults = mutableSearchResults.receiveAsFlow()

    val mutableUiState = MutableStateFlow(BaseResponse())
    val uiState = mutableUiState.asStateFlow()


    val mutableDocsUpload = Channel<ApiResult<MessageResponse>>()
    val docsUpload = mutableDocsUpload.receiveAsFlow()

    val mutableStep1Result = Channel<ApiResult<BaaResultResponse>>()
    val step1Result = mutableStep1Result.receiveAsFlow()
    val mutableStep2Result = Channel<ApiResult<BaaResultResponse>>()
    val step2Result = mutableStep2Result.receiveAsFlow()

    val mutableSaveResult = Channel<ApiResult<BaseResponse>>()
    val saveResult = mutableSaveResult.receiveAsFlow()

    /**
     * Each call starts a new collector without cancelling earlier ones, so results of successive
     * queries can reach searchResults interleaved.
     */
    fun getBankList(query: String) {

        viewModelScope.launch(Dispatchers.IO) {
            useCase.repo.searchBanks(query).collect {
                // Network work runs on IO, but results are forwarded on the main thread; the
                // immediate variant skips a redispatch when already there.
                withContext(Dispatchers.Main.immediate) {
                    when (it) {
                        is ApiResult.Loader -> {
                            mutableSearchResults.trySend(ApiResult.Loader())

                        }

                        is ApiResult.Failure -> {
                            // Transport failure has no response body to forward, so an empty
                            // Failure is sent.
                            mutableSearchResults.trySend(ApiResult.Failure())

                        }

                        is ApiResult.Success -> {
                            // A transport-level Success whose body reports failure is passed on as
                            // Failure carrying that body, so the screen can read its message.
                            if (it.response.isSuccess()) {
                                mutableSearchResults.trySend(ApiResult.Success(it.response))
                            } else
                                mutableSearchResults.trySend(ApiResult.Failure(it.response))
                        }
                    }

                }
            }
        }

    }

    fun getCommonBankListData() {

        viewModelScope.launch(Dispatchers.IO) {
            useCase.repo.getCommonBanks().collect {
                withContext(Dispatchers.Main.immediate) {
                    // Loader and Failure are ignored here; only a transport Success produces an
                    // emission.
                    when (it) {
                        is ApiResult.Loader -> {

                        }

                        is ApiResult.Failure -> {

                        }

                        is ApiResult.Success -> {

                            if (it.response.isSuccess()) {
                                mutableBankList.emit((ApiResult.Success(it.response)))
                            } else {
                                mutableBankList.emit((ApiResult.Failure(it.response)))

                            }
                        }
                    }
                }

            }
        }

    }


    fun getPreviousBankSelectionAndDetails() {

        viewModelScope.launch(Dispatchers.IO) {
            useCase.repo.getPreviousBankSelection(
                useCase.preference.isCashMode,
                useCase.preference.getLoginData().fkProfessionTypeId
            )
                .collect {
                    withContext(Dispatchers.Main.immediate) {
                        when (it) {
                            is ApiResult.Loader -> {

                            }

                            is ApiResult.Failure -> {

                            }

                            is ApiResult.Success -> {

                                if (it.response.isSuccess()) {
                                    mutableBankDetails.emit(ApiResult.Success(it.response))
                                } else {
                                    mutableBankDetails.emit(ApiResult.Failure(it.response))
                                }


                            }
                        }

                    }

                }
        }

    }

    fun postSaveBaaStep1Details() {

        viewModelScope.launch(Dispatchers.IO) {
            // A declared user sends isEntireStepSkipped as true; the bank fields may still be null
            // at this point.
            useCase.repo.saveBaaStep1(
                UserConsentRequest(
                    mobileNumber,
                    branchName = bankBranch,
                    branchCode = branchCode,
                    ifscCode = ifscCode,
                    isEntireStepSkipped = isDeclared,
                    isCashMode = useCase.preference.isCashMode,
                    fkProfessionTypeId = useCase.preference.getLoginData().fkProfessionTypeId
                )
            ).collect {
                withContext(Dispatchers.Main.immediate) {
                    when (it) {
                        is ApiResult.Loader -> {

                        }

                        is ApiResult.Failure -> {

                        }

                        is ApiResult.Success -> {

                            if (it.response.isSuccess()) {
                                // send suspends until step1Result is collected, holding this
                                // coroutine on the main thread until then; each result reaches
                                // exactly one collector.
                                mutableStep1Result.send(ApiResult.Success(it.response))
                            } else {
                                mutableStep1Result.send(ApiResult.Failure(it.response))
                            }

                        }
                    }

                }

            }
        }

    }

    fun postSaveBaaStep2Details() {

        viewModelScope.launch(Dispatchers.IO) {
            // accountType is taken from currentStep, which starts at 1, not from bankAccountType.
            useCase.repo.saveBaaStep2(
                UserConsentRequest(
                    mobileNumber,
                    isSibSelected = 2,
                    accountNumber = accountNumber,
                    branchName = bankBranch,
                    branchCode = branchCode,
                    bankName = bankName,
                    accountType = currentStep,
                    isCashMode = useCase.preference.isCashMode,
                    fkProfessionTypeId = useCase.preference.getLoginData().fkProfessionTypeId
                )
            ).collect {
                withContext(Dispatchers.Main.immediate) {
                    when (it) {
                        is ApiResult.Loader -> {

                        }

                        is ApiResult.Failure -> {


                        }

                        is ApiResult.Success -> {

                            if (it.response.isSuccess()) {
                                mutableStep2Result.send(ApiResult.Success(it.response))
                            } else {
                                mutableStep2Result.send(ApiResult.Failure(it.response))
                            }


                        }
                    }

                }

            }
        }

    }
    fun uploadBaaBankStatements(
        baaDocsRequest: BaaDocsRequest ) {

        viewModelScope.launch(Dispatchers.IO) {
            useCase.repo.uploadBaaBankStatements(baaDocsRequest).collect{
                withContext(Dispatchers.Main.immediate){
                    when(it){
                        is ApiResult.Loader ->{
                            // Like search results, upload progress and outcome go through a
                            // rendezvous channel with trySend, so values are dropped while nothing
                            // collects docsUpload.
                            mutableDocsUpload.trySend(ApiResult.Loader())
                        }
                        is ApiResult.Failure ->{
                            mutableDocsUpload.trySend((ApiResult.Failure()))
                        }
                        is ApiResult.Success ->{
                            if (it.response.isSuccess()){
                                mutableDocsUpload.trySend((ApiResult.Success(it.response)))
                            } else{
                                mutableDocsUpload.trySend((ApiResult.Failure(it.response)))

                            }

                        }
                    }
                }
            }
        }
    }
}
