/*
 * Holds the selfie section's event streams and its selected-image state; it has no init block, so
 * creating it starts no work.
 */
package com.nordavex.app.onboarding.presentation.viewmodel.sections

import androidx.lifecycle.ViewModel
import app.onboarding.OnBoardingDataProvider
import com.nordavex.core.network.exception_handler.ApiFailureException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelfieDetailsViewModel(val useCase: OnBoardingDataProvider) : ViewModel() {
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until every
     * current subscriber takes the value, and a value emitted while no one subscribes is dropped;
     * the same holds for every shared flow in this class.
     */
    val captureRequests: MutableSharedFlow<Any?> = MutableSharedFlow()
    val captureRequestsFlow: MutableSharedFlow<Any?> = captureRequests

    val resultEvents: MutableSharedFlow<Any?> = MutableSharedFlow()
    val resultEventsFlow: MutableSharedFlow<Any?> = resultEvents

    /** Errors and loading changes of the selfie-details fetch (see getSelfieDetails). */
    val errorFlow: MutableSharedFlow<ApiFailureException> = MutableSharedFlow()
    val loadingFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    val selectedImage: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedImageState: StateFlow<Any?> = selectedImage.asStateFlow()
}
