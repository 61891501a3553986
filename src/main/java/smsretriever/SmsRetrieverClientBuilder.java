package smsretriever;

import android.content.Context;
import android.os.Looper;

import sms.SmsRetrieverServiceClient;

import connection.ConnectionCallbackListener;
import connection.ConnectionFailureListener;

import client.ClientConfiguration;

public final class SmsRetrieverClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context,
            Looper looper,
            ClientConfiguration configuration,
            Object apiOptions,
            ConnectionCallbackListener callbacks,
            ConnectionFailureListener failureListener) {
        // This cast throws ClassCastException if apiOptions is any other type.
        com.google.android.gms.common.api.a_2.d_2.c_2 typedOptions = (com.google.android.gms.common.api.a_2.d_2.c_2) apiOptions;
        // Each call builds a new service client bound to the given looper and listeners.
        return new SmsRetrieverServiceClient(context, looper, configuration, callbacks, failureListener);
    }
}
