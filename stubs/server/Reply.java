// Stand-in backend (see StandInServer): a JSON answer with its HTTP status.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class Reply {
    public final int status;
    public final JsonElement body;
    /** A page served as HTML instead of JSON (the body holds it too); null for a JSON answer. */
    public String html;

    public Reply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
    }

    public static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** An HTML page (text/html) with its HTTP status. */
    public static Reply html(int status, String page) {
        Reply r = new Reply(status, new JsonPrimitive(page));
        r.html = page;
        return r;
    }

    /** The envelope most of the API uses: code, status, message and data. */
    public static Reply data(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", message);
        o.add("data", data);
        return ok(o);
    }

    /** An error in the same envelope; "error_message" is the field the Volley callers read. */
    public static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("status", "error");
        o.addProperty("message", message);
        o.addProperty("error_message", message);
        return new Reply(status, o);
    }

    /** The old API's status object: {error_code, error_message}. */
    public static JsonObject rawsStatus(int code, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("error_code", code);
        s.addProperty("error_message", message);
        return s;
    }

    /** An old-API error: the message at raws.status.error_message and at raws.error_message (callers read one or the other). */
    public static Reply rawsError(int code, String message) {
        JsonObject raws = new JsonObject();
        raws.add("status", rawsStatus(code, message));
        raws.addProperty("error_message", message);
        return raws(code, raws);
    }

    /** An old-API success: {"raws":{data (left out when null), success_message, status}}. */
    public static Reply rawsOk(String message, JsonElement data) {
        JsonObject raws = new JsonObject();
        if (data != null) raws.add("data", data);
        raws.addProperty("success_message", message);
        raws.add("status", rawsStatus(200, ""));
        return raws(200, raws);
    }

    /** The old API's envelope, {"raws": ...}, with its HTTP status. */
    public static Reply raws(int status, JsonObject raws) {
        JsonObject o = new JsonObject();
        o.add("raws", raws);
        return new Reply(status, o);
    }
}
