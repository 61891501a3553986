/*
 * Holds the inputs of a self-employment form and decides whether the form may be submitted. The
 * screen sets the public vars (photos and paths, employment and business type, the two selections,
 * employer name and its required flag) directly, then calls checkValidation. That method picks one
 * rule set from employmentType and businessType and publishes the verdict on validationState. The
 * navigation, error, UI and form-data flows are exposed to collectors, but this class itself never
 * emits to them, and useCase is held without being called here.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login2.CategoryType
import app.login2.Profession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model3.AccountChangeResponse
import app.model3.Doc
import app.model3.SelfEmployedDataModel
import app.passwordless2.PasswordLessUseCase

class SelfEmployedInfoViewModel(
    val useCase: PasswordLessUseCase,
) : ViewModel() {
    /**
     * Internal rather than private, so other code in the same module can emit into these. Created
     * without replay, so events sent before a collector subscribes are lost.
     */
    internal val _navigationEvents = MutableSharedFlow<Any>()
    val navigationEvents: SharedFlow<Any> = _navigationEvents

    internal val _errorEvents = MutableSharedFlow<Any>()
    val errorEvents: SharedFlow<Any> = _errorEvents

    internal val _uiState = MutableStateFlow(SelfEmployedDataModel())
    val uiState: StateFlow<SelfEmployedDataModel> = _uiState.asStateFlow()

    internal val _formDataState = MutableStateFlow(AccountChangeResponse())
    val formDataState: StateFlow<AccountChangeResponse> = _formDataState.asStateFlow()

    /**
     * Starts false, so the form counts as invalid until checkValidation runs and one of its cases
     * matches.
     */
    private val _validationState = MutableStateFlow(false)
    val validationState: StateFlow<Boolean> = _validationState.asStateFlow()

    private val _validationEvents = MutableSharedFlow<Any>()
    val validationEvents: SharedFlow<Any> = _validationEvents.asSharedFlow()

    var photo: Doc? = null
    var photoPath: String? = null
    var secondaryPhoto: Doc? = null
    var secondaryPhotoPath: String? = null
    var businessType: Int? = null
    var employmentType: Int? = null
    /**
     * 0 means nothing chosen; isAddressSelected and isBusinessSelected treat any other value as a
     * selection.
     */
    var addressSelected = 0
    var businessSelected = 0
    var employerName: String? = null

    // Flag to indicate if employer name is required
    var employerNameRequired = false

    companion object {
        /**
         * Both the Doc's mediaPath and the separate photoPath must be non-null; if either is
         * missing the photo counts as absent.
         */
        private fun isPhotoPresent(viewModel: SelfEmployedInfoViewModel): Boolean {
            return viewModel.photo?.mediaPath != null &&
                    viewModel.photoPath != null
        }

        private fun isAddressSelected(viewModel: SelfEmployedInfoViewModel): Boolean {
            return viewModel.addressSelected != 0
        }

        private fun isBusinessSelected(viewModel: SelfEmployedInfoViewModel): Boolean {
            return viewModel.businessSelected != 0
        }

        private fun hasEmploymentType(viewModel: SelfEmployedInfoViewModel): Boolean {
            // Both null and 0 count as no employment type.
            return (viewModel.employmentType != null) && viewModel.employmentType != 0
        }
    }

    /**
     * The when takes the first matching branch. If no branch matches, for example full-time with a
     * businessType that is neither SIC nor SIB, or a profession other than full-time or student,
     * validationState keeps its previous value instead of being reset. Example: full-time, SIC,
     * employerNameRequired true, every other check passing but employerName is "", gives false.
     */
    fun checkValidation() {
        photo?.mediaPath?.let { Log.e("ViewModel", it) }
        viewModelScope.launch(Dispatchers.Main) {
            // Because the work is launched, validationState changes after checkValidation returns,
            // so callers should collect the flow rather than read it right after the call.
            withContext(Dispatchers.Main.immediate) {
                when {
                    // Case 1: Employment is full-time and Business Type is SIC and employer name is required
                    employmentType == Profession.EMPLOYED_FULL_TIME.value && businessType == CategoryType.SIC.type && employerNameRequired -> {
                        val isFormValid =
                            hasEmploymentType(this@SelfEmployedInfoViewModel) &&
                                    isPhotoPresent(this@SelfEmployedInfoViewModel) &&
                                    isAddressSelected(this@SelfEmployedInfoViewModel) &&
                                    isBusinessSelected(this@SelfEmployedInfoViewModel)
                        val isEmployerNamePopulated = !employerName.isNullOrEmpty()
                        // Both operands are already computed Booleans, so using non-short-circuit
                        // and gives the same result as &&.
                        _validationState.value = isFormValid and isEmployerNamePopulated
                    }

                    // Case 2: Employment is full-time and Business Type is SIC and employer name is not required
                    employmentType == Profession.EMPLOYED_FULL_TIME.value && businessType == CategoryType.SIC.type && !employerNameRequired -> {
                        val isFormValid =
                            hasEmploymentType(this@SelfEmployedInfoViewModel) &&
                                    isPhotoPresent(this@SelfEmployedInfoViewModel) &&
                                    isAddressSelected(this@SelfEmployedInfoViewModel) &&
                                    isBusinessSelected(this@SelfEmployedInfoViewModel)
                        _validationState.value = isFormValid
                    }

                    // Case 3: Employment is full-time and Business Type is SIB
                    employmentType == Profession.EMPLOYED_FULL_TIME.value && businessType == CategoryType.SIB.type -> {
                        val isFormValid =
                            hasEmploymentType(this@SelfEmployedInfoViewModel) &&
                                    isPhotoPresent(this@SelfEmployedInfoViewModel) &&
                                    isAddressSelected(this@SelfEmployedInfoViewModel) &&
                                    isBusinessSelected(this@SelfEmployedInfoViewModel)
                        if (isFormValid) {
                            // On a valid SIB form any employer name entered earlier is discarded.
                            // An invalid form leaves the name untouched.
                            employerName = null
                            _validationState.value = true
                        } else {
                            _validationState.value = false
                        }
                    }

                    // Case 4: Employment is Student
                    employmentType == Profession.STUDENT.value -> {
                        // Students need everything the other cases need plus a secondary photo,
                        // again with both its mediaPath and its separate path set.
                        val isFormValid = hasEmploymentType(this@SelfEmployedInfoViewModel) &&
                                isPhotoPresent(this@SelfEmployedInfoViewModel) &&
                                secondaryPhoto?.mediaPath != null && secondaryPhotoPath != null &&
                                isAddressSelected(this@SelfEmployedInfoViewModel) &&
                                isBusinessSelected(this@SelfEmployedInfoViewModel)
                        if (isFormValid) {
                            employerName = null
                            _validationState.value = true
                        } else {
                            _validationState.value = false
                        }
                    }
                }
            }
        }
    }

}
