/*
 * Holds the settings screen's state: it loads the app settings once on creation, saves them on
 * request, and passes this instance to helper classes that load the mandate history or cancel a
 * mandate. Each repository call returns a flow of ApiResult, which is collected on the IO
 * dispatcher and handled on the main thread. A Success updates a StateFlow, an Error goes to the
 * shared error flow and a Loading flag goes to the loading flow. errorEvents and settingsUseCase
 * return the same error flow and use case under other names, so anything emitted into errorEvents
 * appears on errors.
 */
package com.nordavex.app.settings.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import api.response.BaseResponse
import app.utils.AdvertisingIdProvider
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.mandate.CancelMandateCoroutine
import app.mandate.MandateHistoryCoroutine
import app.settings.model.AppSettingsResponse
import app.settings.model.CancelMandateRequest
import app.settings.model.CancelMandateResponse
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import app.settings.model.GetAppSettingsRequest
import app.settings.model.SaveAppSettingsRequest
import usecase.SettingsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsViewModel(
    val useCase: SettingsUseCase,
) : ViewModel() {
    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the value, and
     * a value emitted while nothing collects is lost; the other shared flows here behave the same
     * way.
     */
    private val loadingEmitter = MutableSharedFlow<Boolean>()
    val loading: MutableSharedFlow<Boolean> = loadingEmitter

    private val errorEmitter = MutableSharedFlow<ApiFailureException>()
    val errors: SharedFlow<ApiFailureException> = errorEmitter

    /** The error flow under the name the mandate coroutines emit into; errors reach [errors]. */
    val errorEvents: MutableSharedFlow<ApiFailureException> get() = errorEmitter

    /** The use case under the name the mandate coroutines use. */
    val settingsUseCase: SettingsUseCase get() = useCase

    //Mandate history
    val mandateHistoryResult = MutableSharedFlow<AutoPayMandateHistoryResponse>()
    val mandateHistoryFlow = mandateHistoryResult.asSharedFlow()

    //Cancel mandate
    val cancelMandateResult = MutableSharedFlow<CancelMandateResponse>()
    val dialogFlow = cancelMandateResult.asSharedFlow()

    //Save Settings
    private val saveSettingsState: MutableStateFlow<BaseResponse<Any?>> =
        MutableStateFlow(BaseResponse())
    /**
     * Holds an empty BaseResponse() until the first save succeeds.
     */
    val saveSettings = saveSettingsState.asStateFlow()

    //Get Settings
    private val appSettingsState: MutableStateFlow<BaseResponse<AppSettingsResponse?>> =
        MutableStateFlow(BaseResponse())
    /**
     * A StateFlow keeps only its latest value and skips a value equal to the current one, so a
     * late collector still sees the last loaded settings.
     */
    val appSettings = appSettingsState.asStateFlow()

    private val eventFlow = MutableSharedFlow<Unit>()
    val eventStream = eventFlow.asSharedFlow()

    private val saveEventFlow = MutableSharedFlow<Unit>()
    val saveEventStream = saveEventFlow.asSharedFlow()

    /**
     * The first request starts before any screen can collect, so its result still reaches
     * appSettings, but loading flags or errors emitted earlier may be lost.
     */
    init {
        getAppSettings(
            GetAppSettingsRequest(
                useCase.userSession.loginData.userId,
                AdvertisingIdProvider.getInstance().advertisingId
            )
        )
    }


    fun getAppSettings(getAppSettingsRequest: GetAppSettingsRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.repository.getAppSettings(getAppSettingsRequest).collect { result ->
                withContext(Dispatchers.Main.immediate) {
                    // An Error whose error is null emits nothing.
                    when (result) {
                        is ApiResult.Success -> appSettingsState.value = result.data
                        is ApiResult.Error -> result.error?.let { errorEmitter.emit(it) }
                        is ApiResult.Loading -> loadingEmitter.emit(result.isLoading)
                    }
                }
            }
        }
    }


    fun saveAppSettings(saveAppSettingsRequest: SaveAppSettingsRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same handling as getAppSettings, except that a Success replaces saveSettings.
            useCase.repository.saveAppSettings(saveAppSettingsRequest).collect { result ->
                withContext(Dispatchers.Main.immediate) {
                    when (result) {
                        is ApiResult.Success -> saveSettingsState.value = (result.data)
                        is ApiResult.Error -> result.error?.let { errorEmitter.emit(it) }
                        is ApiResult.Loading -> loadingEmitter.emit(result.isLoading)
                    }
                }
            }
        }
    }

    /** Loads the autopay mandate history; suspends until the request's flow completes. */
    suspend fun loadMandateHistory() {
        // No coroutine is launched here, so the work runs in the caller's coroutine and on the
        // caller's dispatcher.
        MandateHistoryCoroutine(this).run()
    }

    /** Cancels a mandate; the answer reaches [dialogFlow], failures reach [errors]. */
    fun cancelMandate(request: CancelMandateRequest) {
        // Tied to viewModelScope, so this work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            CancelMandateCoroutine(this@SettingsViewModel, request).run()
        }
    }
}
