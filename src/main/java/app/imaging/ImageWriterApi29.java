/*
 * Calls the platform ImageWriter factory that takes a format directly; ImageWriterCompat routes
 * here only on SDK 29 or above.
 */
package app.imaging;

import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class ImageWriterApi29 {

    public static @NonNull ImageWriter newInstance(@NonNull Surface surface, int maxImages,
            int format) {
        return ImageWriter.newInstance(surface, maxImages, format);
    }
}
