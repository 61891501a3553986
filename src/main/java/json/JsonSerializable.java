package json;

/**
 * Represents a JSON serializable object.
 */
@FunctionalInterface
public interface JsonSerializable {

    /**
     * Returns the JSON representation of this object.
     * @return JSON
     */
    String toJson();
}
