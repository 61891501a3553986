// Stand-in for the TordaZa session-recording SDK's com.tordaza.services.screenshot.ViewNode (no registry serves
// it), written from the recorder code the tree keeps in com.tordaza.services: one window's view tree in a frame.
package com.tordaza.services.screenshot;

import android.graphics.Rect;
import android.view.View;

import com.tordaza.recording.hierarchy.model.element.ViewCapture;

import java.util.List;

public interface ViewNode {
    View getView();

    /** Screen bounds of the node's view. */
    Rect getBounds();

    /** Areas blacked out in the recorded frame. */
    List<ItemRect> getMaskRects();

    boolean isFlagged();

    boolean tracksTouchables();

    /** Dim drawn behind a modal (0..1); -1 when none was recorded. */
    float getDimAmount();

    String getTouchableIds();

    boolean isValid();

    boolean isDegenerate();

    /** The first part of the tree that is captured separately, or null. */
    ViewCapture findViewCapture();

    boolean hasGeometry();
}
