// Stand-in for the TordaZa session-recording SDK's com.tordaza.services.screenshot.ItemRect (no registry serves
// it), written from the recorder code the tree keeps in com.tordaza.services: one masked area of a frame.
package com.tordaza.services.screenshot;

import android.graphics.Rect;

public interface ItemRect {
    Rect getRect();
}
