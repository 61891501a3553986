/*
 * Holds the state of a document capture screen. One-shot events travel through a rendezvous
 * channel that is read as a flow. The captured image's Uri is kept in a state flow exposed
 * read-only.
 */
package com.nordavex.app.onboarding.presentation.viewmodel

import android.net.Uri

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.onboarding.OnBoardingDataProvider

class CaptureDocumentViewModel(useCase: OnBoardingDataProvider) : ViewModel() {

    internal var captureChannel = Channel<Any>()
    /**
     * With receiveAsFlow, each sent item reaches only one collector and is not replayed.
     */
    val captureFlow = captureChannel.receiveAsFlow()

    internal val documentImage = MutableStateFlow<Uri?>(null)
    val documentImageState = documentImage.asStateFlow()

    /** Upload progress of the previewed document, in percent. */
    internal val uploadProgress = MutableStateFlow(0)
    var captureCount = 0

    var imagePath: String? = null
    var documentName: String? = null
}
