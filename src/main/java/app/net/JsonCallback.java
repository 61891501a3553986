/*
 * OkHttp callback for ApiClient.postMultipart: reads the whole response body as a string. On a 2xx
 * status it parses that string with the shared gson into a MediaResponse for onSuccess, and
 * otherwise it reports the body and status to onError. Read failures and transport failures both
 * end at onError(null, 0).
 */
package app.net;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.kyc2.MediaResponse;

// Parses the multipart upload's JSON response into a MediaResponse and dispatches the ResultListener.
public final class JsonCallback implements Callback {
    public final ApiClient apiClient;
    public final ApiClient.ResultListener<?> listener;
    public final Class<MediaResponse> responseType;

    public JsonCallback(ApiClient apiClient, ApiClient.ResultListener<?> listener) {
        this.apiClient = apiClient;
        this.listener = listener;
        this.responseType = MediaResponse.class;
    }

    @SuppressWarnings("unchecked")
    @Override public void onResponse(@NonNull Call call,
                                     @NonNull okhttp3.Response response) {
        String bodyJson = "";
        try {
            // A missing body becomes null, so a 2xx with no body reaches onSuccess(null); string()
            // reads the full body and closes it.
            bodyJson = response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure is routed through onFailure so it is reported the same way as a
            // transport error.
            onFailure(call, e);
            return;
        }
        if (response.isSuccessful()) {
            if (bodyJson == null) {
                listener.onSuccess(null);
            } else {
                try {
                    // Cast listener to ResultListener<Object> for single-call typed dispatch.
                    @SuppressWarnings("unchecked")
                    ApiClient.ResultListener<Object> typed =
                            (ApiClient.ResultListener<Object>) listener;
                    // A body that is not valid JSON for MediaResponse, such as an HTML page on a
                    // 200, ends in onError with that text and 200.
                    Object result = apiClient.gson.fromJson(bodyJson, responseType);
                    typed.onSuccess(result);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    listener.onError(bodyJson, response.code());
                }
            }
        } else {
            listener.onError(bodyJson, response.code());
        }
    }

    @Override public void onFailure(@NonNull Call call,
                                    @NonNull IOException e) {
        // Code 0 marks that no HTTP response arrived; the Volley paths use 999 for the same case.
        listener.onError(null, 0);
    }
}
