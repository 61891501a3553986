/*
 * Adapts a Consumer callback to the recorder: each accepted value is cast to SurfaceRequest.Result
 * and passed to Recorder.handleEvent with the stored recorder, whatever kind holds.
 */
package app.dispatch;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.Recorder;

import androidx.core.util.Consumer;

public final class EventConsumer implements Consumer {
    public final int kind;
    public final Recorder recorder;

    public EventConsumer(Recorder recorder, int i) {
        this.kind = i;
        this.recorder = recorder;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            default:
                Recorder.handleEvent(this.recorder, (SurfaceRequest.Result) obj);
                return;
        }
    }
}
