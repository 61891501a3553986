/*
 * Wraps a Raws object, a fresh default one unless set otherwise, and defers equality, hashing and
 * the string form to it.
 */
package ax

class FetchForm60Response {
    val raws: Raws? = Raws()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchForm60Response) return false
        if (raws != other.raws) return false

        return true
    }

    override fun hashCode(): Int {
        return raws?.hashCode() ?: 0
    }

    override fun toString(): String {
        val nnv = "FetchForm60Response(raws="
        return nnv + raws + ")"
    }
}
