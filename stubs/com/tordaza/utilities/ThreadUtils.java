// Stand-in for the TordaZa session-recording SDK's com.tordaza.utilities.ThreadUtils (no registry serves it),
// written from the recorder code the tree keeps in com.tordaza.services.
package com.tordaza.utilities;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs the work on the sink's main-thread handler. */
    public static void post(SnapshotSink sink, Runnable runnable) {
        sink.getMainHandler().post(runnable);
    }
}
