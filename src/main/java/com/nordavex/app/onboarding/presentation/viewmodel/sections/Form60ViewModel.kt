/*
 * Holds the Form 60 section's loading, submitting, selected-file and response flows plus a
 * one-shot event stream, and calls fetchForm60 while constructing.
 */
package com.nordavex.app.onboarding.presentation.viewmodel.sections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.OnBoardingDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.onboarding.coroutines.fetchForm60

class Form60ViewModel(val useCase: OnBoardingDataProvider) : ViewModel() {

    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Not a read-only view: it is the same MutableStateFlow as loading, so a write through either
     * name reaches both.
     */
    val loadingState = loading
    /**
     * A rendezvous Channel: a send suspends until a collector of eventFlow takes the event, and
     * each event reaches one collector only.
     */
    private var eventChannel: Channel<Any?> = Channel()
    val eventFlow: Flow<Any?> = eventChannel.receiveAsFlow()

    val selectedFile: MutableStateFlow<Any?> = MutableStateFlow(null)
    var selectedFileState: StateFlow<Any?> = selectedFile.asStateFlow()

    val isSubmitting: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSubmittingState: StateFlow<Boolean> = isSubmitting.asStateFlow()

    val response: MutableStateFlow<Any?> = MutableStateFlow(null)
    val responseState: StateFlow<Any?> = response.asStateFlow()


    init {
        // Called directly during construction, after every field above has been initialized.
        fetchForm60()
    }
}
