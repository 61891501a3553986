/*
 * A fragment whose view comes from the inherited createView, given only the inflater and
 * container. The saved state is not passed along.
 */
package repayment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class RepaymentFragment  : RepaymentOptionsFragment()
{


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(inflater, container)
    }



}
