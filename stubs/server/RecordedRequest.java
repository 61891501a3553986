// Stand-in backend (see StandInServer): one request as the server received it. The request log
// keeps these so tests can read back what the app sent.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RecordedRequest {
    public final String method;
    /** Path without leading slash and with repeated slashes collapsed, e.g. "user/token". */
    public final String path;
    public final Map<String, String> query;
    /** Header names in lower case, first value of each. */
    public final Map<String, String> headers;
    public final String body;
    /** Values bound from {name} segments of the matching route. */
    final Map<String, String> pathParams = new LinkedHashMap<>();
    volatile int status;

    RecordedRequest(String method, String rawPath, String rawQuery, Map<String, List<String>> rawHeaders, String body) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = normalise(rawPath);
        this.query = Collections.unmodifiableMap(decodeForm(rawQuery));
        Map<String, String> h = new LinkedHashMap<>();
        rawHeaders.forEach((k, v) -> { if (k != null && !v.isEmpty()) h.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
        this.headers = Collections.unmodifiableMap(h);
        this.body = body;
    }

    static String normalise(String rawPath) {
        return rawPath == null ? "" : rawPath.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** HTTP status the server answered with. */
    public int status() {
        return status;
    }

    /** The body as a JSON object, or null when it is not one. */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The body's fields: a JSON object's top-level values or a form-encoded body. */
    public Map<String, String> fields() {
        JsonObject o = json();
        if (o == null) return decodeForm(body);
        Map<String, String> m = new LinkedHashMap<>();
        o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().isJsonNull() ? null
                : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        return m;
    }

    /** A named value from the query string, else from the body. */
    public String param(String name) {
        String v = query.get(name);
        return v != null ? v : fields().get(name);
    }

    private static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query) + " -> " + status + " headers=" + headers + " body=" + body;
    }
}
