// Stand-in for the TordaZa session-recording SDK's com.tordaza.utilities.SnapshotSink (no registry serves it),
// written from the recorder code the tree keeps in com.tordaza.services: a frame consumer that owns a main-thread
// handler.
package com.tordaza.utilities;

import android.os.Handler;

public interface SnapshotSink {
    Handler getMainHandler();

    void post(Runnable runnable);
}
