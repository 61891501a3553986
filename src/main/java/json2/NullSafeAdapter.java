/*
 * Wraps another Gson TypeAdapter so JSON null is handled here and only non-null values reach the
 * delegate, when reading and when writing.
 */
package json2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    @Override public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // Consumes the null token so the reader moves past it before returning.
            in.nextNull();
            return null;
        } else {
            return delegate.read(in);
        }
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) { out.nullValue(); }
        else { delegate.write(out, value); }
    }

    public NullSafeAdapter(TypeAdapter delegate) { this.delegate = delegate; }
}
