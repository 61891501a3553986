/*
 * Wraps an EventPropertyHelper in an index-based iterator that rechecks the size on every hasNext,
 * so items added during iteration are also visited.
 */
package util.collections

fun <T> EventPropertyHelper<T>.asIterator(): Iterator<T> {
    return IndexedIterator(this)
}

internal class IndexedIterator<T>(private val list: EventPropertyHelper<T>) : Iterator<T> {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < list.size()
    }

    override fun next(): T {
        return list[index++]
    }
}
