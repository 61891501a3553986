/*
 * Completion callback for a surface update future on VideoCapture. On success it sets the source
 * state to streaming or non-streaming active, but only while this future is still the current
 * update and the source is not inactive. Failures other than cancellation are logged.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoOutput;

import java.util.concurrent.CancellationException;

public final class SurfaceUpdateCallback implements FutureCallback<Void> {
    public final VideoCapture recorder;

    public final boolean useStreaming;

    public final ListenableFuture<Void> surfaceRequest;

    public SurfaceUpdateCallback(VideoCapture recorder, ListenableFuture<Void> outVar, boolean z) {
        this.recorder = recorder;
        this.surfaceRequest = outVar;
        this.useStreaming = z;
    }

    @Override
    public final void onFailure(@NonNull Throwable th) {
        // Cancellation is ignored; only other failures reach the error log.
        if (!(th instanceof CancellationException)) {
            Logger.e("VideoCapture", "Surface update completed with unexpected exception", th);
        }
    }

    @Override
    public final void onSuccess(Void stdObject) {
        // The identity check against mSurfaceUpdateFuture drops results from any future that is no
        // longer the current one.
        if (this.surfaceRequest == this.recorder.mSurfaceUpdateFuture && this.recorder.mSourceState != VideoOutput.SourceState.INACTIVE) {
            this.recorder.setSourceState(this.useStreaming ? VideoOutput.SourceState.ACTIVE_STREAMING : VideoOutput.SourceState.ACTIVE_NON_STREAMING);
        }
    }
}
