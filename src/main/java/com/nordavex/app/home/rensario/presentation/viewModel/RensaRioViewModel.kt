package com.nordavex.app.home.rensario.presentation.viewModel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.response.BaseResponse
import app.data.repo.RepoPreferenceBundle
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
     * With no replay or buffer, anything emitted while nobody collects is dropped.
     */
    private val mutableEvents: MutableSharedFlow<Any?> = MutableSharedFlow<Any?>()
    val events: MutableSharedFlow<Any?> = mutableEvents
    private val mutableActions: MutableSharedFlow<Any?> = MutableSharedFlow<Any?>()
    val actions: MutableSharedFlow<Any?> = mutableActions

    private val mutableState: MutableStateFlow<BaseResponse<Any?>> = MutableStateFlow(BaseResponse())
    val state: StateFlow<BaseResponse<Any?>> = mutableState.asStateFlow()

    init {
        // The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared, and
        // Default keeps it off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            observeAds()
        }
    }

    private suspend fun observeAds() {}
}
