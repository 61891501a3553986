/*
 * Holds the state of the college-details onboarding section as pairs of a writable
 * MutableStateFlow and a read-only StateFlow view over it, the view being for observers. On
 * creation it starts collegeIdTypeMasterDataCoroutine on the IO dispatcher in viewModelScope and
 * passes it this instance, so that work is cancelled when the view model is cleared.
 * setUserCollegeDetails is the one setter; the other mutable flows are public and can be written
 * directly.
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
import app.onboarding.coroutines.collegeIdTypeMasterDataCoroutine
import app.model.CollegeIdType
import app.kyc4.UserCollegeDetailsState
import college.CollegeItem

class CollegeDetailsViewModel(
    val useCase: OnBoardingDataProvider
) : ViewModel() {
    /** The college search in flight; a new query cancels it. */
    var job: Job? = null

    val loading: MutableStateFlow<Boolean>  = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = this.loading.asStateFlow()

    val selectedCollege: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedCollegeState: StateFlow<Any?> = selectedCollege.asStateFlow()

    /**
     * Starts with five empty strings and a default CollegeIdType, so observers see a blank form
     * until setUserCollegeDetails replaces it.
     */
    val userCollegeDetails: MutableStateFlow<UserCollegeDetailsState> = MutableStateFlow(
        UserCollegeDetailsState("", "", "", "", CollegeIdType(), "")
    )
    val userCollegeDetailsState: StateFlow<UserCollegeDetailsState> = userCollegeDetails.asStateFlow()

    /**
     * status and validationErrors are nullable but start as empty lists, so collectors must handle
     * both null and an empty list.
     */
    val status: MutableStateFlow<List<CollegeIdType>?> = MutableStateFlow(emptyList())
    val statusState: StateFlow<List<CollegeIdType>?> = status.asStateFlow()

    val input: MutableStateFlow<String> = MutableStateFlow("")
    val inputState: StateFlow<String> = input.asStateFlow()

    /** Path of the uploaded back side of the college ID; input holds the front side's. */
    val backInput: MutableStateFlow<String> = MutableStateFlow("")
    val backInputState: StateFlow<String> = backInput.asStateFlow()

    val validationErrors: MutableStateFlow<List<CollegeItem>?> = MutableStateFlow(emptyList())
    val validationErrorsState: StateFlow<List<CollegeItem>?> = validationErrors.asStateFlow()



    init {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            collegeIdTypeMasterDataCoroutine(
                this@CollegeDetailsViewModel
            )
        }
    }

    /**
     * Replaces the whole state at once; StateFlow skips emission when the new value equals the
     * current one, so passing an equal copy notifies no collector.
     */
    fun setUserCollegeDetails(userCollegeDetailsState: UserCollegeDetailsState) {
        userCollegeDetails.value = userCollegeDetailsState
    }


}
