/*
 * Reacts when the video encoder hands out a new input surface, holding the recorder's lock for the
 * whole update. In the listed idle, pending, initializing and stopping states it stores the
 * surface; the first one is also given to the pending SurfaceRequest and the recorder is asked to
 * start. A surface change while recording or paused is treated as impossible.
 */
package app.dispatch;

import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.Recorder;

import androidx.camera.video.internal.encoder.Encoder;

public final class SurfaceListener implements Encoder.SurfaceInput.OnSurfaceUpdateListener {
    public final Recorder recorder;

    public final SurfaceRequest surfaceOutput;

    public SurfaceListener(Recorder recorder, SurfaceRequest traceEvent) {
        this.recorder = recorder;
        this.surfaceOutput = traceEvent;
    }

    @Override
    public final void onSurfaceUpdate(Surface surface) {
        // Holding the recorder lock keeps state and the surface fields consistent with other code
        // that takes the same lock.
        synchronized (this.recorder.lock) {
            Logger.d("Recorder", "Encoder surface updated: " + surface.hashCode() + ", Current surface: " + this.recorder.currentSurface);
            switch (this.recorder.state) {
                case STOPPING:
                case PENDING_RECORDING:
                case PENDING_PAUSED:
                case INITIALIZING:
                case IDLING:
                    Surface surface2 = this.recorder.encoderSurface;
                    // Reference comparison: receiving the same Surface object again changes
                    // nothing.
                    if (surface2 == surface) {
                        Logger.d("Recorder", "Video encoder provides the same surface.");
                        return;
                    }
                    this.recorder.setEncoderSurface(surface);
                    // Only when no encoder surface existed before is the surface given to the
                    // request; a later replacement just updates the encoder surface.
                    if (surface2 == null) {
                        this.recorder.surface = surface;
                        // Results of the request arrive on the encoder executor through
                        // EventConsumer, which forwards them to Recorder.handleEvent.
                        this.surfaceOutput.provideSurface(surface, this.recorder.encoderExecutor, new EventConsumer(this.recorder, 1));
                        this.recorder.tryStart();
                        return;
                    }
                    return;
                case RECORDING:
                case PAUSED:
                    // Throws an AssertionError whose message names the state.
                    throw new AssertionError("Unexpected state on update of encoder surface " + this.recorder.state);
                default:
                    // Any other state leaves every surface field unchanged.
                    return;
            }
        }
    }
}
