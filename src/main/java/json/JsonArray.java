/*
 * A list that writes itself as JSON array text: toString walks the elements in order, quoting and
 * escaping strings with the translator, wrapping nested collections and maps in new JsonArray and
 * JsonObject instances so they recurse, and appending anything else through its own string form.
 * toString(JsonFormat) returns that text or reformats it with Gson.
 */
package json;

import app.analytics2.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.text.translate.CharSequenceTranslator;

public final class JsonArray<E> extends ArrayList<E> {
    private static final long serialVersionUID = 1L;

    /**
     * Applies only to this instance's strings; nested collections and maps get new wrappers that
     * carry the default translator.
     */
    private CharSequenceTranslator translator = org.apache.commons.text.StringEscapeUtils.ESCAPE_JSON;

    public JsonArray() {}

    public JsonArray(Collection<E> collection) {
        super(collection);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.builderStartingWith('[');
        for (E obj : this) {
            if (obj instanceof String) {
                builder.append('"').append(translator.translate(((String)obj))).append('"');
            } else if (obj instanceof Collection) {
                builder.append(new JsonArray((Collection) obj));
            } else if(obj instanceof Map) {
                builder.append(new JsonObject((Map) obj));
            } else {
                // Numbers and booleans print bare, and a null element prints as null.
                builder.append(obj);
            }
            builder.append(',');
        }
        //  Remove extra ','
        if (builder.length() > 1) {
            builder.setLength(builder.length() - 1);
        }
        return builder.append(']').toString();
    }

    public String toString(JsonFormat mode) {
        // A null mode throws NullPointerException at this switch.
        switch (mode) {
            case PRETTY:
                // PRETTY re-indents the minimal text with Gson's pretty printer.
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
