/*
 * Abstract base for converting values of type T to and from Gson's streaming JSON reader and
 * writer.
 */
package json2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonAdapter<T> {
    public JsonAdapter() {}
    public abstract T read(JsonReader in) throws IOException;
    public abstract void write(JsonWriter out, T value) throws IOException;
}
