package y2

import h2.g_2

class b_2(
    var k: ((c_2) -> Boolean)?
) : g_2.c_2(), a_2 {
    /**
     * l starts unset, so s returns false until it is assigned.
     */
    var l: ((c_2) -> Boolean)? = null

    // Passes the event to k; false when k is not set.
    override fun B(event: c_2): Boolean {
        return k?.invoke(event) ?: false
    }

    // Passes the event to l; false when l is not set.
    override fun s(event: c_2): Boolean {
        return l?.invoke(event) ?: false
    }
}
