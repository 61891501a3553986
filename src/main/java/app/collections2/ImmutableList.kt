/*
 * Defines a covariant read-only list type whose private nested view exposes a slice of another
 * ImmutableList by shifting indexes by a fixed offset instead of copying elements.
 */
package app.collections2

import java.util.Objects

interface ImmutableList<out E> : List<E>{
    // Read-only view over the range [offset, endIndex) of the source list.
    private class RangeListView<E>(
        private val source: ImmutableList<E>,
        private val offset: Int,
        endIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        init {
            Objects.checkFromToIndex(offset, endIndex, source.size)
        }

        private val length: Int = endIndex - offset

        override val size: Int
            get() {
                return length
            }

        override operator fun get(index: Int): E {
            Objects.checkIndex(index, length)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            Objects.checkFromToIndex(fromIndex, toIndex, length)
            // Re-slicing offsets into the original source: a view at offset 2 given subList(1, 3)
            // covers source range [3, 5), so views never nest.
            return RangeListView(source, offset + fromIndex, offset + toIndex)
        }
    }

}
