package json2;

import app.reflect.TypeToken;

/**
 * Adapter factory that produces type adapters for certain or uncertain types.
 */
public interface AdapterFactory {
    <T> JsonAdapter<T> create(JsonParser parser, TypeToken<T> type);
}
