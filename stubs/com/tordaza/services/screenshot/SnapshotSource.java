// Stand-in for the TordaZa session-recording SDK's com.tordaza.services.screenshot.SnapshotSource (no registry
// serves it), written from the recorder code the tree keeps in com.tordaza.services: what a frame shows, the
// activity's root view tree and the modal (dialog) tree above it.
package com.tordaza.services.screenshot;

public interface SnapshotSource {
    ViewNode getRootNode();

    /** An invalid node (e.g. EmptySnapshot) when no modal is showing. */
    ViewNode getModalNode();
}
