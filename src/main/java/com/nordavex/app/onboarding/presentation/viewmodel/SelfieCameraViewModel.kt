package com.nordavex.app.onboarding.presentation.viewmodel

import app.ui.content.NavigationEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.RemoteConfig
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.onboarding.OnBoardingDataProvider

class SelfieCameraViewModel(
    private val useCase: OnBoardingDataProvider,
    private val remoteConfig: RemoteConfig,
) :
    ViewModel() {

    /**
     * Null until an image is captured.
     */
    private val _capturedImage = MutableStateFlow<Any?>(null)
    val capturedImageState = _capturedImage.asStateFlow()

    val _selfieFile = MutableStateFlow<Any?>(null)
    val selfieFileState = _selfieFile.asStateFlow()

    /**
     * Events (such as NavigationEvent) on a rendezvous channel; each is consumed by exactly one
     * collector, never replayed like state.
     */
    private var _captureChannel = Channel<Any>()
    val captureFlow = _captureChannel.receiveAsFlow()

    /**
     * False until setCameraReady(true) is called; flips only through that method.
     */
    private val _isCameraReady = MutableStateFlow(false)
    val isCameraReadyState = _isCameraReady.asStateFlow()

    private val _faceBounds = MutableStateFlow<Any?>(null)

    private val _countdownSeconds = MutableStateFlow(0)

    private val _errorMessage = MutableStateFlow<String?>(null)

    private val _instructionText = MutableStateFlow("")
    val instructionTextState = _instructionText.asStateFlow()

    val messageQueue = mutableStateListOf<String>()

    private val _statusText = MutableStateFlow("")
    val statusTextState = _statusText.asStateFlow()

    private val _errorText = MutableStateFlow("")
    val errorTextState = _errorText.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Asks the screen to open the image (liveness) or video (face scan) selfie camera; called once
     * the camera permissions are granted.
     */
    suspend fun openCamera(isImageCapture: Boolean) {
        val route = if (isImageCapture) "selfie_image_camera_screen" else "selfie_video_camera_screen"
        _captureChannel.send(NavigationEvent.Navigate(route))
    }

    fun setCameraReady(ready: Boolean) {
        _isCameraReady.value = ready
    }

    fun clearMessages() {
        messageQueue.removeFirst()
    }
}
