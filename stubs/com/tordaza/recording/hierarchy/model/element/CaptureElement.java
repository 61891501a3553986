// Stand-in for the TordaZa session-recording SDK's com.tordaza.recording.hierarchy.model.element.CaptureElement
// (no registry serves it), written from the recorder code the tree keeps in com.tordaza.services: one view of a
// recorded view tree.
package com.tordaza.recording.hierarchy.model.element;

import android.graphics.Rect;
import android.view.View;

public class CaptureElement {
    public final View view;

    public CaptureElement(View view) {
        this.view = view;
    }

    /** Screen bounds of the view. */
    public Rect getBounds() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
