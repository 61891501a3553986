/*
 * Keeps the Camera2 options for capture requests and one pending completer, which is finished when
 * a capture tagged for it comes back. buildConfig stamps the current completer's hash onto the
 * options as the request tag. updateCompleter swaps in a new completer, cancels the one it
 * replaced and, while isStarted is true, pushes a session update. CaptureResultCallback, created
 * here with this object as owner, reads and clears completer under the same lock.
 */
package camera.impl;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraControl;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.camera2.impl.Camera2ImplConfig;

import java.util.concurrent.Executor;

public final class Camera2Control {

    public final Object lock = new Object();
    public final Executor executor;
    public boolean isStarted = false;
    public boolean isUpdating = false;

    public Camera2ImplConfig.Builder optionsBuilder =
            new Camera2ImplConfig.Builder();

    /**
     * Holds at most one pending completer, guarded by lock. updateCompleter replaces it, and
     * CaptureResultCallback sets it to null once a matching result arrives.
     */
    public CallbackToFutureAdapter.Completer<Void> completer;

    public final Camera2CameraControlImpl camera;

    public final CaptureResultCallback captureCallback =
            new CaptureResultCallback(this);


    public Camera2Control(@NonNull Camera2CameraControlImpl camera,
                          @NonNull Executor executor) {
        this.camera = camera;
        this.executor = executor;
    }

    @NonNull
    public final Camera2ImplConfig buildConfig() {
        synchronized (lock) {
            CallbackToFutureAdapter.Completer<Void> current = completer;
            if (current != null) {
                // The hashCode is what links results back: the callback completes this completer
                // only if a result's tag holds an equal Integer. The option stays in the reused
                // optionsBuilder, so a build with no completer still carries the last tag.
                optionsBuilder.getMutableConfig().insertOption(Camera2ImplConfig.CAPTURE_REQUEST_TAG_OPTION,
                        current.hashCode());
            }
            return optionsBuilder.build();
        }
    }

    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        isUpdating = true;
        CallbackToFutureAdapter.Completer<Void> oldCompleter;
        synchronized (lock) {
        // The swap happens under lock, so each completer is finished once, either by the callback
        // or by the cancellation below, and never by both.
        oldCompleter =
                (this.completer != null) ? this.completer : null;

        this.completer = completer;
        }

        // Re-submit the options right away only while the camera is active.
        if (isStarted) {
            // The session update runs on the camera's executor (given to the constructor), not on the
            // caller's thread.
            executor.execute(() -> camera.updateSessionConfig());
            isUpdating = false;
        }

        // The old completer is failed outside the lock, so no code it sets off runs while lock is
        // held.
        if (oldCompleter != null) {
            oldCompleter.setException(new CameraControl.OperationCanceledException(
                    "Camera2CameraControl was updated with new options."));
        }
    }

}
