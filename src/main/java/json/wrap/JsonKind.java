package json.wrap;

/**
 * Kind queries that every JSON wrapper answers.
 */
public interface JsonKind< JVB extends JsonKind<JVB> > {

  boolean isArray();
  boolean isObject();
  boolean isNull();

}
