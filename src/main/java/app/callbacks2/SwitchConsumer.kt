package app.callbacks2

import android.net.Uri
import androidx.appcompat.app.r_2
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.camera.videoCapture
import app.config.SessionHandle
import app.dispatch.RecordingError
import app.dispatch.SessionHost
import androidx.camera.video.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One consumer type serves several callbacks: kind picks the branch, and both target and value are
 * cast to that branch's types. A mismatched pair throws ClassCastException.
 */
class SwitchConsumer(val target: Any?, val kind: Int) : info.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val runner = target as TaskRunner
                val task = value as TaskRunner.Task
                // run the task on the runner's executor unless it was cancelled
                if (!(task.handle().state as TaskState).cancelled) {
                    runner.executor.execute(r_2(runner, task, 7))
                }
            }
            // Null is passed through and clears the selection.
            1 -> (target as SessionHost).selectedUri = value as Uri?
            2 -> (target as CallbackToFutureAdapter.Completer<SessionHandle.Result?>).set(value as SessionHandle.Result?)
            3 -> {
                val fm = target as FragmentManager
                val info = value as PictureInPictureModeChangedInfo
                if (notification.content.Q()) {
                    fm.t(info.isInPictureInPictureMode, false)
                }
            }
            else -> {
                val vm = target as SelfieCameraViewModel
                val event = value as RecordingError?
                val recorderOutputFormat: VideoCapture<SessionHost> = videoCapture
                // Only ErrorResult events act here; any other event, or null, is ignored.
                if (event is RecordingError.ErrorResult) {
                    // keep the output uri, then continue in the view model's scope
                    vm.selfieFile.setValue(event.outputUri.toUri())
                    // setValue has already run on the calling thread; the follow-up runs on the
                    // main dispatcher.
                    vm.viewModelScope.launch(Dispatchers.Main) {
                        vm.setCapturedVideoUriCoroutine()
                    }
                }
            }
        }
    }
}
