// Stand-in for the Pirimid SDK's PirimidSDK (com.sdk.pirimid_sdk, not served by any registry here).
// No consent screen is shown: the flow ends at once with a result Intent that carries back the
// request's extras, so the outcome is the one the request asks for.
package com.sdk.pirimid_sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class PirimidSDK {
    private PirimidSDK() {
    }

    /**
     * A request without ORGANISATION_ID or BASE_URL fails; any other succeeds. The result reaches
     * the callback on the main thread, after this call has returned.
     */
    public static void initializeLanlariaSDK(Context context, Intent request, ResponseData callback) {
        final Intent result = request == null ? new Intent() : new Intent(request);
        final boolean complete = request != null
                && request.getStringExtra("ORGANISATION_ID") != null
                && request.getStringExtra("BASE_URL") != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (complete) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(result);
            }
        });
    }
}
