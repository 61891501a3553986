// Stand-in for ML Kit's Face (com.google.mlkit:face-detection, not served by any registry
// here): a face found in a camera frame. No face detector runs here, and no caller reads a member
// of it.
package com.google.mlkit.vision.face;

public class Face {
}
