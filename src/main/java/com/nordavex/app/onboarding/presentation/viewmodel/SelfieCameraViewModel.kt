package com.nordavex.app.onboarding.presentation.viewmodel

import android.media.MediaPlayer
import android.net.Uri
import androidx.camera.video.Recording
import app.ui.content.NavigationEvent
import ax.MediaDetails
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
    val useCase: OnBoardingDataProvider,
    val remoteConfig: RemoteConfig,
) :
    ViewModel() {

    /**
     * Null until an image is captured.
     */
    val capturedImage = MutableStateFlow<Uri?>(null)
    val capturedImageState = capturedImage.asStateFlow()

    val _selfieFile = MutableStateFlow<Any?>(null)
    val selfieFileState = _selfieFile.asStateFlow()

    /**
     * Events (such as NavigationEvent) on a rendezvous channel; each is consumed by exactly one
     * collector, never replayed like state.
     */
    internal val captureChannel = Channel<Any>()
    val captureFlow = captureChannel.receiveAsFlow()

    /**
     * False until setCameraReady(true) is called; flips only through that method.
     */
    private val _isCameraReady = MutableStateFlow(false)
    val isCameraReadyState = _isCameraReady.asStateFlow()

    /** The selfie video recording in progress, null when none. */
    val faceBounds = MutableStateFlow<Recording?>(null)

    @JvmField
    val countdownSeconds = MutableStateFlow(0)

    /** The player of the spoken instructions, null when none was started. */
    val errorMessage = MutableStateFlow<MediaPlayer?>(null)

    /** The instruction language picked on the video screen's tabs ("English" or Hindi). */
    val instructionText = MutableStateFlow("")
    val instructionTextState = instructionText.asStateFlow()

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
        captureChannel.send(NavigationEvent.Navigate(route))
    }

    fun setCameraReady(ready: Boolean) {
        _isCameraReady.value = ready
    }

    /** Ends the video recording when its time limit has elapsed. */
    fun clearAllData() {
        faceBounds.value?.stop()
        faceBounds.value = null
        _isCameraReady.value = false
    }

    /** Records the uploaded selfie image; the capture screen shows it through statusTextState. */
    fun updateSelfieImageDetails(details: MediaDetails) {
        _statusText.value = details.url ?: details.localPath.orEmpty()
    }

    /** Records the uploaded selfie video; the capture screen shows it through errorTextState. */
    fun updateSelfieVideoDetails(details: MediaDetails) {
        _errorText.value = details.url ?: details.localPath.orEmpty()
    }

    fun clearMessages() {
        messageQueue.removeFirst()
    }
}
