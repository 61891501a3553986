// Stand-in for the consent web-view SDK's RetrofitClient (anonymised package com.lanlaria.webviewsdk,
// not in the tree, no artifact serves it): the Retrofit client its event pushes go through. Both the
// UAT and the live client point at the server named by the system property "nordavex.server.url"
// (default http://127.0.0.1:8080/, the stand-in server on this machine).
package com.lanlaria.webviewsdk;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {
    private static Retrofit uatClient;
    private static Retrofit liveClient;

    private RetrofitClient() {
    }

    public static synchronized Retrofit getClient(boolean isUat) {
        if (isUat) {
            if (uatClient == null) uatClient = build();
            return uatClient;
        }
        if (liveClient == null) liveClient = build();
        return liveClient;
    }

    private static Retrofit build() {
        String url = System.getProperty("nordavex.server.url", "http://127.0.0.1:8080/");
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
