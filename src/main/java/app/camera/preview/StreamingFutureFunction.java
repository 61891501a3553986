/*
 * Async chain step that ignores its Void input and returns the future that waitForNextFrame gives
 * from the observer's preview implementation, so the chain continues only once that future
 * completes.
 */
package app.camera.preview;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class StreamingFutureFunction implements AsyncFunction {
    public final androidx.camera.view.PreviewStreamStateObserver previewView;

    public StreamingFutureFunction(androidx.camera.view.PreviewStreamStateObserver previewView) {
        this.previewView = previewView;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        androidx.camera.view.PreviewStreamStateObserver observer = this.previewView;
        Void it = (Void) input;
        return observer.mPreviewViewImplementation.waitForNextFrame();
    }

}
