package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import app.viewmodel.coroutines.ProfessionCheckValidationCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model3.ProfessionChangedResponseData
import app.model3.ProfessionTypeData
import app.model3.ProfessionTypeRequest
import app.login2.Profession
import app.passwordless2.PasswordLessUseCase

class ProfessionSelectionViewModel(val useCase: PasswordLessUseCase) : ViewModel() {

    /**
     * These event flows have no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _professionEvents = MutableSharedFlow<Unit>()
    val professionEvents: SharedFlow<Unit> = _professionEvents

    private val _navigationEvents = MutableSharedFlow<Unit>()
    val navigationEvents: SharedFlow<Unit> = _navigationEvents

    private val _professionState = MutableStateFlow(ProfessionTypeData())
    val professionState: StateFlow<ProfessionTypeData> = _professionState.asStateFlow()

    private val _submitState = MutableStateFlow(ProfessionChangedResponseData())
    val submitState: StateFlow<ProfessionChangedResponseData> = _submitState.asStateFlow()

    private var _loading = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loading.asStateFlow()

    var professionTypeValue = Profession.NO_PROFESSION.value;

    /**
     * A null id is sent as the text "null", because Int?.toString() is used when the request is
     * built.
     */
    var professionTypeId: Int? = 0

    fun updateProfession(value: Int?) {
        // A null value keeps the previous selection, but validation below still runs against it.
        value?.let { professionTypeValue = it }

        viewModelScope.launch(Dispatchers.Main, block = ProfessionCheckValidationCoroutine(this))
    }

    fun postProfessionChange(context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            val professionTyRequest = ProfessionTypeRequest(
                professionTypeId = professionTypeId.toString(),
                professionTypeValue = professionTypeValue,
                appsFlyId = context?.let { AppsFlyerLib.getInstance().getAppsFlyerUID(it) }
            )
            // The request is built on IO, and each result is handed to ProfessionCollector, which
            // moves handling onto the main thread.
            useCase.repo.changeProfession(professionTyRequest).collect(collector = ProfessionCollector(this@ProfessionSelectionViewModel))
        }
    }

}
