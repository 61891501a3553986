/*
 * Builds and sends one HTTP call per instance: each constructor stores the caller's activity or
 * context, URL, callback and payload, checks connectivity once, then at once queues the request
 * and tells the callback whether the network was available. Form posts and JSON calls go through
 * the shared AppController Volley queue, while multipart uploads go through an OkHttp client from
 * buildHttpClient. The JSON senders and the uploads send the token stored in SessionPrefs as
 * Authorization. TokenFetchTask refreshes that token and then replays one of the three Volley
 * senders, chosen by the shared action field. Replies go to handler objects that are given this
 * instance.
 */
package app.net;

import app.education.ProgressRequestBody;
import app.resources.JsonFieldReader;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import session.SessionPrefs;

public final class ApiRequest {
    /**
     * Set only by the constructor taking a Context, a map and a body. postJsonWithToken prefers it
     * over activity when it reads the token.
     */
    public Context context;
    public ApiRequestCallback callback;
    public String url;
    /**
     * Replaced by the caller's own map in the constructors that store one. postWithParams sends it
     * as form fields.
     */
    public Map<String, String> params = new HashMap();
    /**
     * Serialized as UTF-8 in the JSON senders' getBody, so postJsonWithToken needs it non-null.
     */
    public JSONObject body;
    public String title;
    public Activity activity;
    /**
     * Looked up by id only in the constructor that takes ct. In every other constructor it is
     * still null when tested, so their visibility changes are skipped.
     */
    public ProgressBar progressBar;
    /**
     * Written by TokenFetchTask.doInBackground from its first argument and read in onPostExecute
     * to pick the request to replay. The initial "" matches no branch.
     */
    public String action = "";

    public JSONObject extraJson;

    /**
     * Fetches a client-credentials token from baseUrl + "user/token" and stores it. It then
     * resends the request named by the first execute argument.
     */
    public final class TokenFetchTask extends AsyncTask<String, String, JSONObject> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread. It posts the client-credentials JSON and parses the whole
         * reply, from either the success or the error stream, into one JSONObject. Any exception,
         * including a reply that is not a JSON object, is printed and null is returned.
         */
        @Override
        public final JSONObject doInBackground(String... params) {
            HttpURLConnection httpConnection = null;
            OutputStream out = null;
            try {
                // Set before any network work, so onPostExecute still sees the action when the
                // fetch fails. If no argument is passed, the index error is caught and null is
                // returned.
                action = params[0];
                // "user/token" is appended directly, so Constant.baseUrl must end with a slash.
                String API_ENDPOINT_EVENT = Constant.baseUrl + "user/token";

                URL url = new URL(API_ENDPOINT_EVENT);
                httpConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                httpConnection.setRequestMethod("POST");
                httpConnection.setRequestProperty("Content-Type", "application/json");
                httpConnection.setRequestProperty("Accept", "*/*");
                // Headers are set before connecting. The body is then written through
                // getOutputStream.
                httpConnection.connect();


                JSONObject jsonParam = new JSONObject();
                jsonParam.put("grant_type", "client_credentials");
                jsonParam.put("client_id", Constant.getTokenAuthClientId());
                jsonParam.put("client_secret", Constant.getTokenAuthClientSecretKey());

                out = httpConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(out, StandardCharsets.UTF_8));
                // String.valueOf writes the compact JSON text of the three credential fields.
                writer.write(String.valueOf(jsonParam));
                writer.flush();
                // Closing the writer ends the request body before getResponseCode waits for the
                // reply.
                writer.close();

                BufferedInputStream inputStream = null;
                // Only 200 and 202 read the normal stream. Any other code, for example 401, reads
                // getErrorStream, so an error body is still parsed and returned like a success.
                int responseCode = httpConnection.getResponseCode();
                if (202 == responseCode || 200 == responseCode) {
                    inputStream = new BufferedInputStream(httpConnection.getInputStream());
                } else {
                    inputStream = new BufferedInputStream(httpConnection.getErrorStream());
                }

                String responseString = "";
                String line;

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                // readLine drops line breaks, so a multi-line reply is joined into one string,
                // which JSON parsing accepts.
                while ((line = bufferedReader.readLine()) != null) {
                    responseString += line;
                }
                // The text must be a single JSON object. An array or an HTML page throws, and the
                // catch makes the method return null.
                return new JSONObject(responseString);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    httpConnection.disconnect();
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Runs on the main thread with the parsed reply. It stores token_type, a space and
         * access_token as the session token, so "Bearer" and "abc" give "Bearer abc", and then
         * replays the pending request. Any exception is printed and the replay is skipped.
         */
        @Override
        public final void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            try {
                JsonFieldReader jsonFieldReader = new JsonFieldReader();
                String accessToken = jsonFieldReader.getString(jsonObject, "access_token");
                String refreshToken = jsonFieldReader.getString(jsonObject, "token_type") + " " + accessToken;
                SessionPrefs.getInstance(activity).setAccessToken(refreshToken);
                // "getData" replays postWithParams, "getDataOther" postJsonWithToken and
                // "getDatagetOther" getJsonWithToken. Any other action only saves the token.
                if ("getData".equals(action)) {
                    postWithParams();
                } else if ("getDataOther".equals(action)) {
                    postJsonWithToken();
                } else if ("getDatagetOther".equals(action)) {
                    getJsonWithToken();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queues a Volley form POST to url whose fields come from getParams, which returns params. Two
     * ScreenResponseHandler instances with code 0 serve as the success and error listeners. No
     * Authorization header is added.
     */
    public final void postWithParams() {
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new ScreenResponseHandler(this, 0),
                new ScreenResponseHandler(this, 0)
        ) {
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        // The first attempt waits 125000 ms. Volley's DefaultRetryPolicy adds timeout × multiplier
        // on each retry, so with DEFAULT_MAX_RETRIES of 1 the single retry waits 125000 + 125000 ×
        // 1.0 = 250000 ms.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(125000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        // Tagged "string_req", the same tag every Volley sender in this class uses.
        AppController.getInstance().addRequest(postRequest, "string_req");
    }

    /**
     * Returns true when there is an active network, the background-data setting is on, and the
     * type is Wi-Fi or mobile. A null activity, no active network, or any other type, such as
     * Ethernet, gives false.
     */
    public static boolean isNetworkAvailable(android.app.Activity activity) {
        if (activity != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            TelephonyManager telManager = (TelephonyManager) activity
                    .getSystemService(Context.TELEPHONY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager
                    .getActiveNetworkInfo();
            boolean backgroundDataSetting = connectivityManager
                    .getBackgroundDataSetting();
            if (activeNetworkInfo == null || !backgroundDataSetting) {
                return false;
            }
            // The Wi-Fi or mobile test does not call isConnected, so an active network that is
            // still connecting already counts as available.
            int netType = activeNetworkInfo.getType();
            int netSubtype = activeNetworkInfo.getSubtype();
            if (netType == ConnectivityManager.TYPE_WIFI
                    || netType == ConnectivityManager.TYPE_MOBILE) {
                return true;

            } else if (netType == ConnectivityManager.TYPE_MOBILE
                    && netSubtype == TelephonyManager.NETWORK_TYPE_UMTS
                    && !telManager.isNetworkRoaming()) {
                return activeNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * Same test as the Activity overload but for any Context. Overload resolution sends Activity
     * arguments to the other one, so only the two constructors taking a Context reach this.
     */
    public static boolean isNetworkAvailable(Context context1) {
        if (context1 != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context1
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            TelephonyManager telManager = (TelephonyManager) context1
                    .getSystemService(Context.TELEPHONY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager
                    .getActiveNetworkInfo();
            boolean backgroundDataSetting = connectivityManager
                    .getBackgroundDataSetting();
            if (activeNetworkInfo == null || !backgroundDataSetting) {
                return false;
            }
            int netType = activeNetworkInfo.getType();
            int netSubtype = activeNetworkInfo.getSubtype();
            if (netType == ConnectivityManager.TYPE_WIFI
                    || netType == ConnectivityManager.TYPE_MOBILE) {
                return true;

            } else if (netType == ConnectivityManager.TYPE_MOBILE
                    && netSubtype == TelephonyManager.NETWORK_TYPE_UMTS
                    && !telManager.isNetworkRoaming()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the progress bar if one was found, then queues a JSON POST with the stored session
     * token as Authorization. Two ScreenDataHandler instances with code 1 act as the listeners.
     */
    public final void postJsonWithToken() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new ScreenDataHandler(this, 1),
                new ScreenDataHandler(this, 1)
        ) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> header = new HashMap<String, String>();
                // Uses context when it is set, otherwise activity. For example, the
                // Context-and-params constructor sets context and leaves activity null, so the
                // token is read through context.
                header.put("Authorization", SessionPrefs.getInstance(context != null ? context : activity).getAccessToken());
                header.put("Content-Type", "application/json; charset=utf-8");
                return header;
            }

            @Override
            public byte[] getBody() {
                // body is serialized here when Volley builds the request, so it must be non-null.
                return body.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(125000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

        AppController.getInstance().addRequest(postRequest, "string_req");
    }

    /**
     * Like postJsonWithToken but sends a GET and uses code 0 handlers. It reads the token through
     * activity only, never context.
     */
    public final void getJsonWithToken() {

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new ScreenDataHandler(this, 0),
                new ScreenDataHandler(this, 0)
        ) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> header = new HashMap<String, String>();
                header.put("Authorization", SessionPrefs.getInstance(activity).getAccessToken());
                header.put("Content-Type", "application/json; charset=utf-8");
                return header;
            }

            @Override
            public byte[] getBody() {
                return body.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(125000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        AppController.getInstance().addRequest(postRequest, "string_req");
    }

    /**
     * Each multipart constructor calls this once and enqueues its one call on the new client.
     */
    public final OkHttpClient buildHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // The unit is milliseconds. 10 * 1000 gives 10 s for connect and write, and 30 * 1000 gives
        // 30 s for read.
        httpClient.connectTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        httpClient.writeTimeout(10 * 1000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(30 * 1000, TimeUnit.MILLISECONDS);
        // ChuckerInterceptor is attached only when neither the environment nor the build flavor is "prod".
        // A new client is built on every call.
        if (!"prod".equals(Constant.environment) && !"prod".equals(Constant.buildFlavor)) {
            // The Chucker builder takes this.activity, so activity must already be assigned, as
            // every multipart constructor does before calling this.
            httpClient.addInterceptor(new ChuckerInterceptor.Builder(this.activity).build());
        }
        return httpClient.build();
    }

    /**
     * Form-POST constructor. It adds the device time-zone ID to the caller's map, sends the map
     * with postWithParams, and reports availability. The callback hears true as soon as the
     * request is queued, before any reply arrives.
     */
    public ApiRequest(Activity activity, String url, ApiRequestCallback callback, Map<String, String> params) {
        this.callback = callback;
        this.activity = activity;
        this.url = url;
        try {
            // Changes the caller's map in place, so a default zone of "Europe/Paris" puts
            // params["timezone"] = "Europe/Paris". A map that rejects put, such as an unmodifiable
            // one, throws, the error is printed, and the map is sent without the entry.
            params.put("timezone", TimeZone.getDefault().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored after the time-zone entry is added, so that entry is sent with the rest.
        this.params = params;
        // Connectivity is checked only here. Nothing checks it again before Volley sends.
        if (isNetworkAvailable(activity)) {
            postWithParams();
            callback.isNetWorkAvailable(true);
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            try {
                // always throws a NullPointerException, the catch reports the missing network
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
                callback.isNetWorkAvailable(false);
            }
        }
    }

    /**
     * ct picks the JSON sender: false gives getJsonWithToken and true gives postJsonWithToken.
     * params also gets the time-zone entry, but both senders send only body.
     */
    public ApiRequest(Activity activity, String url, ApiRequestCallback callback, Map params, boolean ct, JSONObject body) {
        this.callback = callback;
        this.activity = activity;
        this.body = body;
        this.url = url;
        try {
            params.put("timezone", TimeZone.getDefault().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.params = params;
        try {
            // A null activity throws here, and the catch leaves progressBar null. With no view
            // under that id, findViewById returns null.
            this.progressBar = (ProgressBar) this.activity.findViewById(R.id.progressBar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isNetworkAvailable(activity)) {
            if (!ct) {
                getJsonWithToken();
            } else {
                postJsonWithToken();
            }
            // Reported after the request is queued, whichever sender ct chose.
            callback.isNetWorkAvailable(true);
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            try {
                // always throws a NullPointerException, the catch reports the missing network
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
                callback.isNetWorkAvailable(false);
            }
        }
    }

    /**
     * Stores neither context nor a map. The queued request is a PlainStringRequest given this
     * instance, a ScreenResponseHandler with code 1 and a ScreenDataHandler with code 3.
     */
    public ApiRequest(Context context, String url, ApiRequestCallback callback, JSONObject body) {
        this.callback = callback;
        this.body = body;
        this.url = url;
        if (isNetworkAvailable(context)) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            String TAG = "string_req";
            Request<String> postRequest = new PlainStringRequest(this, this.url,
                    new ScreenResponseHandler(this, 1),
                    new ScreenDataHandler(this, 3)
            );
            postRequest.setRetryPolicy(new DefaultRetryPolicy(125000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
            AppController.getInstance().addRequest(postRequest, TAG);
            callback.isNetWorkAvailable(true);
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            try {
                // always throws a NullPointerException, the catch reports the missing network
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
                callback.isNetWorkAvailable(false);
            }

        }
    }

    /**
     * Sets context and leaves activity null. The queued request is a ParamsStringRequest given
     * this instance, a ScreenDataHandler with code 3 and a ScreenResponseHandler with code 0.
     */
    public ApiRequest(Context context, String url, ApiRequestCallback callback, Map params, JSONObject body) {
        this.callback = callback;
        this.context = context;
        this.body = body;
        this.url = url;
        try {
            params.put("timezone", TimeZone.getDefault().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.params = params;
        if (isNetworkAvailable(context)) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            Request<String> postRequest = new ParamsStringRequest(this, this.url,
                    new ScreenDataHandler(this, 3),
                    new ScreenResponseHandler(this, 0)
            );
            postRequest.setRetryPolicy(new DefaultRetryPolicy(125000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
            AppController.getInstance().addRequest(postRequest, "string_req");
            callback.isNetWorkAvailable(true);
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Unlike the other constructors, it reports no network straight to the callback and
            // prints nothing.
            callback.isNetWorkAvailable(false);
        }
    }

    /**
     * Single-file multipart upload through OkHttp. The file part is named "file" and uses the
     * caller's content type, each param becomes a text part, and the call goes out asynchronously
     * with an ApiCallback built from this instance and url. Neither params nor url is stored in
     * the matching field.
     */
    public ApiRequest(Activity activity, Map<String, String> params, String url, File file, String contentType, ApiRequestCallback callback, JSONObject body) {
        this.callback = callback;
        this.activity = activity;
        this.body = body;
        try {
            params.put("timezone", TimeZone.getDefault().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isNetworkAvailable(this.activity)) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // A null file, or one whose path string is empty, still sends a "file" field with
                // an empty value, so the server gets the field either way.
                if (file == null || file.toString().equals("")) {
                    builder.addFormDataPart("file", "");
                } else {
                    // The file is not read here. OkHttp streams it from disk when the request body
                    // is written.
                    builder.addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse(contentType), file));
                }
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Null values are sent as empty strings, so every key in params appears in the
                    // form.
                    if (entry.getValue() == null) {
                        builder.addFormDataPart(entry.getKey(), "");
                    } else {
                        builder.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }

                RequestBody requestBody = builder.setType(MultipartBody.FORM).build();
                // The value read from SessionPrefs is sent unchanged. The token savers in this
                // package store it as token_type, a space and access_token.
                String pp = SessionPrefs.getInstance(activity).getAccessToken();
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .addHeader("Authorization", pp)
                        .addHeader("Content-Type", "multipart/form-data; charset=utf-8")
                        .url(url)
                        .post(requestBody)
                        .build();

                // A new client per upload. The Chucker interceptor is added outside "prod".
                OkHttpClient okHttpClient = buildHttpClient();
                // FirebasePerfOkHttpClient.enqueue records timing and runs the call on OkHttp's
                // dispatcher. The reply goes to ApiCallback, not to the Volley handlers.
                FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new ApiCallback(this, url));
                // Reported as soon as the call is enqueued, before the upload finishes.
                callback.isNetWorkAvailable(true);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                try {
                    // always throws a NullPointerException, the catch reports the missing network
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.isNetWorkAvailable(false);
                }
            }
        } catch (Exception e) {
            // Any exception while building the request, for example a malformed url rejected by
            // OkHttp, is printed here, and the callback is never told anything.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the single-file upload, but with two parts, "front_file" and "back_file", both
     * typed image/jpg. The reply goes to ApiConflictCallback.
     */
    public ApiRequest(Activity activity, Map<String, String> params, String url, File frontfile, File backfile, ApiRequestCallback callback, JSONObject body) {
        this.callback = callback;
        this.activity = activity;
        this.body = body;
        try {
            params.put("timezone", TimeZone.getDefault().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isNetworkAvailable(this.activity)) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // Each side is checked on its own, so a missing back image still sends the front
                // image with an empty "back_file" field.
                if (frontfile == null || frontfile.toString().equals("")) {
                    builder.addFormDataPart("front_file", "");
                } else {
                    builder.addFormDataPart("front_file", frontfile.getName(),
                            RequestBody.create(MediaType.parse("image/jpg"), frontfile));
                }
                if (backfile == null || backfile.toString().equals("")) {
                    builder.addFormDataPart("back_file", "");
                } else {
                    builder.addFormDataPart("back_file", backfile.getName(),
                            RequestBody.create(MediaType.parse("image/jpg"), backfile));
                }
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() == null) {
                        builder.addFormDataPart(entry.getKey(), "");
                    } else {
                        builder.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }

                RequestBody requestBody = builder.setType(MultipartBody.FORM).build();
                String pp = SessionPrefs.getInstance(activity).getAccessToken();
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .addHeader("Authorization", pp)
                        .addHeader("Content-Type", "multipart/form-data; charset=utf-8")
                        .url(url)
                        .post(requestBody)
                        .build();

                OkHttpClient okHttpClient = buildHttpClient();
                // ApiConflictCallback gets this instance and url, the same pairing as in the
                // single-file upload.
                FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new ApiConflictCallback(this, url));
                callback.isNetWorkAvailable(true);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                try {
                    // always throws a NullPointerException, the catch reports the missing network
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.isNetWorkAvailable(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ApiRequest(final Activity activity, Map<String, String> params, String url, File file, ApiRequestCallback callback, ProgressRequestBody.ProgressListener progressListener) {
        this.callback = callback;
        this.activity = activity;
        try {
            params.put("timezone", TimeZone.getDefault().getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (isNetworkAvailable(this.activity)) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                if (file == null || file.toString().equals("")) {
                    builder.addFormDataPart("file", "");
                } else {
                    builder.addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("file/*"), file));
                }
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getValue() == null) {
                        builder.addFormDataPart(entry.getKey(), "");
                    } else {
                        builder.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                }

                MultipartBody requestBody = builder.setType(MultipartBody.FORM).build();
                // The wrapper, not the bare multipart body, is posted below.
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progressListener);
                String pp = SessionPrefs.getInstance(activity).getAccessToken();
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .addHeader("Authorization", pp)
                        .addHeader("Content-Type", "multipart/form-data; charset=utf-8")
                        .url(url)
                        .post(progressRequestBody)
                        .build();

                OkHttpClient okHttpClient = buildHttpClient();
                // Uses the same per-call client and Firebase enqueue as the other uploads. Only
                // the reply handler differs.
                FirebasePerfOkHttpClient.enqueue(okHttpClient.newCall(request), new ApiFailureCallback(this, url));
                callback.isNetWorkAvailable(true);
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                try {
                    // always throws a NullPointerException, the catch reports the missing network
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.isNetWorkAvailable(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when responseBody is not JSON or has no "error_message". Returns "" when that value is
     * empty or JSON null, and otherwise its string form.
     */
    public final String getErrorMessage(String responseBody) {
        String msg = "";
        JSONObject mainObject = null;
        try {
            // Unparseable input leaves mainObject null. The "raws" lookup below then throws and is
            // caught, so the method returns null.
            mainObject = new JSONObject(responseBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // falls back to the top-level object when there is no "raws" object
        try {
            mainObject = mainObject.getJSONObject("raws");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mainObject != null && mainObject.has("error_message")) {
            try {
                // JSONObject.NULL equals null, so the equals(null) test catches a JSON null. For
                // example, {"error_message":"Bad"} returns "Bad" and
                // {"raws":{"error_message":null}} returns "".
                if (!mainObject.get("error_message").equals("") && mainObject.get("error_message") != null && !mainObject.get("error_message").equals(null)) {
                    msg = mainObject.get("error_message").toString();
                }
            } catch (Exception e) {

            }
            return msg;
        }
        return null;
    }
}
