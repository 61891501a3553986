/*
 * Maps one referral ApiResult onto the view model's event streams: error payloads go to
 * mutableSuccessEvents, loading flags to mutableErrorEvents and response data to
 * mutableNavigationEvents.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import app.model3.LanguageAndReferalResponse
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel

internal suspend fun ReferralViewModel.emitReferralResult(result: ApiResult<LanguageAndReferalResponse>) {
    when (result) {
        is ApiResult.Error -> {
            // An error with a null payload is dropped without any emission.
            result.error?.let {
                mutableSuccessEvents.emit(it)
            }
        }
        is ApiResult.Loading -> {
            mutableErrorEvents.emit(result.isLoading)
        }
        is ApiResult.Success -> {
            mutableNavigationEvents.emit(result.data)
        }
    }
}
