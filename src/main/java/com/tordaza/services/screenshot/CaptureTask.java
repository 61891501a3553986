/*
 * Packs a call and up to five untyped arguments into one Runnable so the call can cross threads;
 * kind picks the target and each branch casts the arguments to that target's parameter types.
 * ScreenshotCapturer builds kind 0 to lay a separately captured view bitmap over the window copy
 * on its worker thread.
 */
package com.tordaza.services.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;

import in.dortarix.hypersdk.core.SdkTracker;
import in.dortarix.hypersdk.safe.Godel;

public final class CaptureTask implements Runnable {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public CaptureTask(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        // A mismatch between kind and the stored argument types only shows up here, as a
        // ClassCastException.
        switch (kind) {
            // Argument order is capturer, window bitmap, view bitmap, view capture, snapshot.
            case 0:
                ScreenshotCapturer.runComposeLayers(
                        (ScreenshotCapturer) arg0,
                        (Bitmap) arg1,
                        (Bitmap) arg2,
                        (com.tordaza.recording.hierarchy.model.element.ViewCapture) arg3,
                        (SnapshotNode) arg4);
                return;
            case 1:
                SdkTracker.l((String) arg0, (String) arg1, (String) arg2, (String) arg3, arg4);
                return;
            default:
                Godel.b((Godel) arg0, (Activity) arg1, (String) arg2, (String) arg3, (String) arg4);
        }
    }
}
