package app.camera.preview;

import androidx.camera.view.PreviewView;

public final class StreamingStateFunction implements q.a_2 {
    public final androidx.camera.view.a_2 previewView;

    public StreamingStateFunction(androidx.camera.view.a_2 previewView) {
        this.previewView = previewView;
    }

    @Override
    public final Object apply(Object input) {
        androidx.camera.view.a_2 observer = this.previewView;
        Void it = (Void) input;
        // Sets STREAMING whatever the input; the null return carries no value.
        observer.b(PreviewView.StreamState.STREAMING);
        return null;
    }

}
