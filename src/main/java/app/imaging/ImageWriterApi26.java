package app.imaging;

import android.media.ImageWriter;
import android.view.Surface;

import java.lang.reflect.Method;

/**
 * API 26-28: ImageWriter's factory that takes an image format is hidden there, so it is looked up
 * once by reflection for ImageWriterCompat.
 */
final class ImageWriterApi26 {
    static final Method newInstanceMethod;

    static {
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    private ImageWriterApi26() {
    }
}
