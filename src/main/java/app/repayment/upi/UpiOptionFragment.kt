/*
 * Adds nothing to the parent repayment options fragment: onCreateView returns whatever createView
 * builds.
 */
package app.repayment.upi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import repayment.ui.RepaymentOptionsFragment

class UpiOptionFragment : RepaymentOptionsFragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(inflater, container)

    }

}
