/*
 * Orders layout roots by depth with deeper roots first, and breaks depth ties by comparing hash
 * codes in ascending order.
 */
package core.context

import java.util.Comparator

internal object LayerComparator : Comparator<LayoutRoot> {
    override fun compare(config1: LayoutRoot, config2: LayoutRoot): Int {
        val index1 = config2.depth

        val index2 = config1.depth
        val compare = index1.compareTo(index2)
        return if (compare != 0) compare else config1.hashCode()
            .compareTo(config2.hashCode())
    }
}
