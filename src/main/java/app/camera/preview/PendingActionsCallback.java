/*
 * Handles the outcome of the observer's mFlowFuture: both success and failure reset that field to
 * null. Failure also unregisters every capture callback still listed in pendingCallbacks from the
 * camera session and then empties the list.
 */
package app.camera.preview;

import androidx.annotation.NonNull;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.futures.FutureCallback;

import java.util.List;

public final class PendingActionsCallback implements FutureCallback {
    public final androidx.camera.view.PreviewStreamStateObserver previewView;
    public final List pendingCallbacks;
    public final CameraInfo cameraManager;

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        // Both outcomes clear previewView.mFlowFuture before anything else.
        this.previewView.mFlowFuture = null;
        // An empty list skips both the loop and the clear.
        if (!this.pendingCallbacks.isEmpty()) {
            for (Object obj : this.pendingCallbacks) {
                CameraCaptureCallback callback = (CameraCaptureCallback) obj;
                ((CameraInfoInternal) this.cameraManager).removeSessionCaptureCallback(callback);
            }
            // The list is cleared after the loop rather than inside it, so it is never modified
            // while it is being iterated.
            this.pendingCallbacks.clear();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Success leaves pendingCallbacks as it is.
        this.previewView.mFlowFuture = null;
    }

    public PendingActionsCallback(androidx.camera.view.PreviewStreamStateObserver previewView, List list, CameraInfo cameraManager) {
        this.previewView = previewView;
        this.pendingCallbacks = list;
        this.cameraManager = cameraManager;
    }

}
