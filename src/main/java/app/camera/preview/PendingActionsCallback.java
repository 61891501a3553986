package app.camera.preview;

import androidx.annotation.NonNull;

import app.config.q_2;

import d0.y_2;

import java.util.List;

public final class PendingActionsCallback implements g0.c_2 {
    public final androidx.camera.view.a_2 previewView;
    public final List pendingCallbacks;
    public final q_2 cameraManager;

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        // Both outcomes clear previewView.e before anything else.
        this.previewView.e = null;
        // On failure each pending callback goes to the manager once. The list is then emptied, so
        // a later failure does not hand the same callbacks over again.
        if (!this.pendingCallbacks.isEmpty()) {
            for (Object obj : this.pendingCallbacks) {
                d0.i_2 callback = (d0.i_2) obj;
                ((y_2) this.cameraManager).a(callback);
            }
            this.pendingCallbacks.clear();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.previewView.e = null;
    }

    public PendingActionsCallback(androidx.camera.view.a_2 previewView, List list, q_2 cameraManager) {
        this.previewView = previewView;
        this.pendingCallbacks = list;
        this.cameraManager = cameraManager;
    }

}
