/*
 * Passes camera queries and camera opens straight to the platform CameraManager held in the
 * inherited cameraManager field, using the overloads that take an Executor, which the platform
 * offers from API 28. Each call that can fail turns a CameraAccessException into a
 * CameraAccessExceptionCompat. It also turns one specific plain RuntimeException, recognised by
 * isKnownShutterSoundError, into a CameraAccessExceptionCompat with code 10001. Any other runtime
 * exception is rethrown unchanged.
 */
package app.camera.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.concurrent.Executor;

/** Implementation for Android API 28. */
public class Api28CameraManagerImpl extends CameraManagerCompatBaseImpl {

    public Api28CameraManagerImpl(@NonNull Context context) {
        // Null is passed where CameraManagerCompat.create gives the below-28 base implementation a
        // HandlerExecutor; here the caller's executor goes straight to the platform.
        super(context, null);
    }

    @Override
    public void registerAvailabilityCallback(
            @NonNull Executor executor, @NonNull CameraManager.AvailabilityCallback callback) {
        cameraManager.registerAvailabilityCallback(executor, callback);
    }

    @Override
    public void unregisterAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback) {
        cameraManager.unregisterAvailabilityCallback(callback);
    }

    @NonNull
    @Override
    public CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            // The inner try converts the checked exception, and the outer try inspects runtime
            // failures from the platform call.
            try {
                return cameraManager.getCameraCharacteristics(cameraId);
            } catch (CameraAccessException e) {
                throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
            }
        } catch (RuntimeException e) {
            if (isKnownShutterSoundError(e)) {
                throw new CameraAccessExceptionCompat(10001, e);
            }
            throw e;
        }
    }

    @Override
    public void openCamera(@NonNull String cameraId,
            @NonNull Executor executor, @NonNull CameraDevice.StateCallback callback)
            throws CameraAccessExceptionCompat {
        try {
            cameraManager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        } catch (IllegalArgumentException | SecurityException e) {
            // Passed through unchanged.
            throw e;
        } catch (RuntimeException e) {
            // The multi-catch above must stay before this clause, because Java rejects a catch of
            // a subclass after its superclass; it also keeps those two exceptions out of the
            // shutter check.
            if (isKnownShutterSoundError(e)) {
                throw new CameraAccessExceptionCompat(10001, e);
            }
            throw e;
        }
    }

    /**
     * Checks on API 28 for a plain RuntimeException thrown from "_enableShutterSound".
     */
    public final boolean isKnownShutterSoundError(@NonNull Throwable t) {
        if (Build.VERSION.SDK_INT == 28) {
            // The class must match exactly, so an IllegalStateException or any other subclass
            // returns false. Only the top stack frame is examined, and an empty trace returns
            // false.
            if (t.getClass().equals(RuntimeException.class)) {
                StackTraceElement[] stackTrace = t.getStackTrace();
                if (stackTrace != null && stackTrace.length > 0
                        && "_enableShutterSound".equals(stackTrace[0].getMethodName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
