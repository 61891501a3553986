/*
 * Common JSON wrapper view: kind tests, array and object views, and the wrapped node.
 */
package json.wrap;

public interface JsonValueType<JVC extends JsonValueType<JVC>>  extends  JsonKind <JVC> {
    JsonArrayType<JVC>         asArray();
    JsonObjectType<JVC>        asObject();
 Object unwrap();

}
