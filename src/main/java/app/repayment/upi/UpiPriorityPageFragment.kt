/*
 * Delegates view creation entirely to the parent repayment options fragment's createView.
 */
package app.repayment.upi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import repayment.ui.RepaymentOptionsFragment

class UpiPriorityPageFragment : RepaymentOptionsFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

       return createView(inflater, container)
    }


}
