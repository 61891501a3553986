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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecordedRequest {
    public final String method;
    /** Path without leading slash and with repeated slashes collapsed, e.g. "user/token". */
    public final String path;
    public final Map<String, String> query;
    /** Header names in lower case, first value of each. */
    public final Map<String, String> headers;
    public final String body;
    /** The parts of a multipart/form-data body by name (OkHttp's MultipartBody), else empty. */
    public final Map<String, Part> parts;
    /** Values bound from {name} segments of the matching route. */
    final Map<String, String> pathParams = new LinkedHashMap<>();
    volatile int status;

    /** One part of a multipart body: a file part has a file name and its size in bytes, a text part its value. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String value;
        public final int size;

        Part(String name, String filename, String value, int size) {
            this.name = name;
            this.filename = filename;
            this.value = value;
            this.size = size;
        }
    }

    RecordedRequest(String method, String rawPath, String rawQuery, Map<String, List<String>> rawHeaders, byte[] rawBody) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = normalise(rawPath);
        this.query = Collections.unmodifiableMap(decodeForm(rawQuery));
        Map<String, String> h = new LinkedHashMap<>();
        rawHeaders.forEach((k, v) -> { if (k != null && !v.isEmpty()) h.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
        this.headers = Collections.unmodifiableMap(h);
        this.body = new String(rawBody, StandardCharsets.UTF_8);
        this.parts = Collections.unmodifiableMap(decodeMultipart(header("Content-Type"), rawBody));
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

    /** The body's fields: a JSON object's top-level values, a multipart body's text parts or a form-encoded body. */
    public Map<String, String> fields() {
        if (!parts.isEmpty()) {
            Map<String, String> m = new LinkedHashMap<>();
            parts.values().forEach(p -> { if (p.filename == null) m.put(p.name, p.value); });
            return m;
        }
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

    /**
     * Splits a multipart/form-data body at its boundary; each part's headers end at the first blank
     * line and its content at the CRLF before the next boundary. ISO-8859-1 keeps one char per byte.
     */
    private static Map<String, Part> decodeMultipart(String contentType, byte[] raw) {
        Map<String, Part> m = new LinkedHashMap<>();
        Matcher boundary = Pattern.compile("^multipart/form-data;.*boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) return m;
        for (String chunk : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int end = chunk.indexOf("\r\n\r\n");
            if (!chunk.startsWith("\r\n") || end < 0) continue; // the preamble and the closing "--"
            String head = chunk.substring(0, end);
            byte[] content = chunk.substring(end + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String filename = file.find() ? file.group(1) : null;
            m.put(name.group(1), new Part(name.group(1), filename,
                    filename == null ? new String(content, StandardCharsets.UTF_8) : null, content.length));
        }
        return m;
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query) + " -> " + status + " headers=" + headers + " body=" + body;
    }
}
