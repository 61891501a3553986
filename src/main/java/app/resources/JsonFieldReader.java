package app.resources;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one string field of a JSON object. A missing field reads as "" instead of throwing, so
 * response handlers can test for an empty value.
 */
public final class JsonFieldReader {

    public String getString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /** Same as getString, under the name other handlers use. */
    public String readString(JSONObject jsonObject, String key) {
        return getString(jsonObject, key);
    }
}
