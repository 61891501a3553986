// Stand-in for the TordaZa session-recording SDK's com.tordaza.recording.hierarchy.model.element.ViewCapture
// (no registry serves it), written from the recorder code the tree keeps in com.tordaza.services: a view whose
// pixels a window copy misses (a TextureView), captured on its own.
package com.tordaza.recording.hierarchy.model.element;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.TextureView;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class ViewCapture extends CaptureElement {
    public ViewCapture(TextureView view) {
        super(view);
    }

    /** The view's current pixels, read on the main thread; waits at most one second. */
    public Bitmap capture(Handler mainHandler) throws Exception {
        FutureTask<Bitmap> task = new FutureTask<>(((TextureView) view)::getBitmap);
        if (mainHandler.getLooper().isCurrentThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
        return task.get(1, TimeUnit.SECONDS);
    }
}
