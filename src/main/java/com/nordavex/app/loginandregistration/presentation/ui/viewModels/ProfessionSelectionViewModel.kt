/*
 * Holds the profession-selection screen's state and sends the chosen profession id to the server.
 * The screen calls updateProfession as the user picks, which stores the value and reruns
 * validation on the main thread. postProfessionChange then builds a request from professionTypeId
 * and an optional AppsFlyer id on the IO dispatcher. Each result from the repository flow goes
 * through ProfessionCollector, which switches back to the main thread. The mutable flows are
 * internal so that code outside the class can publish events and state, while screens read only
 * the exposed read-only views.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import app.viewmodel.coroutines.checkValidation
import com.nordavex.core.network.exception_handler.ApiFailureException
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

    internal val mutableProfessionEvents = MutableSharedFlow<Boolean>()
    val professionEvents: SharedFlow<Boolean> = mutableProfessionEvents

    internal val mutableNavigationEvents = MutableSharedFlow<ApiFailureException>()
    val navigationEvents: SharedFlow<ApiFailureException> = mutableNavigationEvents

    internal val mutableProfessionState = MutableStateFlow(ProfessionTypeData())
    val professionState: StateFlow<ProfessionTypeData> = mutableProfessionState.asStateFlow()

    internal val mutableSubmitState = MutableStateFlow(ProfessionChangedResponseData())
    val submitState: StateFlow<ProfessionChangedResponseData> = mutableSubmitState.asStateFlow()

    internal var mutableLoadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = mutableLoadingState.asStateFlow()

    var professionTypeValue = Profession.NO_PROFESSION.value;

    /**
     * A null id leaves profession_type_id out of the request body.
     */
    var professionTypeId: Int? = 0

    fun updateProfession(value: Int?) {
        // A null value keeps the previous selection, yet validation still reruns.
        value?.let { professionTypeValue = it }

        viewModelScope.launch(Dispatchers.Main) { checkValidation() }
    }

    fun postProfessionChange(context: Context?) {
        // Collecting suspends this coroutine until the repository flow completes.
        viewModelScope.launch(Dispatchers.IO) {
            // professionTypeId is read at this point, and a null context sends no AppsFlyer id.
            val professionTyRequest = ProfessionTypeRequest(
                professionTypeId = professionTypeId,
                appsflyerAdvertisingId = context?.let { AppsFlyerLib.getInstance().getAppsFlyerUID(it) }
            )
            useCase.repo.changeProfession(professionTyRequest).collect(collector = ProfessionCollector(this@ProfessionSelectionViewModel))
        }
    }

}
