/*
 * Contract for a video output controller: callers read its stream and encoder state through
 * observables, push a new recorder state, and hand it surface requests to fulfil or decline.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.MediaSpec;
import androidx.camera.video.StreamInfo;

public interface RecorderController {

    public enum RecorderState {
        ACTIVE_STREAMING,
        ACTIVE_NON_STREAMING,
        INACTIVE
    }

    @NonNull
    Observable<MediaSpec> getEncoderStateObservable();

    @NonNull
    Observable<StreamInfo> getStateObservable();

    void provideSurface(@NonNull SurfaceRequest traceEvent, @NonNull Timebase sessionConfig);

    void setState(@NonNull RecorderState recorderState);
}
