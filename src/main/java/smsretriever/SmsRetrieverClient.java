/*
 * Binds a GoogleApi client to the SMS retriever Api: the static block builds the Api descriptor
 * once per class load, and both constructors hand it to GoogleApi with no options and default
 * settings.
 */
package smsretriever;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public abstract class SmsRetrieverClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> {

    public static final SmsRetrieverClientBuilder clientBuilder;
    public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> API;

    static {
        com.google.android.gms.common.api.Api.ClientKey clientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
        // Must be set before API is built, since the Api descriptor is constructed with this
        // builder and the new key.
        clientBuilder = new SmsRetrieverClientBuilder();
        API = new com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions>("SmsRetriever.API", clientBuilder, clientKey);
    }

    /**
     * The Activity and Context variants differ only in what is passed to GoogleApi.
     */
    public SmsRetrieverClient(@NonNull final Activity activity) {
        super(activity, API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverClient(@NonNull final Context context) {
        super(context, API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
