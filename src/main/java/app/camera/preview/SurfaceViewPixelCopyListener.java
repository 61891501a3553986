/*
 * Shared stateless listener that only logs how a PixelCopy request for a SurfaceView bitmap ended.
 */
package app.camera.preview;

import android.view.PixelCopy;

import androidx.camera.core.Logger;

public final class SurfaceViewPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public static final SurfaceViewPixelCopyListener INSTANCE = new SurfaceViewPixelCopyListener();

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // 0 is PixelCopy.SUCCESS; every other result code is logged as an error, together with its
        // number.
        if (copyResult == 0) {
            Logger.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.e("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }

}
