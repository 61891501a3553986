package app.net;

import java.util.Map;

import org.json.JSONObject;

/**
 * Turns a request's parameter map into the JSON body that ApiRequest sends. Each entry becomes one
 * top-level field; a null value is sent as JSON null.
 */
public final class JsonRequestBuilder {

    public JSONObject build(Map<String, ?> params) {
        return new JSONObject(params);
    }

    public JSONObject toJson(Map<String, ?> params) {
        return build(params);
    }

    public JSONObject fromMap(Map<String, ?> params) {
        return build(params);
    }
}
