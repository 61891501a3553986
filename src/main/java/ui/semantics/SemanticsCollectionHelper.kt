package ui.semantics

import semantics.k_2
import semantics.q_2
import semantics.t_2
import l2.d_2
import l2.e_2
import u4.c_2
import kotlin.math.abs

object SemanticsCollectionHelper {

    @JvmStatic
    fun isAlignedInSequence(items: List<q_2>): Boolean {
        // An empty or single-item list counts as in sequence.
        if(items.size < 2) return true

        // Offsets between the centers of neighbouring items, summed over the whole list.
        val offsets = items.zipWithNext { previous, current ->
            d_2(
                e_2.a(
                    abs(d_2.d(previous.d().a()) - d_2.d(current.d().a())),
                    abs(d_2.e(previous.d().a()) - d_2.e(current.d().a()))
                )
            )
        }

        val total = offsets.reduce { sum, offset -> d_2(d_2.h(sum.a_6, offset.a_6)) }.a_6

        // In sequence only when the second summed component is strictly less than the first; a tie
        // returns false.
        val alignedInSequence = (d_2.e(total) < d_2.d(total))
        return alignedInSequence
    }

    @JvmStatic
    fun hasScrollAction(node: q_2): Boolean {
        // Either property marks the node as scrollable.
        return (k_2.a(node.h(), t_2.g_4) != null) || (k_2.a(node.h(), t_2.f_4) != null)
    }

    @JvmStatic
    fun setCollectionInfo(node: q_2, info: c_2) {
        val collectionInfo = k_2.a(node.h(), t_2.g_4)

        // When g_4 is present, it wins and children are not inspected.
        if (collectionInfo != null) {
            val colInfo = c_2.b_2.a(collectionInfo.a, collectionInfo.b, 0)
            info.E(colInfo)
        } else {
            val scrollCollection = ArrayList<q_2>()

            // Children count only when the node has f_4 and the child has y.
            if (k_2.a(node.h(), t_2.f_4) != null) {
                val children = node.k()
                for (i in 0 until children.size) {
                    val child = children[i]
                    if (child.h().d(t_2.y)) {
                        scrollCollection.add(child)
                    }
                }
            }

            // With no qualifying children, no collection info is set.
            if (scrollCollection.isNotEmpty()) {
                val allInSequence = isAlignedInSequence(scrollCollection)
                // Four items in sequence give (1, 4); otherwise they give (4, 1).
                val colInfo = c_2.b_2.a(
                    if (allInSequence) 1 else scrollCollection.size,
                    if (allInSequence) scrollCollection.size else 1,
                    0
                )
                info.E(colInfo)
            }
        }
    }

    @JvmStatic
    fun setCollectionItemInfo(node: q_2, info: c_2) {
        if (k_2.a(node.h(), t_2.h_3) != null) {
            // Set whenever h_3 is present; the parent-based branch below may replace it.
            val colItemInfo = c_2.c_3.a(0, 0, 0, 0, node.h().g(t_2.y) { false })
            info.F(colItemInfo)
        }

        val parent = node.i() ?: return
        if (k_2.a(parent.h(), t_2.f_4) != null) {
            val collection = k_2.a(parent.h(), t_2.g_4)
            // A parent g_4 with a negative count stops item info from being set.
            if (collection == null || collection.a >= 0 && collection.b >= 0) {

                // A node without y gets no item info from its parent.
                if (!node.h().d(t_2.y)) {
                    return
                }
                var index = 0
                val residedCollection = ArrayList<q_2>()
                val children = parent.k()
                for (i in 0 until children.size) {
                    val child = children[i]
                    if (child.h().d(t_2.y)) {
                        residedCollection.add(child)

                        // The index counts qualifying siblings with a smaller u. With sibling u
                        // values of 10, 20 and 30, the node at 30 gets index 2.
                        if (child.c_5.u < node.c_5.u) {
                            index++
                        }
                    }
                }

                if (residedCollection.isNotEmpty()) {
                    val allInSequence = isAlignedInSequence(residedCollection)
                    // In sequence gives (0, 1, index, 1); otherwise it gives (index, 1, 0, 1).
                    val colItemInfo = c_2.c_3.a(
                        if (allInSequence) 0 else index,
                        1,
                        if (allInSequence) index else 0,
                        1,
                        node.h().g(t_2.y) { false }
                    )
                    info.F(colItemInfo)
                }
            }
        }
    }
}
