package app.camera.preview;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import app.config.r0_2;

/**
 * Holds the view given at construction; the field is final and non-null by contract.
 */
public final class PreviewMeteringFactory extends r0_2 {
    @NonNull
    public final androidx.camera.view.b_2 previewView;

    static {
        new PointF(2.0f, 2.0f);
    }

    public PreviewMeteringFactory(@NonNull androidx.camera.view.b_2 previewView) {
        this.previewView = previewView;
    }
}
