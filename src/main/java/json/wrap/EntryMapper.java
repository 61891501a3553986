/*
 * A single Function class whose int kind picks one conversion: wrapping a Jackson field entry's
 * value as JsonValue, streaming a Method array, turning a Method into its string form, taking a
 * StringLookup out of a map entry, or lower-casing a String. The shared static instances cover
 * kinds 0 to 4, and JsonObject's iterator uses entryMapper.
 */
package json.wrap;

import com.fasterxml.jackson.databind.JsonNode;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.text.lookup.StringLookup;
import org.apache.commons.text.lookup.StringLookupFactory;

public final class       EntryMapper implements Function {

  /**
   * lookupFactory (kind 4) has no case of its own, so it reaches the lower-casing path below.
   */
  public static final      EntryMapper
     entryMapper = new EntryMapper(0),
  methodStreamer = new EntryMapper(1),
    methodNamer = new EntryMapper(2),
      lookupEntryMapper = new EntryMapper(3),
     lookupFactory   = new EntryMapper(4);

  // selects which mapping apply() performs
  public final           int kind;
  public                       EntryMapper(int kind) {
                          this.kind      = kind;
  }
  @Override public final        Object apply(Object from) {
    switch (kind) {
      case        0: {
        @SuppressWarnings("unchecked")
        Map.Entry<String, JsonNode> entry =    (Map.Entry<String, JsonNode>) from;

        // Keeps the original key and wraps the value in an immutable entry; a null value makes
        // JsonValue throw NullPointerException.
        return new AbstractMap.SimpleImmutableEntry <>
          (
          entry          .getKey (  ),
          new JsonValue( entry     .getValue())
        );
      }
      case 3:
        // The entry's value must be a StringLookup, or this cast throws ClassCastException.
        return (StringLookup) ((Map.Entry<?,?>)  from ).getValue();

      case 1:
        return Arrays.stream((Method[])from);

      case 2:
        return ((Method)from).toString();


    }
    // Any other kind, including 4, treats the input as a String.
    // StringLookupFactory's key form (its toKey is package-private): the name in lower case.
    return ((String) from).toLowerCase(java.util.Locale.ROOT);

  }

}
