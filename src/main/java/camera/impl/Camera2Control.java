package camera.impl;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraControl;

import app.dispatch3.Camera2Camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.usecase.Camera2Options;

import java.util.concurrent.Executor;

/**
 * Holds the pending options completer and builds the options sent to the camera.
 */
public final class Camera2Control {

    public final Object lock = new Object();
    public final Executor executor;
    public boolean isStarted = false;
    public boolean isUpdating = false;

    public Camera2Options.OptionsBuilder optionsBuilder =
            new Camera2Options.OptionsBuilder();

    public CallbackToFutureAdapter.Completer<Void> completer;

    public final Camera2Camera camera;

    public final CaptureResultCallback captureCallback =
            new CaptureResultCallback(this);


    public Camera2Control(@NonNull Camera2Camera camera,
                          @NonNull Executor executor) {
        this.camera = camera;
        this.executor = executor;
    }

    @NonNull
    public final Camera2Options buildConfig() {
        synchronized (lock) {
            CallbackToFutureAdapter.Completer<Void> current = completer;
            if (current != null) {
                // Adds the current completer's hashCode to the options. CaptureResultCallback
                // compares a capture's tag against that same hashCode to finish the completer.
                optionsBuilder.mutableConfig.D(Camera2Options.COMPLETER_HASH_OPTION,
                        current.hashCode());
            }
            return optionsBuilder.build();
        }
    }

    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        isUpdating = true;
        CallbackToFutureAdapter.Completer<Void> oldCompleter =
                (this.completer != null) ? this.completer : null;

        this.completer = completer;

        // Re-submit the options right away only while the camera is active.
        if (isStarted) {
            // The session update runs on the camera's executor, not on the caller's thread.
            camera.executor.execute(() -> camera.updateSessionConfig());
            isUpdating = false;
        }

        // The replaced completer fails with OperationCanceledException only after the new one is
        // installed, so its waiters end instead of hanging.
        if (oldCompleter != null) {
            oldCompleter.setException(new CameraControl.OperationCanceledException(
                    "Camera2CameraControl was updated with new options."));
        }
    }

}
