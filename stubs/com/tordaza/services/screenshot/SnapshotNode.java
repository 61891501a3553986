// Stand-in for the TordaZa session-recording SDK's com.tordaza.services.screenshot.SnapshotNode (no registry
// serves it), written from the recorder code the tree keeps in com.tordaza.services: one recorded frame.
package com.tordaza.services.screenshot;

import android.graphics.Rect;

public interface SnapshotNode {
    int getId();

    boolean isVisible();

    SnapshotSource getSource();

    Rect getBounds();

    boolean isEmptyBounds();
}
