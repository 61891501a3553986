/*
 * Builds its whole view through the parent repayment options fragment's createView, using the
 * given inflater and container.
 */
package app.repayment.upi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import repayment.ui.RepaymentOptionsFragment

class UpiAppListFragment : RepaymentOptionsFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return createView(inflater, container)
    }
}
