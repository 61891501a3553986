/*
 * Fetches Form 60 data for the logged-in user and maps each ApiResult onto Form60ViewModel state:
 * errors go to response, loading flags to isSubmitting, and the success payload to selectedFile.
 */
package app.onboarding.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import ax.FetchForm60Request
import com.nordavex.app.onboarding.presentation.viewmodel.sections.Form60ViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun Form60ViewModel.fetchForm60() {
    viewModelScope.launch {
        val requestData = FetchForm60Request(useCase.preference.loginData.userId, useCase.preference.loginData.passkey)
        // collectLatest cancels the block still handling an older result if a newer result arrives
        // before that block finishes.
        useCase.onBoardingRepo.fetchForm60(requestData).collectLatest{ value ->
            when (value) {
                is ApiResult.Error -> {
                    response.value = value.error
                }

                is ApiResult.Loading -> {
                    isSubmitting.value = value.isLoading
                }

                is ApiResult.Success -> {
                    selectedFile.value = value.data
                    Log.v("LoadWebUrl", "LoadWebUrl view model: ${value.data.raws?.data?.dataset}")
                }
            }
        }
    }
}
