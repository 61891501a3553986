package app.dispatch;

import androidx.annotation.NonNull;

import androidx.camera.core.impl.Observable;
import app.camera.Observables;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.SurfaceRequest;

/**
 * Controller that does nothing: its observables are empty and state changes are dropped.
 */
public final class NoOpRecorderController implements RecorderController {
    public static final NoOpRecorderController INSTANCE = new NoOpRecorderController();

    @Override
    @NonNull
    public final Observable<StreamState> getStateObservable() {
        return Observables.EMPTY;
    }

    @Override
    public final void setState(RecorderController.RecorderState recorderState) {
    }

    @Override
    @NonNull
    public final Observable<EncoderState> getEncoderStateObservable() {
        return EncoderState.EMPTY;
    }

    @Override
    public final void provideSurface(@NonNull SurfaceRequest traceEvent, @NonNull Timebase sessionConfig) {
        // Declines at once so the requester is not left waiting for a surface.
        traceEvent.willNotProvideSurface();
    }
}
