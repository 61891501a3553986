/*
 * Scans capture results for the one tagged as this stream update, then completes the shared future
 * and posts a DispatchTask to the main thread. The AtomicBoolean comes from the constructor, so
 * whoever created it also sees when the update has been handled.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.dispatch3.DispatchTask;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamUpdateCallback extends CameraCaptureCallback {
    public final AtomicBoolean streamStarted;

    public final CallbackToFutureAdapter.Completer outputTarget;

    public final androidx.camera.core.impl.SessionConfig.Builder recorderRef;

    public StreamUpdateCallback(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, androidx.camera.core.impl.SessionConfig.Builder weakReference) {
        this.streamStarted = atomicBoolean;
        this.outputTarget = completer;
        this.recorderRef = weakReference;
    }

    @Override
    public final void onCaptureCompleted(int captureConfigId, @NonNull CameraCaptureResult captureResult) {
        // Early exit once the flag is set, which skips the tag lookup for every later frame.
        if (!this.streamStarted.get()) {
            // Only the result tagged with this completer's hash completes the update, and only once
            Object stdObject = captureResult.getTagBundle().getTag("androidx.camera.video.VideoCapture.streamUpdate");
            // The tag must equal the completer's hashCode, so the request has to be tagged with
            // that same value; results with another tag, or none, are ignored.
            if (stdObject != null && ((Integer) stdObject).intValue() == this.outputTarget.hashCode()) {
                // set returns false if the future was already completed or cancelled, and then
                // nothing is posted.
                if (this.outputTarget.set(null)) {
                    // getAndSet flips the flag atomically, so two threads that both passed the
                    // first check cannot both post the task.
                    if (!this.streamStarted.getAndSet(true)) {
                        CameraXExecutors.mainThreadExecutor().execute(new DispatchTask(this, this.recorderRef, 12));
                    }
                }
            }
        }
    }
}
