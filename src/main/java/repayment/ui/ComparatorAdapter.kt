package repayment.ui

import java.util.Comparator

/**
 * Java comparator backed by a comparison function (mode 0), a thread
 * comparator (mode 1) or an array of selector functions (any other mode).
 */
internal class ComparatorAdapter<T : Any?>(
        private val data: Any,
        val mode : Int
) : Comparator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int {
        // The function's result is truncated to Int, so 0.7 becomes 0 and the two items compare
        // equal.
        return if (mode == 0) (data as (T, T) -> Number)(o1, o2).toInt()
        else if (mode == 1) com.tordaza.b.a.a_2.b(data as Thread, o1 as Thread, o2 as Thread)
        else {
            var result = 0
            // Selectors run in order and the first non-zero result decides. Null sorts before
            // non-null, and if all selectors tie the result is 0.
            for (selector in data as Array<out (T) -> Comparable<*>?>) {
                val res = compareValues(
                        selector.invoke(o1),
                        selector.invoke(o2)
                )
                if (res != 0) {
                    result = res
                    break
                }
            }
            result

        }
    }
}
