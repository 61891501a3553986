/*
 * Turns the result of an OkHttp call into calls on the owning ApiRequest's callback, and treats
 * 409 the same way as 400: the body is passed through owner.getErrorMessage, then reported with
 * its status. The body of an unsuccessful response is read once, before the switch, so every
 * branch, 401 included, finds it already consumed and closed. A 401 runs the owner's
 * TokenFetchTask with the stored url instead of reporting. A successful body is kept in
 * owner.title and owner.extraJson before the callback sees it.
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
 * Behaves like ApiCallback, but reports network availability after a
 * successful response.
 */
public final class ApiConflictCallback implements Callback {
    public final ApiRequest owner;
    /**
     * Passed to TokenFetchTask as its only argument when the server answers 401.
     */
    public final String url;

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();

        // A transport failure has no response, so a fixed code and message take the place of a
        // status and body.
        owner.callback.getErrorStatus(999, "Something went wrong.Please try again");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            // This read is outside the try, so an IOException here leaves onResponse and never
            // reaches the callback.
            String json = response.body().string();
            try {
                int status_code = response.code();
                switch (status_code) {
                    case 400:
                        this.owner.getErrorMessage(json);
                        this.owner.callback.getErrorStatus(400, json);
                        break;
                    case 401:
                        // The inner-class instance is bound to this same ApiRequest, so the task
                        // can reach that request's fields.
                        ApiRequest.TokenFetchTask refreshTask = this.owner.new TokenFetchTask();
                        String[] method = {this.url};
                        refreshTask.execute(method);
                        break;
                    case 409:
                        this.owner.getErrorMessage(json);
                        this.owner.callback.getErrorStatus(409, json);
                        break;
                    // Any other unsuccessful status, for example 403 or 500, passes the raw body
                    // through.
                    default:
                        this.owner.callback.getErrorStatus(response.code(), json);
                }
            }catch (Exception e){
                // Nothing is reported from here. An exception thrown by the callback or the token
                // task is only printed.
                e.printStackTrace();
            }
        }else {
            owner.title = response.body().string();
            View progressBar = this.owner.progressBar;
            if(progressBar != null){
                // OkHttp calls onResponse off the main thread, so the visibility change is posted
                // to the view's thread.
                progressBar.post(() -> progressBar.setVisibility(View.GONE));
            }
            if(!this.owner.title.equals("") && this.owner.title != null){
                try {
                    // If parsing fails, false is reported and getJsonResponse is not called.
                    owner.extraJson = new JSONObject(owner.title);
                    owner.callback.isNetWorkAvailable(true);
                } catch (Exception e) {
                    owner.callback.isNetWorkAvailable(false);
                    e.printStackTrace();
                    return;
                }
                try {
                    // getJsonResponse declares JSONException. One thrown by the callback is
                    // printed after isNetWorkAvailable(true) has already been sent.
                    owner.callback.getJsonResponse(owner.extraJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // With an empty body the order is reversed compared with a parsed body:
                // getJsonResponse({}) runs first and isNetWorkAvailable(true) follows. A parsed
                // body reports true before getJsonResponse.
                try {
                    owner.extraJson = new JSONObject();
                } catch (Exception e) {
                    owner.callback.isNetWorkAvailable(false);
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

    public ApiConflictCallback(ApiRequest owner, String url){
        this.owner = owner;
        this.url = url;
    }
}
