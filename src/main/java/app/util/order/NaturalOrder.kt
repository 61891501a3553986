/*
 * Orders values ascending by each value's own compareTo.
 */
package app.util.order

internal object NaturalOrder : 
    Comparator<Comparable<Any>> {

    override fun compare(
        a: Comparable<Any>, 
        b: Comparable<Any>
    ): Int {

        return a.compareTo(b)
    }

    /**
     * Returns the shared reverse singleton, so reversing twice gives NaturalOrder again.
     */
    override fun reversed(): 
        Comparator<Comparable<Any>> = ReverseNaturalOrder
}
