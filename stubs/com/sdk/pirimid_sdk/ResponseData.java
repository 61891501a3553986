// Stand-in for the Pirimid SDK's ResponseData (com.sdk.pirimid_sdk, not served by any registry here):
// how the SDK's account-aggregator consent flow reports its result Intent.
package com.sdk.pirimid_sdk;

import android.content.Intent;

public interface ResponseData {
    void onSuccess(Intent data);

    void onFailure(Intent data);
}
