/*
 * Supplies the connection-time factory for the SMS retriever Api, turning the framework's context,
 * looper, settings and callbacks into an SmsRetrieverServiceClient.
 */
package smsretriever;

import android.content.Context;
import android.os.Looper;

import sms.SmsRetrieverServiceClient;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;

public final class SmsRetrieverClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context,
            Looper looper,
            ClientSettings configuration,
            Object apiOptions,
            GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failureListener) {
        // Options of any type other than NoOptions throw ClassCastException here; null casts
        // through.
        com.google.android.gms.common.api.Api.ApiOptions.NoOptions typedOptions = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) apiOptions;
        // The callbacks and failure listener go straight to the service client.
        return new SmsRetrieverServiceClient(context, looper, configuration, callbacks, failureListener);
    }
}
