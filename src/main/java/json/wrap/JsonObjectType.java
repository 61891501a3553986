/*
 * A JSON value view that is an object and can be iterated.
 */
package json.wrap;

public interface JsonObjectType<JVC extends JsonValueType<JVC>> extends Iterable, JsonKind<JVC>, JsonValueType<JVC> {  }
