/*
 * Wraps a Jackson ObjectNode as a JsonObjectType. Iteration walks the node's fields and maps each
 * one through EntryMapper.entryMapper into a name-to-JsonValue entry. getField wraps one child,
 * while setField stores the unwrapped JsonNode of a value back into the same ObjectNode, so writes
 * are visible to every wrapper sharing it. Equality, hash code and text delegate to the node.
 */
package json.wrap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class JsonObject implements JsonObjectType<JsonValue> {
  
  public final ObjectNode object;

  public JsonObject(ObjectNode object) { this.object = Objects.requireNonNull(object); }

  @Override public final boolean equals(Object obj) {     if (this == obj)

      return true;   if (!( obj instanceof JsonObject))  return false;

    ObjectNode                         other=((JsonObject)obj).object            ;

    return Objects.equals(object,         other)         ; }
    @Override public final int   hashCode(   ) { return object.hashCode();  }

    

    @Override public final           boolean isArray() {   return false ;  }
    @Override public final           boolean isNull () {   return false ;  }
    
    @Override public final           boolean isObject() {
      return   true;
    }
    @Override   public final         Iterator <Map.Entry < String, JsonValue>>
                                                iterator( ){
      // fields() yields Jackson name/node entries; EntryMapper kind 0 turns each into an immutable
      // entry holding a JsonValue.
      return  new TransformingIterator<>(object.fields(),
                EntryMapper.entryMapper);
    }

    @Override public final          JsonArrayType asArray( ) {
    throw new UnsupportedOperationException();
    } @Override public final                   Object unwrap( ) {
            return object; }
    @Override     public final     JsonObjectType asObject( ) {
      return                       this
          ;
    }   
    public final           JsonValueType toValue( ) {
      return                   new   JsonValue (
      object);
    }
    public final          JsonKind getField (String fieldName) {
      JsonNode field = object.get(fieldName);
      // A missing field gives null rather than a wrapper, while a field holding JSON null still
      // comes back wrapped.
      return         field == null ?   null   : new JsonValue (    field);
    }
    public final         void  setField(String fieldName, JsonValueType value) {
                       // value.unwrap must return a JsonNode, or this cast throws
                       // ClassCastException.
                       object.set(fieldName, (JsonNode)                value .  unwrap  () );
    }
    @Override                    public final String toString() {
      return                 object.toString();
    }

  }
