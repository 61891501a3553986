/*
 * An insertion-ordered map that writes itself as JSON object text: each entry becomes a quoted,
 * escaped key, a colon and a value rendered the same way JsonArray renders elements, with nested
 * collections and maps recursing through new wrappers. toString(JsonFormat) returns that text or a
 * Gson pretty-printed form.
 */
package json;

import app.analytics2.CommonUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.text.translate.CharSequenceTranslator;

public final class JsonObject<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    private CharSequenceTranslator translator = org.apache.commons.text.StringEscapeUtils.ESCAPE_JSON;

    public JsonObject() {}

    public JsonObject(Map<K, V> map) {
        super(map);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.builderStartingWith('{');
        for (Map.Entry<K, V> entry : entrySet()) {
            // Every key is cast to String, so a map holding keys of any other type throws
            // ClassCastException here.
            builder.append('"').append(translator.translate(((String)entry.getKey()))).append('"');
            builder.append(':');
            if (entry.getValue() instanceof String) {
                builder.append('"').append(translator.translate(((String)entry.getValue()))).append('"');
            } else if (entry.getValue() instanceof Collection) {
                builder.append(new JsonArray((Collection) entry.getValue()));
            } else {
                if(entry.getValue() instanceof Map) {
                    builder.append(new JsonObject((Map) entry.getValue()));
                } else {
                    builder.append(entry.getValue());
                }
            }
            builder.append(',');
        }
        //  Remove extra ','
        if (builder.length() > 1) {
            // Trims the comma written after the final entry when any entry was written.
            builder.setLength(builder.length() - 1);
        }
        return builder.append('}').toString();
    }

    public String toString(JsonFormat mode) {
        switch (mode) {
            case PRETTY:
                // Gson parses the compact text back into a tree and reprints it with indentation,
                // so text Gson cannot parse fails here even though the compact form succeeded.
                return new com.google.gson.GsonBuilder().setPrettyPrinting().create()
                        .toJson(com.google.gson.JsonParser.parseString(toString()));
            case MINIMAL:
            default:
                return toString();
        }
    }

    public void setTranslator(CharSequenceTranslator translator) {
        this.translator = translator;
    }
}
