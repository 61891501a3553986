// Stand-in for firebase-perf's com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf is not
// served by any registry here): passes the call straight to OkHttp, measuring nothing.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
