/*
 * Takes its view unchanged from the parent repayment options fragment, passing the inflater and
 * container to createView.
 */
package app.repayment.upi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import repayment.ui.RepaymentOptionsFragment

class UpiSelectionFragment : RepaymentOptionsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return createView(inflater, container)

    }


}
