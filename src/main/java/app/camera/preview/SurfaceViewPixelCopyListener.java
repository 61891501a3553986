package app.camera.preview;

import android.view.PixelCopy;

import app.config.o0_2;

public final class SurfaceViewPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * Has no state, so one shared instance serves every copy request.
     */
    public static final SurfaceViewPixelCopyListener INSTANCE = new SurfaceViewPixelCopyListener();

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // 0 is PixelCopy.SUCCESS; any other result is logged together with its code.
        if (copyResult == 0) {
            o0_2.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            o0_2.c("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }

}
