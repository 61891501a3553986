package app.core2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Base of the read-only list iterators over the positions 0 until size: position is the index of
 * the element next() returns. Subclasses check the bounds before moving.
 */
public abstract class IndexedIterator<E> implements ListIterator<E> {
    public int position;
    public int size;

    public IndexedIterator(int position, int size) {
        this.position = position;
        this.size = size;
    }

    public final void checkNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public final void checkPrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
