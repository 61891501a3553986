// Stand-in for a class of the TordaZa session-recording SDK (no registry serves it) that the recorder code the tree
// keeps in com.tordaza.services names com.tordaza.services.screenshot.SearchDetailData: it defers work until a
// view can be drawn.
package com.tordaza.services.screenshot;

import android.view.View;

public final class SearchDetailData {
    private SearchDetailData() {
    }

    /** Runs the work now when the view is attached and laid out, else after its next layout pass. */
    public static void runWhenReady(View view, Runnable work) {
        if (view.isAttachedToWindow() && view.isLaidOut()) {
            work.run();
        } else {
            view.post(work);
        }
    }
}
