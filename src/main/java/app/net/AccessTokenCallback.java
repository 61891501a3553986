/*
 * Handles a token endpoint's reply by joining token_type, a space and access_token through
 * CommonUtils.concat3 and saving the result as the session access token for the holder's activity.
 * A null holder throws at once, even when the reply is null, and a null reply changes nothing.
 * Error statuses are ignored. A report that the network is down calls
 * AppController.cancelAllRequests.
 */
package app.net;

import app.resources.JsonFieldReader;

import analytics.CommonUtils;

import com.nordavex.app.common.AppController;

import java.util.Objects;

import org.json.JSONObject;

import session.SessionPrefs;

public final class AccessTokenCallback implements ApiRequestCallback {
    public final ActivityHolder holder;

    public AccessTokenCallback(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void getJsonResponse(JSONObject jsonObject) {
        Objects.requireNonNull(this.holder);
        if (jsonObject != null) {
            JsonFieldReader jsonFieldReader = new JsonFieldReader();
            String accessToken = jsonFieldReader.getString(jsonObject, "access_token");
            String refreshToken = CommonUtils.Companion.concat3(jsonFieldReader.getString(jsonObject, "token_type"), " ", accessToken);
            SessionPrefs.getInstance(this.holder.activity).setAccessToken(refreshToken);
        }
    }

    @Override
    public void getErrorStatus(int errorCode, String Message) {
    }

    @Override
    public void isNetWorkAvailable(boolean status) {
        if (!status) {
            AppController.getInstance().cancelAllRequests();
        }
    }

}
