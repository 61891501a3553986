package app.dispatch;

import androidx.annotation.NonNull;

import app.camera.Observable;
import app.camera.SessionConfig;
import app.config.SessionHandle;

public interface RecorderController {

    /**
     * SurfaceUpdateCallback skips its state change once the recorder is INACTIVE.
     */
    public enum RecorderState {
        ACTIVE_STREAMING,
        ACTIVE_NON_STREAMING,
        INACTIVE
    }

    @NonNull
    Observable<EncoderState> getEncoderStateObservable();

    @NonNull
    Observable<StreamState> getStateObservable();

    /**
     * NoOpRecorderController answers this by declining the handle.
     */
    void provideSurface(@NonNull SessionHandle traceEvent, @NonNull SessionConfig sessionConfig);

    void setState(@NonNull RecorderState recorderState);
}
