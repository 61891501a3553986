/*
 * Holds the SIC work-details section's state and starts its data loads and network calls.
 * Construction launches three independent IO coroutines in viewModelScope, for
 * alveLinTypeContinuation, workExperienceMasterDataCoroutine and aaEnabledBankListContinuation,
 * and hands each this instance; they run concurrently and may finish in any order. The pincode
 * lookup, company search and save each build a flow object with this instance and call execute on
 * IO; only the company search is tracked and cancelled by a newer one.
 */
package com.nordavex.app.onboarding.presentation.viewmodel.sections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.OnBoardingDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.onboarding.coroutines.SicCompanySearchFlow
import app.onboarding.coroutines.SicWorkDetailsSaveFlow
import app.onboarding.coroutines.ValidatePincodeFlow
import app.onboarding.coroutines.aaEnabledBankListContinuation
import app.onboarding.coroutines.alveLinTypeContinuation
import app.onboarding.coroutines.workExperienceMasterDataCoroutine
import app.bank.AAEnabledBank
import app.model.CollegeIdType
import app.kyc4.SICWorkDetailsState as SicWorkDetails
import ax.UpdateWorkDetailRequest
import college.CollegeItem

class SICWorkDetailsViewModel(
    val useCase: OnBoardingDataProvider
) : ViewModel() {
    /**
     * Holds only the latest searchCompany job.
     */
    private var job: Job? = null

    /**
     * Starts with five empty strings, a default CollegeIdType, an empty string, a second default
     * CollegeIdType and a final empty string.
     */
    val sicWorkDetails: MutableStateFlow<SicWorkDetails> = MutableStateFlow(
        SicWorkDetails("", "", "", "", "", CollegeIdType(), "", CollegeIdType(), "")
    )
    val sicWorkDetailsState: StateFlow<SicWorkDetails> = this.sicWorkDetails.asStateFlow()

    val saveStatus: MutableStateFlow<List<CollegeIdType>> = MutableStateFlow(emptyList())
    val saveStatusState: StateFlow<List<CollegeIdType>> = this.saveStatus.asStateFlow()

    val documentStatus: MutableStateFlow<List<CollegeIdType>> = MutableStateFlow(emptyList())
    val documentStatusState: StateFlow<List<CollegeIdType>> = this.documentStatus.asStateFlow()

    /**
     * A nullable Boolean that starts at false, so collectors must also handle null.
     */
    val isSaving: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    val isSavingState: StateFlow<Boolean?> = this.isSaving.asStateFlow()

    val selectedEmployer: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedEmployerState: StateFlow<Any?> = selectedEmployer.asStateFlow()

    /**
     * Nullable, yet starts as an empty list, as does options below.
     */
    val verificationStatus: MutableStateFlow<List<CollegeItem>?> = MutableStateFlow(emptyList())
    val verificationStatusState: StateFlow<List<CollegeItem>?> = verificationStatus.asStateFlow()

    val options: MutableStateFlow<ArrayList<AAEnabledBank>?> = MutableStateFlow(arrayListOf())
    val optionsState: StateFlow<ArrayList<AAEnabledBank>?> = options.asStateFlow()



    init {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            alveLinTypeContinuation(
                this@SICWorkDetailsViewModel
            )
        }
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            workExperienceMasterDataCoroutine(
                this@SICWorkDetailsViewModel
            )
        }
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            aaEnabledBankListContinuation(
                this@SICWorkDetailsViewModel
            )
        }
    }

    fun setSicWorkDetails(sicWorkDetailsState: SicWorkDetails) {
        sicWorkDetails.value = sicWorkDetailsState
    }

    /** Looks up the office pincode. */
    fun getCityAndState(pincode: String) {
        // Not tracked, so repeated lookups run concurrently and can finish out of order.
        viewModelScope.launch(Dispatchers.IO) {
            ValidatePincodeFlow(this@SICWorkDetailsViewModel, pincode).execute()
        }
    }

    /** Searches companies by name; a newer query cancels the one still waiting out its delay. */
    fun searchCompany(query: String) {
        // Cancellation is cooperative, so the earlier search stops at its next suspension point;
        // "ab" followed quickly by "abc" leaves only the "abc" job tracked.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            SicCompanySearchFlow(this@SICWorkDetailsViewModel, query).execute()
        }
    }

    /** Saves one sub-section of the work details; isPostRequest true creates, false updates. */
    fun updateWorkDetail(isPostRequest: Boolean, request: UpdateWorkDetailRequest) {
        // Takes isPostRequest first but passes it last to SicWorkDetailsSaveFlow, while
        // SIBWorkDetailsViewModel.launchSave takes the two arguments in the opposite order; saves
        // are not tracked and may overlap.
        viewModelScope.launch(Dispatchers.IO) {
            SicWorkDetailsSaveFlow(this@SICWorkDetailsViewModel, request, isPostRequest).execute()
        }
    }
}
