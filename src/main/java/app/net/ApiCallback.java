/*
 * Passes the outcome of an OkHttp call made for an ApiRequest to that request's callback. A
 * transport failure or an unsuccessful status becomes a getErrorStatus call, except 401, which
 * runs the owner's TokenFetchTask with the stored url. A successful body is stored in owner.title,
 * parsed into owner.extraJson and then passed to getJsonResponse. Both fields live on the shared
 * owner, so they hold the latest response when the callback runs. OkHttp runs these methods off
 * the main thread, which is why the progress bar is hidden through View.post.
 */
package app.net;

import android.view.View;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiCallback implements Callback{
    public final ApiRequest owner;
    /**
     * Stored only so it can be passed as the single argument to TokenFetchTask when a 401 arrives.
     */
    public final String url;

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // No response exists on this path, so there is no status or body to report and a fixed
        // code and message are sent instead.
        owner.callback.getErrorStatus(999, "Something went wrong.Please try again");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // 401 starts a token refresh. 400 and any other unsuccessful status reach the callback
        // with the body.
        if (!response.isSuccessful()) {
            try {
                int status_code = response.code();
                switch (status_code) {
                    case 400:
                        // string() reads the whole body and closes it, so the body cannot be read
                        // a second time. If reading throws, the catch below reports the error
                        // instead of this branch.
                        String json4 = response.body().string();
                        this.owner.getErrorMessage(json4);
                        this.owner.callback.getErrorStatus(response.code(), json4);
                        break;
                    case 401:
                        // this.owner.new creates an inner-class instance bound to the same
                        // ApiRequest, so the task can reach that request's fields.
                        ApiRequest.TokenFetchTask refreshTask = this.owner.new TokenFetchTask();
                        String[] method2 = {url};
                        refreshTask.execute(method2);
                        break;
                    default:
                        String json = response.body().string();
                        this.owner.callback.getErrorStatus(response.code(), json);
                }
                // A body left unread, as on 401, still holds the connection until closed.
                response.close();
            }catch (Exception e){
                // An exception thrown by the callback or by the token task is not an IOException,
                // so it is only printed.
                e.printStackTrace();
                // A body that could not be read is reported with a fixed message.
                if (e instanceof IOException) {
                    owner.callback.getErrorStatus(response.code(), "Something went wrong.Please try again");
                }
            }
        } else {
            // The raw text stays in owner.title even when it turns out not to be valid JSON.
            this.owner.title = response.body().string();
            View progressBar = this.owner.progressBar;
            if(progressBar != null){
                // The change is posted to the view's thread because views must not be touched from
                // the OkHttp thread.
                progressBar.post(() -> progressBar.setVisibility(View.GONE));
            }
            if(!this.owner.title.equals("") && this.owner.title != null){
                try {
                    owner.extraJson = new JSONObject(owner.title);
                } catch (Exception e) {
                    // A body that is not a JSON object, for example "abc" with status 200, is
                    // reported as getErrorStatus(200, "") and getJsonResponse is skipped.
                    this.owner.callback.getErrorStatus(response.code(), "");
                    e.printStackTrace();
                    return;
                }
                try {
                    // getJsonResponse declares JSONException. One thrown by the callback is only
                    // printed and never becomes an error status.
                    owner.callback.getJsonResponse(owner.extraJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // An empty body still reaches the callback as getJsonResponse({}), followed by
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

    public ApiCallback(ApiRequest owner, String url){
        this.owner = owner;
        this.url = url;
    }
}
