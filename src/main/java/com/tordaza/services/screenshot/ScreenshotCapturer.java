/*
 * Copies a window into a bitmap with PixelCopy, paints masking and modal layers over it and hands
 * the result to the owning CaptureSession. captureWindow waits on the decor view, requestPixelCopy
 * asks for the copy with its callback on a private worker thread, and onPixelCopyResult either
 * draws at once or first fetches a view bitmap through captureOnThread and composeLayers.
 * drawSnapshot blacks out mask rects, adds the modal dim and content, then deliverSnapshot passes
 * the bitmap on. Failures caught in captureWindow, requestPixelCopy, onPixelCopyResult,
 * captureOnThread and deliverSnapshot are logged and the window bitmap goes to postRecycle instead
 * of being rethrown.
 */
package com.tordaza.services.screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.tordaza.utilities.SnapshotSink;
import com.tordaza.utilities.ThreadUtils;

import java.util.List;

import app.credit.DeferredActionRunner;

public final class ScreenshotCapturer implements SnapshotSink {
    public static final String TAG;
    /**
     * Main-thread handler, passed to ViewCapture.capture and returned by getMainHandler.
     */
    public final Handler mainHandler;

    /**
     * PixelCopy callbacks and the kind 0 CaptureTask compose work run on this thread's looper.
     */
    public final HandlerThread workerThread = new HandlerThread("com.tordaza.sdk.queue.render", Process.THREAD_PRIORITY_FOREGROUND);
    public final Handler workerHandler;
    // 1x1 black bitmap stretched over masked areas.
    private final Bitmap blackPixel;
    /**
     * Session that receives delivered snapshots; its isClosed state is checked before a copy is
     * requested and again before delivery.
     */
    public final CaptureSession owner;

    static {
        TAG = "b";
    }

    public ScreenshotCapturer(CaptureSession owner) {
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive, and a Handler cannot be built on a null looper.
        this.workerThread.start();
        this.workerHandler = new Handler(this.workerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        // RGB_565 holds solid black at two bytes per pixel instead of four.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.BLACK);
        this.blackPixel = bitmap;
        this.owner = owner;
    }

    /**
     * Runs the task on the calling thread and logs any Exception with its stack trace instead of
     * rethrowing it; Errors still propagate.
     */
    private static void runGuarded(Runnable task) {
        try {
            task.run();
        } catch (Exception exception) {
            logMessageWithTrace(TAG, exception.getMessage(), exception);
        }
    }

    /**
     * The DeferredActionRunner of kind 4 runs at once on the calling thread, not queued; any
     * Exception it throws is only logged.
     */
    public static void postRecycle(Bitmap bitmap) {
        runGuarded(new DeferredActionRunner(bitmap, 4));
    }

    /**
     * Integer division truncates: bounds 1080x1920 with denominator 3 give a 360x640 bitmap, a
     * denominator of 0 throws ArithmeticException, and a zero width or height makes createBitmap
     * throw.
     */
    public static Bitmap createSizedBitmap(@NonNull Rect bounds, int denominator) {
        return Bitmap.createBitmap(bounds.width() / denominator, bounds.height() / denominator, Bitmap.Config.ARGB_8888);
    }

    // Draws the bitmap into the target at one third of its size and position.
    private static void drawScaledBitmap(@NonNull Bitmap canvas, @NonNull Bitmap bitmap, @NonNull Rect bounds) {
        // Integer division by 3 maps bounds (0,300,900,1200) to (0,100,300,400).
        Rect dst = new Rect(bounds.left / 3, bounds.top / 3, bounds.right / 3, bounds.bottom / 3);
        if (bitmap != null && !bitmap.isRecycled() && bitmap.isMutable()) {
            // A source under 3 pixels wide or tall scales to zero, and createScaledBitmap then
            // throws IllegalArgumentException.
            Bitmap drawBmp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, false);
            new Canvas(canvas).drawBitmap(drawBmp, null, dst, null);
            // createScaledBitmap can hand back the source itself when no resize is needed; only a
            // separate copy is recycled, so the caller's bitmap stays untouched.
            if (drawBmp != bitmap) {
                recycleBitmap(drawBmp);
            }
        } else {
            // A null, recycled or immutable source is rejected; drawSnapshot and composeLayers let
            // this exception reach their callers.
            throw BusinessInformationFragment.invalidBitmap();
        }
    }

    /**
     * Paints each rect at its own coordinates with no scaling; an empty list leaves the bitmap
     * unchanged.
     */
    private void drawRects(@NonNull Canvas canvas, @NonNull List<ItemRect> rects) {
        canvas.save();
        for (ItemRect rect : rects) {
            canvas.drawBitmap(this.blackPixel, null, rect.getRect(), null);
        }
        canvas.restore();
    }

    /**
     * Order matters: root masks go down first, then the modal dim and modal content on top, then
     * the modal's own masks, so the modal image cannot cover those masks. Without a valid modal
     * node the root-masked bitmap is delivered as is.
     */
    private void drawSnapshot(Bitmap canvas, @NonNull SnapshotNode snapshot) {
        SnapshotSource source = snapshot.getSource();
        ViewNode root = source.getRootNode();
        drawRects(new Canvas(canvas), root.getMaskRects());
        if (source.getModalNode().isValid()) {
            ViewNode modal = snapshot.getSource().getModalNode();
            // A dim amount of 0, or the -1 the ViewNode implementations return when none is set,
            // skips the overlay.
            boolean hasOverlay = modal.getDimAmount() > 0;
            Canvas modalCanvas = new Canvas(canvas);
            float modalAlpha = modal.getDimAmount();
            if (hasOverlay) {
                modalCanvas.save();
                // Alpha is the dim fraction of 255, e.g. 0.6 gives (int) 153.0 = 153, spread over
                // the whole bitmap.
                modalCanvas.drawARGB((int) (255.0f * modalAlpha), 0, 0, 0);
                modalCanvas.restore();
            }
            View modalView = modal.getView();
            Bitmap modalBitmap = null;
            // A missing or zero-sized modal view leaves modalBitmap null, which drawScaledBitmap
            // rejects with an exception.
            if (modalView != null && modalView.getWidth() != 0 && modalView.getHeight() != 0) {
                // Drawn at full size first, then reduced to a third by drawScaledBitmap.
                Bitmap modalSnapshot = createSizedBitmap(modal.getBounds(), 1);
                Canvas modalSnapshotCanvas = new Canvas(modalSnapshot);
                modalSnapshotCanvas.save();
                modalView.draw(modalSnapshotCanvas);
                modalSnapshotCanvas.restore();
                modalBitmap = modalSnapshot;
            }
            drawScaledBitmap(canvas, modalBitmap, modal.getBounds());
            // The full-size modal copy is no longer needed once its scaled version has been drawn.
            recycleBitmap(modalBitmap);
            // The target must still be drawable before the modal masks go on and the bitmap is
            // delivered.
            if (canvas.isMutable() && !canvas.isRecycled()) {
                ViewNode modalRoot = snapshot.getSource().getModalNode();
                drawRects(new Canvas(canvas), modalRoot.getMaskRects());
                deliverSnapshot(snapshot, canvas);
            } else {
                throw BusinessInformationFragment.invalidBitmap();
            }
        } else {
            deliverSnapshot(snapshot, canvas);
        }
    }

    /**
     * Lays nullBitmap, the view bitmap from captureOnThread, over the window copy at one third
     * scale, then applies masks and the modal layer; nullBitmap is recycled only after
     * drawSnapshot returns. An exception here is logged by runGuarded and the window bitmap is not
     * recycled.
     */
    private void composeLayers(Bitmap canvas, Bitmap nullBitmap, com.tordaza.recording.hierarchy.model.element.ViewCapture viewCapture, SnapshotNode snapshot) {
        Rect bounds = viewCapture.getBounds();
        drawScaledBitmap(canvas, nullBitmap, bounds);
        drawSnapshot(canvas, snapshot);
        ThreadUtils.post(this, () -> recycle(nullBitmap));
    }

    /**
     * Runs on the worker thread as the PixelCopy callback. When the root node has a ViewCapture,
     * the bitmap is passed to captureOnThread so the view layer is added first; otherwise it is
     * masked and delivered directly.
     */
    private void onPixelCopyResult(Bitmap bitmap, SnapshotNode snapshot, int result) {
        try {
            // Any non-success code, such as a timeout or a source with no data, becomes an
            // exception so the catch below recycles the bitmap.
            if (result != PixelCopy.SUCCESS) {
                throw BusinessInformationFragment.copyFailed(result);
            }
            if (bitmap.isMutable() && !bitmap.isRecycled()) {
                if (snapshot.getSource().getRootNode().hasGeometry()) {
                    com.tordaza.recording.hierarchy.model.element.ViewCapture viewCapture = snapshot.getSource().getRootNode().findViewCapture();
                    ThreadUtils.post(this, () -> captureOnThread(viewCapture, bitmap, snapshot));
                } else {
                    drawSnapshot(bitmap, snapshot);
                }
            } else {
                throw BusinessInformationFragment.invalidBitmap();
            }
        } catch (Exception exception) {
            logMessageWithTrace(TAG, "UE : SC -> " + exception.getMessage(), exception);
            postRecycle(bitmap);
        }
    }

    /**
     * No copy is started for a closed session; PixelCopy delivers its result through
     * workerHandler, so onPixelCopyResult runs on the worker thread.
     */
    private void requestPixelCopy(Window window, Bitmap bitmap, SnapshotNode snapshot) {
        try {
            if (this.owner.isClosed()) {
                throw BusinessInformationFragment.sessionClosed();
            }
            PixelCopy.request(window, bitmap, result -> onPixelCopyResult(bitmap, snapshot, result), this.workerHandler);
        } catch (Exception exception) {
            logMessageWithTrace(TAG, "UE : SC -> " + exception.getMessage(), exception);
            postRecycle(bitmap);
        }
    }

    /**
     * Gets the view's bitmap from viewCapture using the main handler, then composes on the worker
     * thread. Both Exceptions and Errors are caught, so a failed view capture still recycles the
     * window bitmap.
     */
    private void captureOnThread(com.tordaza.recording.hierarchy.model.element.ViewCapture viewCapture, Bitmap bitmap, SnapshotNode snapshot) {
        try {
            Bitmap viewBitmap = viewCapture.capture(mainHandler);
            CaptureTask captureTask = new CaptureTask(this, bitmap, viewBitmap, viewCapture, snapshot, 0);
            if (Thread.currentThread() == workerHandler.getLooper().getThread()) {
                // Already on the worker thread, the task runs at once instead of queuing behind
                // other posted work.
                runGuarded(captureTask);
            } else {
                this.workerHandler.post(() -> executeTask(captureTask));
            }
        } catch (Exception | Error e2) {
            logMessage(TAG, "UE : oASC-rouit: -> " + e2.getMessage());
            postRecycle(bitmap);
        }
    }

    /**
     * With the delivered ActivityComponent the bitmap belongs to the session; if the session is
     * closed or deliver throws, the bitmap is recycled here instead.
     */
    private void deliverSnapshot(@NonNull SnapshotNode node, Bitmap bitmap) {
        try {
            if (this.owner.isClosed()) {
                throw BusinessInformationFragment.sessionClosed();
            }
            this.owner.deliver(new ActivityComponent(node, bitmap));
        } catch (Exception e) {
            logMessage(TAG, "UE : SC -> " + e.getMessage());
            postRecycle(bitmap);
        }
    }

    private static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Priority 4 is Log.INFO; the return value is the number of bytes written.
     */
    public static int logMessage(String tag, String message) {
        return Log.println(4, tag, message);
    }

    public static int logMessageWithTrace(String tag, String message, Throwable throwable) {
        return Log.println(4, tag, message + '\n' + Log.getStackTraceString(throwable));
    }

    // Static entry points used by task runnables.
    public static void runCaptureOnThread(ScreenshotCapturer capturer, com.tordaza.recording.hierarchy.model.element.ViewCapture viewCapture, Bitmap bitmap, SnapshotNode snapshot) {
        capturer.captureOnThread(viewCapture, bitmap, snapshot);
    }

    public static void runComposeLayers(ScreenshotCapturer capturer, Bitmap bitmap, Bitmap viewBitmap, com.tordaza.recording.hierarchy.model.element.ViewCapture viewCapture, SnapshotNode snapshot) {
        capturer.composeLayers(bitmap, viewBitmap, viewCapture, snapshot);
    }

    public static void recycle(Bitmap bitmap) {
        recycleBitmap(bitmap);
    }

    private static void executeGuarded(Runnable runnable) {
        runGuarded(runnable);
    }

    public static void runRequestPixelCopy(ScreenshotCapturer capturer, Window window, Bitmap bitmap, SnapshotNode snapshot) {
        capturer.requestPixelCopy(window, bitmap, snapshot);
    }

    /**
     * Used by the lambda in captureOnThread; Exceptions are logged, not rethrown, exactly as in
     * runGuarded.
     */
    public static void executeTask(Runnable runnable) {
        executeGuarded(runnable);
    }

    @Override
    public final Handler getMainHandler() {
        return this.mainHandler;
    }

    @Override
    public final void post(Runnable runnable) {
        ThreadUtils.post(this, runnable);
    }

    /**
     * Entry point. PixelCopy of a Window needs API 26, so older devices fail at once and the
     * bitmap is recycled; otherwise the copy request waits on SearchDetailData.runWhenReady for
     * the decor view.
     */
    public final void captureWindow(SnapshotNode snapshot, Window window, Bitmap bitmap) {
        try {
            if (Build.VERSION.SDK_INT < 26) {
                throw BusinessInformationFragment.unsupportedApiLevel();
            }
            SearchDetailData.runWhenReady(window.getDecorView(), () -> requestPixelCopy(window, bitmap, snapshot));
        } catch (Exception exception) {
            logMessageWithTrace(TAG, "UE : SC -> " + exception.getMessage(), exception);
            postRecycle(bitmap);
        }
    }
}
