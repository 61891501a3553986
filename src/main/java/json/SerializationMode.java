/*
 * Four named serialization options; the enum itself carries no behaviour.
 */
package json;

public enum SerializationMode {
    NORMAL,
    KEEP_ARRAYS,
    MONGODB,
    KEEP_PRIMITIVE_ARRAYS;
}
