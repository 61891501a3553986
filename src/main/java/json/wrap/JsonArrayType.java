package json.wrap;

/**
 * Array view that is iterable over element values of the self-typed value parameter.
 */
public interface JsonArrayType<JVC extends JsonValueType<JVC>> extends JsonValueType<JVC> ,
                                         Iterable <JVC>, JsonKind <    JVC   > { }
