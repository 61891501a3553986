package com.nordavex.app.auth.presentation

import com.nordavex.app.auth.domain.model.AuthException
import com.nordavex.app.auth.domain.model.User
import com.nordavex.app.login.presentation.utils.LoginFlowType

/**
 * What a sign-in (AuthSignInHelper.startAuthentication) reports to AuthViewModel.onUiEvent: the
 * account signed in with, or why it failed; authType names the provider ("google").
 */
sealed class AuthUiEvent {
    data class OnAuthSuccess(val user: User, val authType: String, val flowType: LoginFlowType) : AuthUiEvent()

    data class OnAuthFailure(val authException: AuthException, val authType: String) : AuthUiEvent()
}
