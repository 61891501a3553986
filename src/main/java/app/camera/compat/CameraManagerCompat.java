package app.camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice.StateCallback;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraManager.AvailabilityCallback;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.util.concurrent.Executor;

/**
 * A class that wraps the {@link CameraManager} and picks an implementation by API level.
 *
 * <p>Queried camera characteristics are cached per camera id.
 */
public final class CameraManagerCompat {

    @NonNull
    public final CameraManagerCompatImpl impl;

    /**
     * Cache of {@link CameraCharacteristicsCompat} by camera id.
     */
    public final ArrayMap cameraCharacteristicsCache = new ArrayMap(4);

    /**
     * Queries for metadata for a given camera device.
     *
     * <p> The result will be cached, and when multiple queries occur, they will be queried from the
     * cache.</p>
     *
     * @param cameraId the camera id to query for metadata.
     * @see CameraManager#getCameraCharacteristics(String)
     */
    @NonNull
    public final CameraCharacteristicsCompat getCameraCharacteristicsCompat(@NonNull String cameraId)
            throws CameraAccessExceptionCompat {
        // The whole lookup-and-fill runs under the cache lock, so concurrent calls for one id
        // query the platform once and all get the same cached instance.
        synchronized (cameraCharacteristicsCache) {
            CameraCharacteristicsCompat cameraCharacteristics =
                    (CameraCharacteristicsCompat) cameraCharacteristicsCache.get(cameraId);
            // A miss asks the implementation. If that throws, nothing is stored and the next call
            // queries again.
            if (cameraCharacteristics == null) {
                try {
                    CameraCharacteristics characteristics = impl.getCameraCharacteristics(cameraId);
                    cameraCharacteristics = CameraCharacteristicsCompat.toCameraCharacteristicsCompat(characteristics, cameraId);
                    // Only successful results are stored. Nothing is ever removed, so an entry
                    // lives as long as this object.
                    cameraCharacteristicsCache.put(cameraId, cameraCharacteristics);
                } catch (AssertionError e) {
                    // An AssertionError is reported as a CameraAccessExceptionCompat.
                    throw
                            new CameraAccessExceptionCompat(10002, e.getMessage(), e);
                }
            }
            // On a cache hit this is the stored object, never a fresh copy.
            return cameraCharacteristics;
        }
    }

    /**
     * Return an instance of {@link CameraManagerCompat}.
     *
     * @param context The {@link Context} associated with the instance.
     * @param handler The handler used by the implementation below API 28.
     */
    @NonNull
    public static CameraManagerCompat create(@NonNull Context context, @NonNull Handler handler) {
        CameraManagerCompatImpl impl;
        // API 29 and up, exactly 28, and everything older each get their own implementation. Only
        // the oldest path uses the handler, wrapped as an executor.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new Api29CameraManagerImpl(context);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new Api28CameraManagerImpl(context);
        } else {
            impl = new CameraManagerCompatBaseImpl(context,
                    new CameraManagerCompatBaseImpl.HandlerExecutor(handler));
        }
        return new CameraManagerCompat(impl);
    }

    /**
     * The caller picks the implementation; create() is the API-level based route.
     */
    public CameraManagerCompat(CameraManagerCompatImpl impl) {
        this.impl = impl;
    }

    /** Wrapper for the {@link android.hardware.camera2.CameraManager.AvailabilityCallback} class. */
    public static final class ExecutorAvailabilityCallback extends AvailabilityCallback {

        @NonNull public final Executor executor;
        @NonNull public final AvailabilityCallback callback;
        public final Object lock = new Object();

        /**
         * When true, status events are dropped instead of forwarded. It is meant to be read and
         * written under lock.
         */
        public boolean disabled = false;

        /**
         * Creates a new instance of {@link ExecutorAvailabilityCallback}.
         *
         * @param executor The executor on which callbacks will be invoked. The provided {@link
         *     Executor} must run callbacks sequentially, otherwise the order of callbacks will not
         *     be guaranteed.
         * @param callback The callback to notify the camera status changed.
         */
        public ExecutorAvailabilityCallback(
                @NonNull Executor executor,
                @NonNull AvailabilityCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public void onCameraAvailable(@NonNull final String cameraId) {
            // The flag check and the post happen under one lock. Once disabled is set under the
            // same lock, no later event is posted; tasks already handed to the executor still run.
            synchronized (lock) {
                if (!disabled) {
                    // Events keep their order only if the executor runs tasks one at a time.
                    executor.execute(() -> callback.onCameraAvailable(cameraId));
                }
            }
        }

        @Override
        public void onCameraUnavailable(@NonNull final String cameraId) {
            synchronized (lock) {
                if (!disabled) {
                    executor.execute(() -> callback.onCameraUnavailable(cameraId));
                }
            }
        }

        @Override
        public void onCameraAccessPrioritiesChanged() {
            synchronized (lock) {
                if (!disabled) {
                    executor.execute(() -> callback.onCameraAccessPrioritiesChanged());
                }
            }
        }
    }

    /**
     * Version-specific camera manager operations.
     */
    public interface CameraManagerCompatImpl {

        /**
         * Opens the camera with the given id.
         */
        void openCamera(@NonNull String cameraId,
                @NonNull Executor executor, @NonNull StateCallback callback)
                throws CameraAccessExceptionCompat;

        /**
         * This interface corresponds to the getCameraCharacteristics method of
         * {@link CameraManager}.
         *
         * @param cameraId the camera id to query for metadata.
         * @see CameraManager#getCameraCharacteristics(String)
         */
        @NonNull
        CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId)
                throws CameraAccessExceptionCompat;

        /**
         * This interface corresponds to the registerAvailabilityCallback method of
         * {@link CameraManager}.
         *
         * @param executor the executor on which the callback will be invoked.
         * @param callback the available callback to be associated with the executor.
         * @see CameraManager#registerAvailabilityCallback(Executor, CameraManager.AvailabilityCallback)
         */
        void registerAvailabilityCallback(
                @NonNull Executor executor,
                @NonNull AvailabilityCallback callback);

        /**
         * This interface corresponds to the unregisterAvailabilityCallback method of
         * {@link CameraManager}.
         *
         * @param callback the available callback to be unregistered.
         * @see CameraManager#unregisterAvailabilityCallback(CameraManager.AvailabilityCallback)
         */
        void unregisterAvailabilityCallback(@NonNull AvailabilityCallback callback);

    }
}
