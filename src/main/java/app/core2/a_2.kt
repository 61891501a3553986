package app.core2

/**
 * Base of the read-only list iterators over the positions 0 until [b]: [a] is the cursor, the
 * index of the element next() returns.
 */
abstract class a_2<E>(var a: Int, var b: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = a < b

    override fun hasPrevious(): Boolean = a > 0

    override fun nextIndex(): Int = a

    override fun previousIndex(): Int = a - 1
}
