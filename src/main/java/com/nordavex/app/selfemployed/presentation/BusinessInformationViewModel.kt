/*
 * Drives the self-employed business information screens: on creation it starts loading saved
 * business info, and the two save methods build request objects from form input and send them
 * through the repository. Each repository flow reports Success, Error or Loading. Fetched info and
 * proof-save responses go to LiveData, business-info save responses go to a shared flow, errors go
 * to formState and loading flags go to validationState.
 */
package com.nordavex.app.selfemployed.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import w00.BusinessInfoRepository
import api.response.ApiResult
import api.response.BaseResponse
import app.business.SelfEmployedMasterData.Occupation
import app.business.SaveBusinessInfoRequest
import app.business.SaveBusinessProofRequest
import app.login2.CategoryType
import app.login2.Profession
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.business.SelfEmployedMasterData
import app.business.GetBusinessInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BusinessInformationViewModel(
    private val selfEmployedRepo: BusinessInfoRepository
) : ViewModel() {

    /**
     * A shared flow with no replay or buffer: an event emitted while nothing collects is lost, and
     * while a collector is present, emit waits until it has taken the value.
     */
    private val _saveEvents = MutableSharedFlow<BaseResponse<*>>()
    val saveEvents: SharedFlow<BaseResponse<*>> = _saveEvents.asSharedFlow()

    private val _businessInfo = MutableLiveData<GetBusinessInfoResponse>()
    val businessInfo: LiveData<GetBusinessInfoResponse> = _businessInfo
    // ---- Form state ----
    var selectedOccupation: Occupation? = null

    /** The proof type picked on the business proof screen; kept here so it outlives the view. */
    var selectedProofType: SelfEmployedMasterData.ProofTypes? = null
    private var individualOccupationType: Profession? = null

    private val _saveResult = MutableLiveData<SelfEmployedMasterData>()
    val saveResult: LiveData<SelfEmployedMasterData> = _saveResult

    /** The response to the last business proof save. */
    private val _occupationInfo = MutableLiveData<BaseResponse<Any>>()
    val occupationInfo: LiveData<BaseResponse<Any>> = _occupationInfo

    /**
     * Receives ApiFailureException from the fetch and from both saves alike, so a collector cannot
     * tell which request failed.
     */
    private val _formState = MutableSharedFlow<ApiFailureException>()
    val formState: SharedFlow<ApiFailureException> = _formState

    /**
     * Carries the isLoading value of Loading results from all three requests, with no tag for
     * which one sent it.
     */
    private val _validationState = MutableSharedFlow<Boolean>()
    val validationState: SharedFlow<Boolean> = _validationState


    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection runs on the IO dispatcher, so LiveData is updated with postValue; the
            // inner data field of the response is what gets posted. An Error whose error is null
            // is dropped silently.
            selfEmployedRepo.getBusinessInfo()
                .collect { response ->
                    when (response) {
                        is ApiResult.Success -> _businessInfo.postValue(response.data.data)
                        is ApiResult.Error -> response.error?.let { _formState.emit(it) }
                        is ApiResult.Loading -> _validationState.emit(response.isLoading)
                    }
                }
        }
    }

    // ========================
    // Save business info
    // ========================
    fun saveBusinessInfo(
        monthlyIncome: Int,
        occupationId: Int,
        businessName: String?,
        permanentAddress: String?,
        pinCode: Int?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The permanentAddress argument is sent as the request's businessAddress; pinCode may
            // be null.
            val request = SaveBusinessInfoRequest(
                monthlyIncome = monthlyIncome,
                occupationId = occupationId,
                businessName = businessName,
                businessAddress = permanentAddress,
                pinCode = pinCode
            )

            // Unlike the other flows, these results go through SaveBusinessInfoCollector, which
            // moves each one onto the main thread before routing.
            selfEmployedRepo.saveBusinessInfo(request)
                .collect(SaveBusinessInfoCollector(this@BusinessInformationViewModel))
        }
    }


    /**
     * Hands one save-business-info result on: the response to saveEvents, an error to formState,
     * and the loading flag to validationState. Runs on the main thread (SaveBusinessInfoCollector).
     */
    suspend fun onSaveBusinessInfoResult(result: ApiResult<BaseResponse<*>>) {
        when (result) {
            is ApiResult.Success -> _saveEvents.emit(result.data)
            is ApiResult.Error -> result.error?.let { _formState.emit(it) }
            is ApiResult.Loading -> _validationState.emit(result.isLoading)
        }
    }

    // ========================
    // Save business proofs
    // ========================
    fun saveBusinessProofsDetails(
        proofType: SelfEmployedMasterData.ProofTypes,
        otherBusinessName: String,
        documents: List<SaveBusinessProofRequest.Document>,
        cashMode: CategoryType,
        professionType: Profession
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call launches its own coroutine, so two quick calls send two requests.
            // otherBusinessName fills typeOfBusinessProof, and the enums contribute their id,
            // value and type.
            val request = SaveBusinessProofRequest(
                businessProofDocId = proofType.id,
                typeOfBusinessProof = otherBusinessName,
                professionTypeId = professionType.value,
                isCashMode = cashMode.type,
                documents = documents
            )
            // Same routing as the business info save; a success is posted to occupationInfo.
            selfEmployedRepo.saveBusinessProofs(request).collect { result ->
                when (result) {
                    is ApiResult.Success -> _occupationInfo.postValue(result.data)
                    is ApiResult.Error -> result.error?.let { _formState.emit(it) }
                    is ApiResult.Loading -> _validationState.emit(result.isLoading)
                }
            }
        }
    }
}
