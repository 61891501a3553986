/*
 * Adapts a PreviewView into a MeteringPointFactory by handing each conversion to the view's own
 * factory and copying the resulting coordinates into a PointF.
 */
package app.camera.preview;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import androidx.camera.core.MeteringPointFactory;

public final class PreviewMeteringFactory extends MeteringPointFactory {
    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    static {
        new PointF(2.0f, 2.0f);
    }

    public PreviewMeteringFactory(@NonNull androidx.camera.view.PreviewView previewView) {
        this.previewView = previewView;
    }

    /** The view's own factory maps the point through the preview's current transformation. */
    @NonNull
    @Override
    protected PointF convertPoint(float x, float y) {
        // The view's factory is fetched on every call, so whichever factory the view returns at
        // that moment is used.
        androidx.camera.core.MeteringPoint point = previewView.getMeteringPointFactory().createPoint(x, y);
        return new PointF(point.getX(), point.getY());
    }
}
