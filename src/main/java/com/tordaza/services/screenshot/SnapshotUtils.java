/*
 * Shared geometry helpers for ViewNode implementations: the on-screen bounds of the node's view,
 * validity judged from those bounds, and whether a ViewCapture is present.
 */
package com.tordaza.services.screenshot;

import android.graphics.Rect;
import android.view.View;

public final class SnapshotUtils {
    /**
     * With no view the result is an empty Rect, which isDegenerate counts as degenerate; a view at
     * screen (100,200) sized 300x50 gives Rect(100,200,400,250).
     */
    public static Rect viewBounds(ViewNode viewNode) {
        View view = viewNode.getView();
        if (view == null) {
            return new Rect();
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            return new Rect(left, top, view.getWidth() + left, view.getHeight() + top);
        }
    }

    public static boolean isValid(ViewNode viewNode) {
        return !viewNode.isDegenerate();
    }

    public static boolean isDegenerate(ViewNode viewNode) {
        Rect bounds = viewNode.getBounds();
        boolean validLTRB = bounds.left <= bounds.right && bounds.top <= bounds.bottom;
        return !validLTRB || bounds.isEmpty();
    }

    public static boolean hasGeometry(ViewNode viewNode) {
        return viewNode.findViewCapture() != null;
    }
}
