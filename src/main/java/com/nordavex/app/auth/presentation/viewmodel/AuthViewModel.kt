package com.nordavex.app.auth.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.network.StgApiHolder
import com.google.gson.Gson
import com.nordavex.app.auth.data.authentication.GoogleAuthProvider
import com.nordavex.app.auth.domain.authentication.AuthProvider
import com.nordavex.app.auth.domain.model.User
import com.nordavex.app.auth.presentation.AuthUiEvent
import com.nordavex.app.auth.presentation.AuthVerificationEvent
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.auth.VerifyEmailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.SessionPrefs

/**
 * The sign-in that verifies the user's e-mail before a disbursal. authProviders holds the ways to
 * sign in ("google"); onUiEvent takes a sign-in's outcome: the picked account is sent to the
 * server (verify/email), which makes its e-mail the user's, verified; the session then keeps the
 * e-mail as verified and authEvents gets OnSuccess with the server's message. A refusal or a failed
 * call gives OnError; a sign-in the user backed out of gives OnErrorWithRetry. loadingState is true
 * while the server is asked.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application) {

    val authProviders: Map<String, AuthProvider> = mapOf(GOOGLE to GoogleAuthProvider())

    private val mutableAuthEvents = MutableSharedFlow<AuthVerificationEvent?>()
    val authEvents: SharedFlow<AuthVerificationEvent?> = mutableAuthEvents.asSharedFlow()

    private val mutableLoadingState = MutableSharedFlow<Boolean>()
    val loadingState: SharedFlow<Boolean> = mutableLoadingState.asSharedFlow()

    fun onUiEvent(event: AuthUiEvent) {
        when (event) {
            is AuthUiEvent.OnAuthSuccess -> verifyEmail(event.user)
            is AuthUiEvent.OnAuthFailure -> viewModelScope.launch {
                val message = event.authException.errorMessage ?: event.authException.exception?.message ?: ""
                mutableAuthEvents.emit(
                    if (event.authException.shouldRetry) AuthVerificationEvent.OnErrorWithRetry(message, event.authType)
                    else AuthVerificationEvent.OnError(message)
                )
            }
        }
    }

    private fun verifyEmail(user: User) {
        viewModelScope.launch {
            mutableLoadingState.emit(true)
            val request = VerifyEmailRequest(
                accessToken = user.accessToken,
                accountId = user.id,
                email = user.email,
                userMediumType = MEDIUM_GOOGLE
            )
            val result = withContext(Dispatchers.IO) {
                runCatching { StgApiHolder.getStgApi().verifyGoogleEmail(request).execute() }
            }
            mutableLoadingState.emit(false)
            val response = result.getOrNull()
            val event = when {
                response == null -> AuthVerificationEvent.OnError(result.exceptionOrNull()?.message ?: "")
                response.isSuccessful -> {
                    val session = SessionPrefs.getInstance(getApplication())
                    session.updateEmail(user.email)
                    session.setEmailVerified(1)
                    AuthVerificationEvent.OnSuccess(response.body()?.message ?: "")
                }
                else -> AuthVerificationEvent.OnError(errorMessage(response.errorBody()?.string()))
            }
            mutableAuthEvents.emit(event)
        }
    }

    /** The "message" of a refusal's ApiResponse body, or "" when it has none. */
    private fun errorMessage(body: String?): String =
        runCatching { Gson().fromJson(body, ApiResponse::class.java)?.message }.getOrNull() ?: ""

    private companion object {
        const val GOOGLE = "google"
        /** The sign-in medium the server is told: "G" for Google, as the login's account check sends it. */
        const val MEDIUM_GOOGLE = "G"
    }
}
