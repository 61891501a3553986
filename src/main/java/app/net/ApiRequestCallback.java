/*
 * Interface through which a request reports a JSON reply, an error status and network
 * availability.
 */
package app.net;

import org.json.JSONException;
import org.json.JSONObject;

public interface ApiRequestCallback {
    void getJsonResponse(JSONObject jsonResponse) throws JSONException;
    void getErrorStatus(int  errorCode, String Message);
    void isNetWorkAvailable(boolean status);
}
