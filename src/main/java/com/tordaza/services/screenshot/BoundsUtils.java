/*
 * Treats a snapshot node's bounds as empty when they are inverted or have zero width or height,
 * e.g. Rect(10,0,10,50).
 */
package com.tordaza.services.screenshot;

import android.graphics.Rect;

public final class BoundsUtils {
    public static boolean isEmptyBounds(SnapshotNode snapshotNode) {
        Rect bounds = snapshotNode.getBounds();
        boolean validLTRB = bounds.left <= bounds.right && bounds.top <= bounds.bottom;
        return !validLTRB || bounds.isEmpty();
    }
}
