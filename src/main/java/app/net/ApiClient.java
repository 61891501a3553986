/*
 * Sends the app's authenticated HTTP calls: typed JSON GET and POST through the Volley queue held
 * by AppController, multipart uploads through OkHttp, and an app-data upload answered through a
 * RequestFuture. Every path adds Authorization: Bearer with the stored login's passkey. Volley
 * replies are parsed by JsonResponseListener using the shared gson. Volley failures pass through
 * ErrorForwarder or LoggingErrorListener into deliverError, and OkHttp replies go through
 * JsonCallback, so GET, POST and multipart all end at a ResultListener.
 */
package app.net;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import app.kyc2.MediaResponse;
import app.response.JsonResponseListener;
import app.util.ImageCaptureUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.FieldNamingPolicy;
import session.SessionPrefs;

/**
 * HTTP client layer: Volley for JSON requests, OkHttp for multipart uploads,
 * with the logged-in user's {@code Authorization: Bearer <passkey>} header
 * attached to every call.
 */
public final class ApiClient {

    /** Result callback: parsed value on success, error body and status code on failure. */
    public interface ResultListener<T> {
        void onSuccess(T result);
        /**
         * errorCode is the HTTP status when the server answered. Volley failures with no response
         * use 999 and OkHttp failures use 0, and both of those cases pass a null error string.
         */
        void onError(String error, int errorCode);
    }

    public static ApiClient instance;
    /**
     * Built lazily; the second null check inside the lock keeps two threads that both saw null
     * from each creating a client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /** Shared JSON parser used for all typed responses. */
    public Gson gson;
    /**
     * Shared by getJson, postJson and CreditCheckSectionSubmitter; uploadAppData sets its own
     * policy.
     */
    public DefaultRetryPolicy retryPolicy;

    public ApiClient() {
        GsonBuilder builder = new GsonBuilder();
        // Lets gson write NaN and Infinity rather than throw. This setting and serializeNulls only
        // change output, where null fields are written instead of dropped.
        builder.serializeSpecialFloatingPointValues();
        builder.serializeNulls();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        // Maps camelCase fields to snake_case keys in both directions, so a field userId matches
        // the JSON key user_id.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        this.gson = builder.create();

        // 30 s timeout, single retry, 1.0× backoff per attempt.
        this.retryPolicy = new DefaultRetryPolicy(
                (int) java.util.concurrent.TimeUnit.SECONDS.toMillis(30),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    // ─── HTTP method wrappers ───────────────────────────────────────────

    /** GET with typed JSON response. */
    public final <T> void getJson(@NonNull String url,
                                  @NonNull Class<T> responseType,
                                  @NonNull ResultListener<T> listener) {
        // The subclass only adds auth headers. The reply text goes to JsonResponseListener to
        // become responseType, and errors go through ErrorForwarder to deliverError.
        StringRequest req = new StringRequest(
                Request.Method.GET,
                url,
                new JsonResponseListener(this, responseType, listener),
                new ErrorForwarder(this, listener, 0)) {
            @Override
            public Map<String, String> getHeaders() {
                return authHeaders(ApiClient.this);
            }
        };
        req.setRetryPolicy(retryPolicy);
        AppController.getInstance().addRequest(req);
    }

    public final void deliverError(VolleyError vErr, ResultListener<?> listener) {
        // The server returns JSON error bodies, so pass the body on along with
        // the status code; 999 means no network response at all.
        String errStr = null;
        int code = 999;
        if (vErr.networkResponse != null) {
            code = vErr.networkResponse.statusCode;
            // The body is decoded with the platform default charset. A 404 with body {"msg":"x"}
            // arrives as that text with 404, while a timeout with no response arrives as null with
            // 999.
            errStr = new String(vErr.networkResponse.data);
        }
        listener.onError(errStr, code);
    }

    /** POST with a JSON string body → typed JSON response. */
    public final <T> void postJson(@NonNull String url,
                                   String jsonBody,
                                   @NonNull Class<T> responseType,
                                   @NonNull ResultListener<T> listener) {
        // JsonResponseListener parses the reply. LoggingErrorListener mode 1 forwards
        // errors without logging them.
        StringRequest req = new StringRequest(
                Request.Method.POST,
                url,
                new JsonResponseListener(this, responseType, listener),
                new LoggingErrorListener(this, listener, 1)) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for headers when it sends the request, so the passkey is read then,
                // not when postJson is called.
                Map<String, String> headers = authHeaders(ApiClient.this);
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                // A null jsonBody falls back to Volley's default body built from getParams(),
                // which is not overridden here; otherwise the string's bytes in the default
                // charset are sent.
                return jsonBody != null ? jsonBody.getBytes() : super.getBody();
            }
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        req.setRetryPolicy(retryPolicy);
        AppController.getInstance().addRequest(req);
    }

    /**
     * Multipart upload — files, byte-arrays, and string form-fields, sent
     * through OkHttp; the result goes through {@link ResultListener}.
     */
    public final void postMultipart(@NonNull String url,
                                    Map<String, File> itemMap,
                                    Map<String, byte[]> videoMap,
                                    Map<String, String> stringMap,
                                    @NonNull ResultListener<MediaResponse> listener) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        // stringMap is read without a null check, so callers must pass a map; itemMap and videoMap
        // may be null and then add no parts.
        for (Map.Entry<String, String> e : stringMap.entrySet()) {
            multipartBuilder.addFormDataPart(e.getKey(), e.getValue());
        }
        if (itemMap != null) {
            for (Map.Entry<String, File> e : itemMap.entrySet()) {
                // File parts use the file's own name as filename, while byte-array parts reuse the
                // form key, so key video sends filename video; neither sets a part media type.
                multipartBuilder.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(null, e.getValue()));
            }
        }
        if (videoMap != null) {
            for (Map.Entry<String, byte[]> e : videoMap.entrySet()) {
                multipartBuilder.addFormDataPart(e.getKey(), e.getKey(),
                        RequestBody.create(null, e.getValue()));
            }
        }
        MultipartBody multipartBody = multipartBuilder.setType(MultipartBody.FORM).build();

        // Unlike the Volley paths, the passkey is read once here, while building the request.
        String authHeaderValue = "Bearer " + SessionPrefs.getInstance(AppController.getInstance())
                .getLoginData().getPasskey();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .addHeader("Authorization", authHeaderValue)
                .addHeader("Content-Type", "multipart/form-data; charset=utf-8")
                .post(multipartBody).build();

        // A new OkHttpClient is built per upload, so these timeouts and the Chucker interceptor
        // apply only to this call.
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // The unit is milliseconds: 10 s for connect and write, and 30 s for read.
        okHttpBuilder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(10000, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);

        // The extra interceptor is only added outside prod.
        if (!"prod".equals(Constant.environment)
                && !"prod".equals(Constant.flavor)) {
            // Added only when neither environment nor flavor equals "prod"; if either one is prod,
            // the interceptor is left out.
            okHttpBuilder.addInterceptor(new ChuckerInterceptor(
                    AppController.getInstance().getApplicationContext()));
        }

        Call call = okHttpBuilder.build().newCall(request);
        // The Firebase Performance wrapper enqueues the call asynchronously while timing it.
        // JsonCallback then runs on an OkHttp worker thread, not the main thread.
        FirebasePerfOkHttpClient.enqueue(call, new JsonCallback(this, listener));
    }

    // ─── Auth headers ───────────────────────────────────────────────────

    public static Map<String, String> authHeaders(ApiClient apiClient) {
        // The apiClient argument is unused. The value is built fresh per call, so passkey abc
        // gives Bearer abc, and callers add Content-Type to the returned map.
        String passkey = SessionPrefs.getInstance(AppController.getInstance())
                .getLoginData().getPasskey();
        return ImageCaptureUtils.newMapWithEntry("Authorization", "Bearer " + passkey);
    }

    // ─── Public API ─────────────────────────────────────────────────────

    /** App-data upload; the returned RequestFuture delivers the response. */
    public final RequestFuture<String> uploadAppData(String appData) {
        // The future is both the success and the error listener, so its get() blocks until the
        // reply string arrives or throws an ExecutionException wrapping the VolleyError.
        RequestFuture<String> future = RequestFuture.newFuture();
        AppDataUploadRequest req = new AppDataUploadRequest(this, future, future, appData);
        // 50 s timeout, no retries and no backoff, so one failed attempt is reported straight
        // away.
        req.setRetryPolicy(new DefaultRetryPolicy(
                (int) java.util.concurrent.TimeUnit.SECONDS.toMillis(50),
                0,
                0.0F));
        AppController.getInstance().addRequest(req);
        return future;
    }
}
