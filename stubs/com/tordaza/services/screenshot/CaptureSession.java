// Stand-in for a class of the TordaZa session-recording SDK (no registry serves it) that the recorder code the tree
// keeps in com.tordaza.services names com.tordaza.services.screenshot.CaptureSession: the recording session a
// ScreenshotCapturer hands its finished frames to.
package com.tordaza.services.screenshot;

public interface CaptureSession {
    boolean isClosed();

    void deliver(ActivityComponent frame);
}
