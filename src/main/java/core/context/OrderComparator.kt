/*
 * Sorts either layout roots or views, depending on the kind chosen at construction; the shared
 * ZOrder and ViewOrder instances cover both cases.
 */
package core.context

import android.view.View
import java.util.Comparator

internal class OrderComparator(val kind: Int) :
    Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {

        if (kind == 0) {
            val config1 =( o1 as LayoutRoot)
            val config2 =( o2 as LayoutRoot)

            val index1 = config1.zIndex
            val index2 = config2.zIndex

            // Lower z-index sorts first; equal z-index falls back to placeOrder, so z 1 with place
            // 3 comes before z 1 with place 5.
            return if (index1 == index2) {
                config1.placeOrder.compareTo(config2.placeOrder)
            } else {
                index1.compareTo(index2)
            }
        } else {
            return com.tordaza.b.b.a.c.a_2.b((o1 as View), (o2 as View))
        }
    }

    companion object {
        val ZOrder = OrderComparator(0)
        val ViewOrder = OrderComparator(1)
    }


}
