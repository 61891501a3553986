package app.camera.preview;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class PreviewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PreviewView previewView;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView view = this.previewView;
        PreviewView.ImplementationMode defaultValue = PreviewView.DEFAULT_IMPL_MODE;
        // Only a change in width or height triggers redrawPreview() then
        // attachToControllerIfReady(true). A pure move is ignored: left 0→50 with right 100→150
        // keeps width 100, so nothing runs.
        if ((right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) ^ true) {
            view.redrawPreview();
            view.attachToControllerIfReady(true);
        }
    }

    public PreviewLayoutChangeListener(PreviewView previewView) {
        this.previewView = previewView;
    }

}
