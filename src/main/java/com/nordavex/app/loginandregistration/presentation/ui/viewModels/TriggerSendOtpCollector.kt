/*
 * Passes each send-OTP result, with the login view model, to LoginSendOtpEmitContinuation on the
 * main thread. Main.immediate skips the extra dispatch when the caller is already on the main
 * thread.
 */
package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import app.model3.SendOtpDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TriggerSendOtpCollector(private val model: LoginViewModel) : FlowCollector<ApiResult<SendOtpDataResponse>>{
    override suspend fun emit(value: ApiResult<SendOtpDataResponse>) {
        withContext(Dispatchers.Main.immediate){
            LoginSendOtpEmitContinuation(value, model)
        }
    }
}
