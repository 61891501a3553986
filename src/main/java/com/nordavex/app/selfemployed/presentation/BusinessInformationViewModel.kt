package com.nordavex.app.selfemployed.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import w00.BusinessInfoRepository
import business.OccupationInfo
import business.OccupationInfo.IndividualOccupationType
import business.OccupationInfo.Occupation
import app.business.SaveBusinessInfoRequest
import app.business.SelfEmployedMasterData
import app.business.GetBusinessInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Repository calls run on Dispatchers.IO; results go out as LiveData or SharedFlow.
 */
class BusinessInformationViewModel(
    private val selfEmployedRepo: BusinessInfoRepository
) : ViewModel() {

    private val _saveEvents = MutableSharedFlow<SelfEmployedEvent>()
    val saveEvents: SharedFlow<SelfEmployedEvent> = _saveEvents.asSharedFlow()

    private val _businessInfo = MutableLiveData<GetBusinessInfoResponse>()
    val businessInfo: LiveData<GetBusinessInfoResponse> = _businessInfo
    // ---- Form state ----
    var selectedOccupation: Occupation? = null

    /** The proof type picked on the business proof screen; kept here so it outlives the view. */
    var selectedProofType: SelfEmployedMasterData.ProofTypes? = null
    private var individualOccupationType: IndividualOccupationType? = null

    private val _saveResult = MutableLiveData<SelfEmployedMasterData>()
    val saveResult: LiveData<SelfEmployedMasterData> = _saveResult

    private val _occupationInfo = MutableLiveData<OccupationInfo>()
    val occupationInfo: LiveData<OccupationInfo> = _occupationInfo

    /**
     * With no replay or buffer, emit waits for current collectors, and a value emitted while
     * nobody collects is lost.
     */
    private val _formState = MutableSharedFlow<BusinessInformationFormState>()
    val formState: SharedFlow<BusinessInformationFormState> = _formState

    private val _validationState = MutableSharedFlow<BusinessInformationFormState>()
    val validationState: SharedFlow<BusinessInformationFormState> = _validationState


    /**
     * Loads the stored business info once, when the view model is created; postValue is needed
     * because collection runs off the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            selfEmployedRepo.getBusinessInfo()
                .collect { response ->
                    _businessInfo.postValue(response)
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
        // Each call starts its own save, so repeated calls send repeated requests.
        viewModelScope.launch(Dispatchers.IO) {
            val request = SaveBusinessInfoRequest(
                monthlyIncome = monthlyIncome,
                occupationType = occupationId,
                titleName = businessName,
                registeredAddress = permanentAddress,
                pinCode = pinCode
            )

            // Every response is passed to the collector, which switches to the main thread.
            selfEmployedRepo.saveBusinessInfo(request)
                .collect(SaveBusinessInfoCollector(this@BusinessInformationViewModel))
        }
    }

}
