/*
 * Creates an ImageWriter with an explicit image format on any SDK level from 26 up. On 29 and
 * above it calls ImageWriterApi29 directly. On 26 to 28 it invokes the reflective method held by
 * ImageWriterApi26. Below 26 it throws.
 */
package app.imaging;

import android.media.ImageWriter;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public final class ImageWriterCompat {

    public static @NonNull ImageWriter newInstance(@NonNull Surface surface, int maxImages,
            int format) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return ImageWriterApi29.newInstance(surface, maxImages, format);
        }
        // Levels below 26 fail at once with a RuntimeException that names the running SDK level.
        if (sdkInt < 26) {
            throw new RuntimeException(
                    AppUtils.INSTANCE.concatThree("Unable to call newInstance(Surface, int, int) on API ",
                            sdkInt, ". Version 26 or higher required."));
        }

        // API 26-28: the three-argument factory is only reachable through reflection.
        ReflectiveOperationException failure = null;
        try {
            Object writer = ImageWriterApi26.newInstanceMethod.invoke(null, surface, maxImages, format);
            // A null result from the reflective call becomes a NullPointerException rather than
            // being cast and returned.
            Objects.requireNonNull(writer);
            return (ImageWriter) writer;
        } catch (IllegalAccessException | InvocationTargetException e) {
            failure = e;
        }
        // This is reached only after an access or invocation failure, and the caught exception is
        // kept as the cause.
        throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", failure);
    }
}
