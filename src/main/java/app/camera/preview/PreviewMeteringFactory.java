package app.camera.preview;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import androidx.camera.core.MeteringPointFactory;

/**
 * Holds the view given at construction; the field is final and non-null by contract.
 */
public final class PreviewMeteringFactory extends MeteringPointFactory {
    @NonNull
    public final androidx.camera.view.PreviewTransformation previewView;

    static {
        new PointF(2.0f, 2.0f);
    }

    public PreviewMeteringFactory(@NonNull androidx.camera.view.PreviewTransformation previewView) {
        this.previewView = previewView;
    }
}
