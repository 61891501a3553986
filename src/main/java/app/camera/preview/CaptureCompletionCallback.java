/*
 * Completes a CallbackToFutureAdapter future with null when the camera reports a finished capture.
 * It then removes itself from the camera's session capture callbacks so later captures do not
 * reach it.
 */
package app.camera.preview;

import androidx.annotation.NonNull;

import androidx.camera.core.CameraInfo;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;

public final class CaptureCompletionCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final CameraInfo cameraManager;

    @Override
    public final void onCaptureCompleted(int captureConfigId, @NonNull CameraCaptureResult result) {
        // The future is completed before the callback unregisters, so a failure in the removal
        // cannot leave the future pending.
        this.completer.set(null);
        ((CameraInfoInternal) this.cameraManager).removeSessionCaptureCallback(this);
    }

    public CaptureCompletionCallback(CallbackToFutureAdapter.Completer completer, CameraInfo cameraManager) {
        super();
        this.completer = completer;
        this.cameraManager = cameraManager;
    }

}
