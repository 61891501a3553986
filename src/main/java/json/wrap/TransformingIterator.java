/*
 * Adapts an iterator by applying a mapper to each element as next is called. Both hasNext and next
 * delegate to the source, so the mapping is lazy and any exception the source throws passes
 * straight through.
 */
package json.wrap;

import java.util.Iterator;
import java.util.Objects;
import java.util.function.Function;

public final class TransformingIterator<I, O> implements Iterator<O> {
  
  public final Iterator <I> iterator;
  public final Function    <I, O> mapper;

  public TransformingIterator(   Iterator  <I>                          iterator,
                          Function<I, O> mapper) {
    this.  iterator =Objects.requireNonNull(iterator);
    this. mapper=Objects.requireNonNull   (   mapper);
  }
  @Override  public final boolean hasNext() {
    return                   iterator.hasNext( );
  }@Override  public final O next() {
    return            mapper .apply (iterator .next(   ));
  }
  
}
