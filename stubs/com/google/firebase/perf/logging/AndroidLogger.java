// Stand-in for firebase-perf's com.google.firebase.perf.logging.AndroidLogger (firebase-perf is not served by any
// registry here). Lines go to logcat.
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {
    private final String tag;

    public AndroidLogger() {
        this("FirebasePerformance");
    }

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
