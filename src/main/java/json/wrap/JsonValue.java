/*
 * Wraps any non-null Jackson JsonNode and answers the kind tests from the node itself. asArray and
 * asObject build array or object wrappers over the same node, so they work only when the node
 * really is an ArrayNode or ObjectNode. Equality, hash code and text delegate to the node.
 */
package json.wrap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

public final class JsonValue implements JsonValueType<JsonValue> {
  
  public final JsonNode node;

  public JsonValue(JsonNode node) { this.node  = Objects.requireNonNull(node); }

  @Override public final boolean equals(Object obj) {     if (this == obj)

      return  true;  if(!( obj  instanceof   JsonValue)) return false;

      JsonNode                                   other=((JsonValue)obj).node ;

      return Objects.equals(node,        other) ;}

      
      @Override  public final String toString() {
       return              node.toString();
     }
    @Override   public final          Object unwrap( )
      { return node ;}
    
      
      /**
       * Throws ClassCastException for any non-array node, a text node for example.
       */
      @Override  public final JsonArrayType asArray( )
        { return         new JsonArray((ArrayNode)node);
      }
    @Override  public final int hashCode( )  { return   node    .hashCode();  }
    /**
     * Throws ClassCastException for any node that is not an ObjectNode.
     */
    @Override   public final JsonObjectType asObject( )
      { return        new JsonObject((ObjectNode)node);
      }

    @Override   public final boolean isObject( )    { return (node).isObject(); }

    @Override public final        boolean isArray( )       { return (node).isArray(); }
    @Override     public final boolean isNull ( )       { return (node).isNull (); }

  }
