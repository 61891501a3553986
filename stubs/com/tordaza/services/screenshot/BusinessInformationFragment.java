// Stand-in for a class of the TordaZa session-recording SDK (no registry serves it) that the recorder code the tree
// keeps in com.tordaza.services names com.tordaza.services.screenshot.BusinessInformationFragment: it makes the
// exceptions that abort a frame capture.
package com.tordaza.services.screenshot;

public final class BusinessInformationFragment {
    private BusinessInformationFragment() {
    }

    public static IllegalStateException invalidBitmap() {
        return new IllegalStateException("Bitmap is null, recycled or immutable");
    }

    public static IllegalStateException copyFailed(int result) {
        return new IllegalStateException("PixelCopy failed with result " + result);
    }

    public static IllegalStateException sessionClosed() {
        return new IllegalStateException("Capture session is closed");
    }

    public static UnsupportedOperationException unsupportedApiLevel() {
        return new UnsupportedOperationException("Window capture needs API 26");
    }
}
