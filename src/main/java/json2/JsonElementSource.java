/*
 * Lets an implementer present its content as a Gson JsonElement.
 */
package json2;

import com.google.gson.JsonElement;

public interface JsonElementSource<T> {
    JsonElement toJsonElement();
}
