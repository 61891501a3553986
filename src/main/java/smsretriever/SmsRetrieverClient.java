package smsretriever;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public abstract class SmsRetrieverClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.c_2> {

    public static final SmsRetrieverClientBuilder clientBuilder;
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> API;

    static {
        // The static block runs at class initialization, so API exists before any constructor
        // passes it to super.
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        clientBuilder = new SmsRetrieverClientBuilder();
        API = new com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2>("SmsRetriever.API", clientBuilder, clientKey);
    }

    /**
     * Both constructors pass the same API and options and differ only in taking an Activity or a
     * Context.
     */
    public SmsRetrieverClient(@NonNull final Activity activity) {
        super(activity, API, com.google.android.gms.common.api.a_2.d_2.L, com.google.android.gms.common.api.b_2.a_2.c);
    }

    public SmsRetrieverClient(@NonNull final Context context) {
        super(context, API, com.google.android.gms.common.api.a_2.d_2.L, com.google.android.gms.common.api.b_2.a_2.c);
    }
}
