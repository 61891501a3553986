package app.onboarding.selfie

import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.viewModelScope
import app.onboarding2.SetCapturedImageUriCoroutine
import app.config.g0_2
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import r80.o_2

/**
 * The image is stored on the view model before the follow-up coroutine is launched, so that
 * coroutine can read it.
 */
class SelfieCaptureCallback(private val viewModel: SelfieCameraViewModel) :
    g0_2.m_2 {

    override fun a(output: g0_2.o_2) {
        with(output.a) {
            viewModel.capturedImage.value = this

            // Continue on the main dispatcher once the captured image is stored.
            m80.g0_2.m(viewModel.viewModelScope, o_2.a, null, SetCapturedImageUriCoroutine(viewModel, null), 2)
        }
    }

    override fun b(exc: ImageCaptureException) {
        // Capture failures are only printed; no image is stored and no coroutine starts.
        exc.printStackTrace()
    }

}
