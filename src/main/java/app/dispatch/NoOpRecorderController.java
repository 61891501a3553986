/*
 * Controller that records nothing. Both observables hold a constant null value, state changes are
 * ignored, and every surface request is declined. One shared INSTANCE is enough because the class
 * keeps no state.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.MediaSpec;
import androidx.camera.video.StreamInfo;

public final class NoOpRecorderController implements RecorderController {
    public static final NoOpRecorderController INSTANCE = new NoOpRecorderController();

    @Override
    @NonNull
    public final Observable<StreamInfo> getStateObservable() {
        return ConstantObservable.withValue(null);
    }

    @Override
    public final void setState(RecorderController.RecorderState recorderState) {
    }

    @Override
    @NonNull
    public final Observable<MediaSpec> getEncoderStateObservable() {
        return ConstantObservable.withValue(null);
    }

    @Override
    public final void provideSurface(@NonNull SurfaceRequest traceEvent, @NonNull Timebase sessionConfig) {
        // Declining tells the requester that this controller will never supply a surface for the
        // request.
        traceEvent.willNotProvideSurface();
    }
}
