package app.camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice.StateCallback;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraManager.AvailabilityCallback;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Implementation below API 28: the platform calls take a handler, so callbacks go through an
 * {@link CameraManagerCompat.ExecutorAvailabilityCallback} and camera state through the handler
 * kept in {@code executorHolder} (a {@link HandlerExecutor}); subclasses pass null.
 */
public class CameraManagerCompatBaseImpl implements CameraManagerCompat.CameraManagerCompatImpl {

    @NonNull
    public final CameraManager cameraManager;
    @Nullable
    public final Object executorHolder;
    /** The wrapper registered for each caller's callback, so unregistering finds it again. */
    public final Map<AvailabilityCallback, CameraManagerCompat.ExecutorAvailabilityCallback> wrappers =
            new HashMap<>();

    public CameraManagerCompatBaseImpl(@NonNull Context context, @Nullable Object executorHolder) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.executorHolder = executorHolder;
    }

    @Override
    public void registerAvailabilityCallback(@NonNull Executor executor, @NonNull AvailabilityCallback callback) {
        CameraManagerCompat.ExecutorAvailabilityCallback wrapper;
        synchronized (wrappers) {
            wrapper = wrappers.get(callback);
            if (wrapper == null) {
                wrapper = new CameraManagerCompat.ExecutorAvailabilityCallback(executor, callback);
                wrappers.put(callback, wrapper);
            }
        }
        cameraManager.registerAvailabilityCallback(wrapper, ((HandlerExecutor) executorHolder).handler);
    }

    @Override
    public void unregisterAvailabilityCallback(@NonNull AvailabilityCallback callback) {
        CameraManagerCompat.ExecutorAvailabilityCallback wrapper;
        synchronized (wrappers) {
            wrapper = wrappers.remove(callback);
        }
        if (wrapper != null) {
            // No event is forwarded once disabled, even one the platform is delivering right now.
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
            cameraManager.unregisterAvailabilityCallback(wrapper);
        }
    }

    @NonNull
    @Override
    public CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId) throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void openCamera(@NonNull String cameraId, @NonNull Executor executor, @NonNull StateCallback callback)
            throws CameraAccessExceptionCompat {
        try {
            // The platform call below API 28 has no executor overload: the callback runs on the
            // handler, and the executor given here is not used.
            cameraManager.openCamera(cameraId, callback, ((HandlerExecutor) executorHolder).handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /** Runs tasks by posting them to a handler. */
    public static final class HandlerExecutor implements Executor {
        @NonNull
        public final Handler handler;

        public HandlerExecutor(@NonNull Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(@NonNull Runnable command) {
            if (!handler.post(command)) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
