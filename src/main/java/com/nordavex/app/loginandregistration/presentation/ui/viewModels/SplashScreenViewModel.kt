package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.security.SecureRandom
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.model3.DeviceTokenCaptureRequestModel
import app.model3.LastSeenResponse
import app.passwordless2.PasswordLessUseCase
import app.viewmodel.coroutines.captureDeviceToken
import app.viewmodel.coroutines.collectAppUpdate
import com.nordavex.core.network.exception_handler.ApiFailureException

class SplashScreenViewModel(
    val useCase: PasswordLessUseCase
) : ViewModel() {
    /**
     * These flows keep no replay, so events emitted before a collector subscribes are dropped.
     * emit waits for active collectors to receive them. The result handlers in
     * app.viewmodel.coroutines emit into the mutable flows; screens collect the *Flow views.
     */
    val navigationEvents = MutableSharedFlow<Any>()
    val navigationEventsFlow: SharedFlow<Any> = navigationEvents

    val errorEvents = MutableSharedFlow<Any>()
    val errorEventsFlow: SharedFlow<Any> = errorEvents

    val sessionEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val sessionEventsFlow = sessionEvents.asSharedFlow()

    val refreshEvents = MutableSharedFlow<Any?>()
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    val logoutEvents = MutableSharedFlow<LastSeenResponse>()
    val logoutEventsFlow = logoutEvents.asSharedFlow()

    private val retryEvents = MutableSharedFlow<ApiFailureException>()
    val retryEventsFlow: SharedFlow<ApiFailureException> = retryEvents

    /**
     * One generator is kept for the view model's lifetime.
     */
    private val secureRandom = SecureRandom()

    /** The result arrives on sessionEventsFlow, or on errorEventsFlow when the check fails. */
    fun checkForAppUpdate() {
        viewModelScope.launch { collectAppUpdate() }
    }

    /** The result arrives on refreshEventsFlow, or on errorEventsFlow when the call fails. */
    fun updateFcmToken(deviceTokenCapture: DeviceTokenCaptureRequestModel) {
        viewModelScope.launch { captureDeviceToken(deviceTokenCapture) }
    }
}
