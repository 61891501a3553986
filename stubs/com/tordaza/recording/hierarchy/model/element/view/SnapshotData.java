// Stand-in for the TordaZa session-recording SDK's com.tordaza.recording.hierarchy.model.element.view.SnapshotData
// (no registry serves it), written from the recorder code the tree keeps in com.tordaza.services: one window's
// view and how it is recorded.
package com.tordaza.recording.hierarchy.model.element.view;

import android.view.View;

public class SnapshotData extends SnapshotMeta {
    private final View view;
    private final boolean flagged;
    private final boolean tracksTouchables;

    public SnapshotData(View view, boolean flagged, boolean tracksTouchables) {
        this.view = view;
        this.flagged = flagged;
        this.tracksTouchables = tracksTouchables;
    }

    public View getView() {
        return view;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /** Whether the names of the window's touchable views are recorded. */
    public boolean tracksTouchables() {
        return tracksTouchables;
    }
}
