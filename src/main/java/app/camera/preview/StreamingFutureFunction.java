package app.camera.preview;

public final class StreamingFutureFunction implements g0.a_2 {
    public final androidx.camera.view.a_2 previewView;

    public StreamingFutureFunction(androidx.camera.view.a_2 previewView) {
        this.previewView = previewView;
    }

    @Override
    public final zf.d_2 apply(Object input) {
        androidx.camera.view.a_2 observer = this.previewView;
        // A null input passes the cast; a non-null input that isn't Void throws
        // ClassCastException. The value itself is not used.
        Void it = (Void) input;
        return observer.d.g();
    }

}
