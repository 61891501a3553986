package json2;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Adapter factory that produces type adapters for certain or uncertain types.
 */
public interface AdapterFactory {
    <T> TypeAdapter<T> create(Gson parser, TypeToken<T> type);
}
