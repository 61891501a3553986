/*
 * Wraps a Jackson ArrayNode as a JsonArrayType whose elements come out as JsonValue wrappers.
 * Reads and iteration wrap each child node on demand, while add and setElement unwrap the given
 * value and store its JsonNode, so writes go straight into the shared ArrayNode. Equality, hash
 * code and text all delegate to the node.
 */
package json.wrap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Iterator;
import java.util.Objects;


public final class JsonArray implements JsonArrayType<JsonValue> {
  
  public final ArrayNode array;

                public final JsonArrayType asArray() {
                  return this;
  }   @Override public final JsonObjectType asObject() {
             // An array wrapper is never an object, so the object view always fails.
             throw new UnsupportedOperationException();
  }


  public JsonArray(ArrayNode array) { this.array   = Objects.requireNonNull(array); }

  @Override public final boolean equals(Object obj) {     if (this == obj)

      return true;   if (!( obj instanceof JsonArray))  return false;

    ArrayNode other=((JsonArray)obj).array;

    return Objects.equals(array,                 other) ; }
    @Override public final int   hashCode(   ) {    return array  .   hashCode();}

    @Override public final          boolean isObject() {   return false; }
    @Override public final          boolean isNull () {   return false; }

    /**
     * Wraps children lazily, creating one new JsonValue per next call; wrappers are not cached.
     */
    @Override public final         Iterator<JsonValue> iterator() {
      return new TransformingIterator<>(array.iterator(),
        JsonValue::new);
    }
    
    @Override public final          boolean isArray() { return true ; }
    @Override     public final            Object unwrap() {
    return                array;
  }
    
    public final  void                    add( JsonValueType element) {
                      // The element's unwrap must return a JsonNode, or this cast throws
                      // ClassCastException.
                      array.add((JsonNode) element.unwrap());
    }
    public final  JsonValueType  toValue() { return      new JsonValue(array); }
    /**
     * ArrayNode.get returns null for an index out of range, and JsonValue then throws
     * NullPointerException instead of returning null.
     */
    public final JsonKind getElement(int index) { return   new JsonValue(array.get(index)); }
    public final              int                            size(        )
                          { return array.size(         ); }
    public final    void setElement(int index, JsonValueType element) {
            array.set(      index, (JsonNode) element.unwrap());
    }

    @Override public final String toString() {
      return                array.toString();
    }

  }
