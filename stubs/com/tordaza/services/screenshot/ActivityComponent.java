// Stand-in for a class of the TordaZa session-recording SDK (no registry serves it) that the recorder code the tree
// keeps in com.tordaza.services names com.tordaza.services.screenshot.ActivityComponent: one finished frame, the
// snapshot it was taken for and its masked bitmap.
package com.tordaza.services.screenshot;

import android.graphics.Bitmap;

public final class ActivityComponent {
    public final SnapshotNode node;
    public final Bitmap bitmap;

    public ActivityComponent(SnapshotNode node, Bitmap bitmap) {
        this.node = node;
        this.bitmap = bitmap;
    }
}
