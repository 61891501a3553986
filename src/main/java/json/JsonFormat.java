/*
 * Selects compact or Gson pretty-printed output for the JSON collection types.
 */
package json;

public enum JsonFormat {
    MINIMAL,
    PRETTY;
}
