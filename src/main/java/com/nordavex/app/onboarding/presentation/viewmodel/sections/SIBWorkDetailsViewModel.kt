/*
 * Holds the SIB work-details section's state and starts its data loads and network calls.
 * Construction launches SibAlveLinTypeJob and SibBankListJob as two independent coroutines on the
 * IO dispatcher in viewModelScope, so they run concurrently and may finish in either order. The
 * search, pincode and save methods each launch a helper on IO and pass it this instance; all
 * launched work ends when the view model is cleared.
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
import app.onboarding.coroutines.SibBankListJob
import app.onboarding.coroutines.SibAlveLinTypeJob
import app.onboarding.coroutines.saveSibWorkDetailsContinuation
import app.onboarding.coroutines.searchCompanyContinuation
import app.onboarding.coroutines.validatePincodeContinuation
import app.bank.AAEnabledBank
import app.model.CollegeIdType
import app.kyc4.SIBWorkDetailsState as SibWorkDetails
import ax.UpdateWorkDetailRequest
import college.CollegeItem

class SIBWorkDetailsViewModel(val useCase: OnBoardingDataProvider) : ViewModel() {
    /**
     * Tracks only the latest company search; pincode and save calls are not kept here.
     */
    private var job: Job? = null

    /**
     * Starts with six empty strings, a default CollegeIdType and one more empty string until
     * setSibWorkDetails replaces it.
     */
    val sibWorkDetails: MutableStateFlow<SibWorkDetails> = MutableStateFlow(
        SibWorkDetails("", "", "", "", "", "", CollegeIdType(), "")
    )
    val sibWorkDetailsState: StateFlow<SibWorkDetails> = this.sibWorkDetails.asStateFlow()

    val saveStatus: MutableStateFlow<List<CollegeIdType>> = MutableStateFlow(emptyList())
    val saveStatusState: StateFlow<List<CollegeIdType>> = this.saveStatus.asStateFlow()

    /**
     * A nullable Boolean that starts at false, so collectors must also handle null.
     */
    val isSaving: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    val isSavingState: StateFlow<Boolean?> = this.isSaving.asStateFlow()

    val selectedBank: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedBankState: StateFlow<Any?> = selectedBank.asStateFlow()

    /**
     * Nullable, yet starts as an empty list, as does options below.
     */
    val dropdownStatus: MutableStateFlow<List<CollegeItem>?> = MutableStateFlow(emptyList())
    val dropdownStatusState: StateFlow<List<CollegeItem>?> = this.dropdownStatus.asStateFlow()

    val options: MutableStateFlow<ArrayList<AAEnabledBank>?> = MutableStateFlow(arrayListOf())
    val optionsState: StateFlow<ArrayList<AAEnabledBank>?> = options.asStateFlow()

    /** Paths of the uploaded front and back images of the employment ID. */
    val frontImagePath: MutableStateFlow<String> = MutableStateFlow("")
    val frontImagePathState: StateFlow<String> = frontImagePath.asStateFlow()
    val backImagePath: MutableStateFlow<String> = MutableStateFlow("")
    val backImagePathState: StateFlow<String> = backImagePath.asStateFlow()



    init {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            SibAlveLinTypeJob(
                this@SIBWorkDetailsViewModel
            ).run()
        }
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            SibBankListJob(
                this@SIBWorkDetailsViewModel
            ).run()
        }
    }

    fun setSibWorkDetails(sibWorkDetailsState: SibWorkDetails){
        sibWorkDetails.value = sibWorkDetailsState
    }

    /**
     * Searches companies by name; a newer query cancels the one still waiting out its delay.
     */
    fun searchCompanies(query: String) {
        // Cancellation is cooperative, so the earlier search stops at its next suspension point.
        // Example: typing "ab" and then "abc" quickly cancels the "ab" job and leaves the "abc"
        // search as the tracked one.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            searchCompanyContinuation(this@SIBWorkDetailsViewModel, query)
        }
    }

    /** Validates the office pincode. */
    fun fetchPincodeDetails(pincode: String) {
        // Not tracked: calling this twice runs both lookups concurrently, and they may complete in
        // either order.
        viewModelScope.launch(Dispatchers.IO) {
            validatePincodeContinuation(this@SIBWorkDetailsViewModel, pincode)
        }
    }

    /** Saves one sub-section of the work details; isPostRequest true creates, false updates. */
    fun launchSave(request: UpdateWorkDetailRequest, isPostRequest: Boolean) {
        // Also not tracked, so two saves launched close together run concurrently, with no order
        // between them.
        viewModelScope.launch(Dispatchers.IO) {
            saveSibWorkDetailsContinuation(this@SIBWorkDetailsViewModel, request, isPostRequest)
        }
    }
}
