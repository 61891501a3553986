/*
 * Chain step that ignores its Void input, marks the observer's preview stream state as STREAMING
 * and returns null.
 */
package app.camera.preview;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;

public final class StreamingStateFunction implements Function {
    public final androidx.camera.view.PreviewStreamStateObserver previewView;

    public StreamingStateFunction(androidx.camera.view.PreviewStreamStateObserver previewView) {
        this.previewView = previewView;
    }

    @Override
    public final Object apply(Object input) {
        androidx.camera.view.PreviewStreamStateObserver observer = this.previewView;
        Void it = (Void) input;
        observer.updatePreviewStreamState(PreviewView.StreamState.STREAMING);
        // The null result becomes the chain's next Void value.
        return null;
    }

}
