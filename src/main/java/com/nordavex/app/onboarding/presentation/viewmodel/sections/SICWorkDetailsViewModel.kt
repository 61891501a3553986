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
import app.onboarding.coroutines.AaEnabledBankListContinuation
import app.onboarding.coroutines.AlveLinTypeContinuation
import app.onboarding.coroutines.WorkExperienceMasterDataCoroutine
import app.model.CollegeIdType
import app.kyc4.SicWorkDetails

/**
 * Holds the SIC work-details form state. Each mutable flow has a read-only StateFlow view for
 * collectors.
 */
class SICWorkDetailsViewModel(
    private val useCase: OnBoardingDataProvider
) : ViewModel() {
    private var job: Job? = null

    /**
     * Starts from an all-empty SicWorkDetails with two default CollegeIdType entries, so the first
     * emitted value is non-null.
     */
    val sicWorkDetails: MutableStateFlow<SicWorkDetails?> = MutableStateFlow(
        SicWorkDetails("", "", "", "", "", CollegeIdType(), "", CollegeIdType(), "")
    )
    val sicWorkDetailsState: StateFlow<SicWorkDetails?> = this.sicWorkDetails.asStateFlow()

    val saveStatus: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())
    val saveStatusState: StateFlow<Any?> = this.saveStatus.asStateFlow()

    val documentStatus: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())
    val documentStatusState: StateFlow<Any?> = this.documentStatus.asStateFlow()

    val isSaving: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    val isSavingState: StateFlow<Boolean?> = this.isSaving.asStateFlow()

    val selectedEmployer: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedEmployerState: StateFlow<Any?> = selectedEmployer.asStateFlow()

    val verificationStatus: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())
    val verificationStatusState: StateFlow<Any?> = verificationStatus.asStateFlow()

    /**
     * Starts as an empty list rather than null, so it can be read before any fetch completes.
     */
    val options: MutableStateFlow<ArrayList<Any?>?> = MutableStateFlow(arrayListOf())
    val optionsState: StateFlow<ArrayList<Any?>?> = options.asStateFlow()



    /**
     * The three fetches run concurrently on Dispatchers.IO, and none waits for another. All are
     * cancelled when viewModelScope ends.
     */
    init {
        viewModelScope.launch(
            Dispatchers.IO,
            block = AlveLinTypeContinuation(
                this@SICWorkDetailsViewModel,
                null
            )
        )
        viewModelScope.launch(
            Dispatchers.IO,
            block = WorkExperienceMasterDataCoroutine(
                this@SICWorkDetailsViewModel,
                null
            )
        )
        viewModelScope.launch(
            Dispatchers.IO,
            block = AaEnabledBankListContinuation(
                this@SICWorkDetailsViewModel,
                null
            )
        )
    }

    /**
     * Replaces the whole value. An equal value does not re-emit.
     */
    fun setSicWorkDetails(sicWorkDetailsState: SicWorkDetails) {
        sicWorkDetails.value = sicWorkDetailsState
    }
}
