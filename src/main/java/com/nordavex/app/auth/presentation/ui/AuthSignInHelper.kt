package com.nordavex.app.auth.presentation.ui

import androidx.activity.ComponentActivity
import com.nordavex.app.auth.domain.authentication.AuthProvider
import com.nordavex.app.auth.domain.model.AuthException
import com.nordavex.app.auth.presentation.AuthUiEvent
import com.nordavex.app.login.presentation.utils.LoginFlowType

/**
 * Runs a provider's sign-in and hands the outcome to [onEvent] (AuthViewModel.onUiEvent). A
 * sign-in the user backed out of may be tried again; a missing provider may not.
 */
object AuthSignInHelper {

    suspend fun startAuthentication(
        activity: ComponentActivity,
        flowType: LoginFlowType,
        provider: AuthProvider?,
        authType: String,
        onEvent: (AuthUiEvent) -> Unit
    ) {
        if (provider == null) {
            onEvent(AuthUiEvent.OnAuthFailure(AuthException(errorMessage = "Sign-in with $authType is not available", shouldRetry = false), authType))
            return
        }
        provider.signIn(activity).fold(
            onSuccess = { user -> onEvent(AuthUiEvent.OnAuthSuccess(user, authType, flowType)) },
            onFailure = { error ->
                onEvent(AuthUiEvent.OnAuthFailure(AuthException(error as? Exception, error.message, shouldRetry = true), authType))
            }
        )
    }
}
