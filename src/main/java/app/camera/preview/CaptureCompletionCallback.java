package app.camera.preview;

import androidx.annotation.NonNull;

import app.config.q_2;

import d0.r_2;
import d0.y_2;

public final class CaptureCompletionCallback extends d0.i_2 {
    public final w3.b_2.a_2 completer;
    public final q_2 cameraManager;

    @Override
    public final void b(@NonNull r_2 result) {
        // The completion value is always null, and the completer is completed before this callback
        // is passed to the manager.
        this.completer.b(null);
        ((y_2) this.cameraManager).a(this);
    }

    public CaptureCompletionCallback(w3.b_2.a_2 completer, q_2 cameraManager) {
        super();
        this.completer = completer;
        this.cameraManager = cameraManager;
    }

}
