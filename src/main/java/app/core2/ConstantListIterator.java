/*
 * Iterator that hands back the same element from both next and previous, and only moves the
 * inherited position after the inherited check for that direction.
 */
package app.core2;

public final class ConstantListIterator<E> extends IndexedIterator<E> {
    public final E element;

    @Override
    public final E next() {
        checkNext();
        position++;
        return element;
    }

    @Override
    public final E previous() {
        checkPrevious();
        position--;
        return element;
    }
    public ConstantListIterator(E element, int position) {
        super(position, 1);
        this.element = element;
    }
}
