package json2;

/**
 * Implementations expose their content as a JsonElement tree.
 */
public interface JsonElementSource<T> {
    JsonElement toJsonElement();
}
