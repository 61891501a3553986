/*
 * Sealed set of verification outcomes: success or plain error messages, an auth error given as
 * UiText with a flag, or an error tagged with its authentication type.
 */
package com.nordavex.app.auth.presentation

import androidx.annotation.Keep
import com.nordavex.core.ui.components.textfield.UiText

sealed class AuthVerificationEvent{
    @Keep
    data class OnSuccess(val message: String) : AuthVerificationEvent()
    @Keep
    data class OnAuthError(val authError: Pair<UiText, Boolean>?) : AuthVerificationEvent()
    @Keep
    data class OnError(val message: String) : AuthVerificationEvent()
    @Keep
    data class OnErrorWithRetry(val error: String,val authenticationType:String) : AuthVerificationEvent()
}
