/*
 * Turns a repository flow of ApiResult values into three streams a screen can observe: loading
 * flags go to events, ApiFailureException errors go to actions, and successful shop data goes to
 * state. Collection starts in init on Dispatchers.Default inside viewModelScope, so it ends when
 * the ViewModel is cleared.
 */
package com.nordavex.app.home.rensario.presentation.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.response.BaseResponse
import api.response.ApiResult
import app.data.repo.RepoPreferenceBundle
import app.moby.MobyShopResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RensaRioViewModel(
    val useCase: RepoPreferenceBundle,
    val app: Application
) : ViewModel() {

    /**
     * No replay or buffer is set, so a flag emitted while nobody collects is dropped rather than
     * delivered later.
     */
    private val mutableEvents: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>()
    val events: MutableSharedFlow<Boolean> = mutableEvents
    private val mutableActions: MutableSharedFlow<ApiFailureException> = MutableSharedFlow<ApiFailureException>()
    val actions: MutableSharedFlow<ApiFailureException> = mutableActions

    /**
     * Starts from an empty BaseResponse so collectors get a value before the first success
     * arrives.
     */
    private val mutableState: MutableStateFlow<BaseResponse<MobyShopResponse>> = MutableStateFlow(BaseResponse())
    val state: StateFlow<BaseResponse<MobyShopResponse>> = mutableState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            observeAds()
        }
    }

    private suspend fun observeAds() {
        // Loading flags go to events, a failure to actions and the shop page to state.
        useCase.repo.getRensaRioData().collect { result ->
            when (result) {
                is ApiResult.Loading -> mutableEvents.emit(result.isLoading)
                is ApiResult.Error -> result.error?.let { mutableActions.emit(it) }
                is ApiResult.Success -> {
                    // Because of erasure, only the BaseResponse type is checked at runtime, not
                    // its MobyShopResponse argument.
                    @Suppress("UNCHECKED_CAST")
                    mutableState.value = result.data as BaseResponse<MobyShopResponse>
                }
            }
        }
    }

    /**
     * Loads the shop page again; the data source takes no category, so [category] only tells that
     * the whole page (null) is wanted.
     */
    fun fetchAllData(category: String?) {
        // Each call launches another collector beside any still running from init or from earlier
        // calls.
        viewModelScope.launch(Dispatchers.Default) {
            observeAds()
        }
    }
}
