/*
 * Forwards one send-OTP ApiResult into LoginViewModel: success data, a non-null error and the
 * loading flag each go to a separate model field.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import app.model3.SendOtpDataResponse

suspend fun LoginSendOtpEmitContinuation(
    result: ApiResult<SendOtpDataResponse>,
    model: LoginViewModel
) {
    when (result) {
        is ApiResult.Success -> {
            model.mutableResendState.emit(result.data)
        }

        is ApiResult.Error -> {
            // An Error whose error is null emits nothing.
            result.error?.let { model.mutableMobileState.emit(it) }
        }

        is ApiResult.Loading -> {
            model.mutableEmailState.emit(result.isLoading)
        }
    }
}
