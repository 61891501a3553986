/*
 * Descending natural order: operands are swapped, so 2 sorts before 1.
 */
package app.util.order

internal object ReverseNaturalOrder : 
    Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    /**
     * Reversing leads back to the shared NaturalOrder.
     */
    override fun reversed(): 
        Comparator<Comparable<Any>> = NaturalOrder
}
