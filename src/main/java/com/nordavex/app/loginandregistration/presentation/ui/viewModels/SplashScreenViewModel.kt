package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import androidx.lifecycle.ViewModel
import java.security.SecureRandom
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.passwordless2.PasswordLessUseCase

class SplashScreenViewModel(
    private val useCase: PasswordLessUseCase
) : ViewModel() {
    /**
     * These flows keep no replay, so events emitted before a collector subscribes are dropped.
     * emit waits for active collectors to receive them.
     */
    private val _navigationEvents = MutableSharedFlow<Any>()
    val navigationEvents: SharedFlow<Any> = _navigationEvents

    private val _errorEvents = MutableSharedFlow<Any>()
    val errorEvents: SharedFlow<Any> = _errorEvents

    private val _sessionEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val sessionEvents = _sessionEvents.asSharedFlow()

    private val _refreshEvents = MutableSharedFlow<Any>()
    val refreshEvents = _refreshEvents.asSharedFlow()

    private val _logoutEvents = MutableSharedFlow<Any>()
    val logoutEvents = _logoutEvents.asSharedFlow()

    private val _retryEvents = MutableSharedFlow<Any>()
    val retryEvents: SharedFlow<Any> = _retryEvents

    /**
     * One generator is kept for the view model's lifetime.
     */
    private val secureRandom = SecureRandom()

}
