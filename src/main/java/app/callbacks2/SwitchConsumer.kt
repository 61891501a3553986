package app.callbacks2

import androidx.camera.core.SurfaceRequest
import androidx.lifecycle.viewModelScope
import app.onboarding.selfie.videoCapture
import app.onboarding2.setCapturedVideoUriCoroutine
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One consumer type serves several callbacks: kind picks the branch, and both target and value are
 * cast to that branch's types. A mismatched pair throws ClassCastException.
 */
class SwitchConsumer(val target: Any?, val kind: Int) : androidx.core.util.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            2 -> (target as CallbackToFutureAdapter.Completer<SurfaceRequest.Result?>).set(value as SurfaceRequest.Result?)
            else -> {
                val vm = target as SelfieCameraViewModel
                val event = value as VideoRecordEvent?
                val recorderOutputFormat: VideoCapture<Recorder>? = videoCapture
                // Only Finalize events act here; any other event, or null, is ignored.
                if (event is VideoRecordEvent.Finalize) {
                    // keep the output uri, then continue in the view model's scope
                    vm._selfieFile.value = event.outputResults.outputUri
                    // The value is already set on the calling thread; the follow-up runs on the
                    // main dispatcher.
                    vm.viewModelScope.launch(Dispatchers.Main) {
                        setCapturedVideoUriCoroutine(vm)
                    }
                }
            }
        }
    }
}
