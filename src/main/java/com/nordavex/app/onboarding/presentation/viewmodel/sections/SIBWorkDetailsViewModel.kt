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
import app.model.CollegeIdType
import app.kyc4.SibWorkDetails

/**
 * Holds the SIB work-details form state, with a read-only StateFlow view for each mutable flow.
 */
class SIBWorkDetailsViewModel(val useCase: OnBoardingDataProvider) : ViewModel() {
    private var job: Job? = null

    /**
     * Starts from an all-empty SibWorkDetails, so collectors never see null at first despite the
     * nullable type.
     */
    val sibWorkDetails: MutableStateFlow<SibWorkDetails?> = MutableStateFlow(
        SibWorkDetails("", "", "", "", "", "", CollegeIdType(), "")
    )
    val sibWorkDetailsState: StateFlow<SibWorkDetails?> = this.sibWorkDetails.asStateFlow()

    val saveStatus: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())
    val saveStatusState: StateFlow<Any?> = this.saveStatus.asStateFlow()

    val isSaving: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    val isSavingState: StateFlow<Boolean?> = this.isSaving.asStateFlow()

    val selectedBank: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedBankState: StateFlow<Any?> = selectedBank.asStateFlow()

    val dropdownStatus: MutableStateFlow<Any?> = MutableStateFlow(emptyList<Any?>())
    val dropdownStatusState: StateFlow<Any?> = this.dropdownStatus.asStateFlow()

    /**
     * Starts as an empty list rather than null, so collectors can read it before any fetch fills
     * it.
     */
    val options: MutableStateFlow<ArrayList<Any?>?> = MutableStateFlow(arrayListOf())
    val optionsState: StateFlow<ArrayList<Any?>?> = options.asStateFlow()



    /**
     * Both fetches start together on Dispatchers.IO with no order between them, and both are
     * cancelled when viewModelScope ends.
     */
    init {
        viewModelScope.launch(
            Dispatchers.IO,
            block = SibAlveLinTypeJob(
                this@SIBWorkDetailsViewModel,
                null
            )
        )
        viewModelScope.launch(
            Dispatchers.IO,
            block = SibBankListJob(
                this@SIBWorkDetailsViewModel,
                null
            )
        )
    }

    /**
     * Replaces the whole value. An equal value does not re-emit.
     */
    fun setSibWorkDetails(sibWorkDetailsState: SibWorkDetails){
        sibWorkDetails.value = sibWorkDetailsState
    }
}
