// Stand-in for the TordaZa session-recording SDK's com.tordaza.recording.hierarchy.model.element.view.SnapshotMeta
// (no registry serves it), written from the recorder code the tree keeps in com.tordaza.services: what is recorded
// about a window besides its views.
package com.tordaza.recording.hierarchy.model.element.view;

public class SnapshotMeta {
    /** Whether the window dims what is behind it, and by how much (0..1). */
    public boolean hasDimAmount;
    public float dimAmount;
}
