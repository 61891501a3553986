/*
 * Delivers the outcome of an OkHttp call to the owning ApiRequest's callback, with a separate
 * branch for 500. A 500 is reported with a fixed message and its body is closed unread. A 400 is
 * first passed through owner.getErrorMessage and then reported with the raw body text, and any
 * other unsuccessful status is reported with the raw body directly. A 401 runs the owner's
 * TokenFetchTask with the stored url and closes the response. A successful body is stored in
 * owner.title, parsed into owner.extraJson and then passed to getJsonResponse.
 */
package app.net;

import android.view.View;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As in the other OkHttp callbacks, transport failures and every unsuccessful status reach the
 * callback.
 */
public final class ApiFailureCallback implements Callback{
    public final ApiRequest owner;
    /**
     * Handed to TokenFetchTask as its single argument on a 401.
     */
    public final String url;

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // No status or body exists on a transport failure, so a fixed code and message are
        // reported.
        owner.callback.getErrorStatus(999, "Something went wrong.Please try again");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            try {
                int status_code = response.code();
                switch (status_code) {
                    case 400:
                        // string() consumes and closes the body, so this branch and the default
                        // branch need no explicit close().
                        String json4 = response.body().string();
                        this.owner.getErrorMessage(json4);
                        this.owner.callback.getErrorStatus(response.code(), json4);
                        break;
                    case 401:
                        // this.owner.new binds the task to the same ApiRequest, so it can reach
                        // that request's fields.
                        ApiRequest.TokenFetchTask refreshTask = this.owner.new TokenFetchTask();
                        String[] method = {this.url};
                        refreshTask.execute(method);
                        // The body is never read on this path, so closing here releases the
                        // connection.
                        response.close();
                        break;
                    case 500:
                        // For example, a 500 whose body is an HTML error page is reported as (500,
                        // fixed message). The page text never reaches the callback.
                        owner.callback.getErrorStatus(response.code(), "Something went wrong.Please try again");
                        response.close();
                        break;
                    default:
                        String json = response.body().string();
                        this.owner.callback.getErrorStatus(response.code(), json);
                        break;
                }
            }catch (Exception e){
                // An IOException while reading the body is caught here and reported to the callback
                // with a fixed message. Anything else, thrown by the callback or the token refresh, is
                // only printed, so the callback is not told twice.
                e.printStackTrace();
                if (e instanceof IOException) {
                    owner.callback.getErrorStatus(response.code(), "Something went wrong.Please try again");
                }
            }
        } else {
            this.owner.title = response.body().string();
            View progressBar = this.owner.progressBar;
            if(progressBar != null){
                // OkHttp runs onResponse off the main thread, so the visibility change is posted
                // to the view instead of made here.
                progressBar.post(() -> progressBar.setVisibility(View.GONE));
            }
            if(!this.owner.title.equals("") && this.owner.title != null){
                try {
                    owner.extraJson = new JSONObject(owner.title);
                } catch (Exception e) {
                    // The status here is 2xx. For example, status 200 with the body "not json"
                    // gives getErrorStatus(200, "") and returns before getJsonResponse.
                    this.owner.callback.getErrorStatus(response.code(), "");
                    e.printStackTrace();
                    return;
                }
                try {
                    // getJsonResponse declares JSONException. One thrown by the callback is
                    // printed and never turns into an error status.
                    owner.callback.getJsonResponse(owner.extraJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // An empty body is delivered as an empty JSONObject, followed by
                // isNetWorkAvailable(true). The non-empty path never reports availability.
                try {
                    owner.extraJson = new JSONObject();
                } catch (Exception e) {
                    this.owner.callback.getErrorStatus(response.code(), "");
                    e.printStackTrace();
                }
                try {
                    owner.callback.getJsonResponse(owner.extraJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                owner.callback.isNetWorkAvailable(true);
            }
        }
    }

    public ApiFailureCallback(ApiRequest owner, String url){
        this.owner = owner;
        this.url = url;
    }
}
