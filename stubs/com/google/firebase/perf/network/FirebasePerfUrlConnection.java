// Stand-in for firebase-perf's com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf is not
// served by any registry here): returns the connection unchanged, measuring nothing.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** The same URLConnection that was passed in. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
