package com.nordavex.app.loginandregistration.presentation.ui.viewModels

import api.response.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Hands each send-OTP result to loginSendOtpEmitContinuation on the main thread.
 */
class TriggerSendOtpCollector(private val model: LoginViewModel) : FlowCollector<ApiResult<OtpData>>{
    override suspend fun emit(value: ApiResult<OtpData>) {
        withContext(Dispatchers.Main.immediate){
            loginSendOtpEmitContinuation(value, model)
        }
    }
}
