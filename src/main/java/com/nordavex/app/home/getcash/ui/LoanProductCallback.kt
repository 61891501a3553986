/*
 * Handles a loan product picked in the checkout options. It stores the product's amount and
 * repayment type in the fragment's loan data, clears any earlier tenure choice, and fills the
 * footer list with the product's tenures so one can be chosen next.
 */
package com.nordavex.app.home.getcash.ui

import android.view.View
import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordavex.app.R
import app.loan.LoanProduct
import app.adapters.TenureListAdapter
import app.settings2.LoanProductSelectListener
import androidx.core.content.ContextCompat
import app.clicklisteners.TenureSelectListener
import app.clicklisteners.ToggleSectionClickListener
import app.student.listeners.DismissDialogListener
import app.databinding.CheckoutOptionsBinding
import app.utils.setViewsVisibility

/** Applies the selected loan product and shows its tenure choices. */
class LoanProductCallback(
    val checkoutBinding: CheckoutOptionsBinding,
    val fragment: GetCashFragment
) : LoanProductSelectListener {

    override fun onResult(product: LoanProduct) {
        // A product without an amount is ignored entirely, leaving the views and loan data
        // unchanged.
        if (product.amount != null) {
            checkoutBinding.hintThree.setText(fragment.resources.getString(R.string.rupees, product.amount.toString()))
            val amount = product.amount
            // The amount is stored as integer text. Tenure is reset to 0 and its field cleared so
            // a tenure picked for an earlier product is not kept.
            fragment.loanData.amount = amount.toInt().toString()
            fragment.loanData.tenure = 0
            fragment.loanData.type = product.repayment_type
            checkoutBinding.valueFive.setText("")
            setViewsVisibility(false, checkoutBinding.rowTen, checkoutBinding.firstCard)
            checkoutBinding.iconThree.setImageDrawable(
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_drop_down_faq_blue)
            )
            // An empty tenure list only shows a notice; the steps below still run and install an
            // empty list.
            if (product.tenure.isEmpty()) {
                AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.str_no_tenure_error)
                    .setPositiveButton("Okay", DismissDialogListener.INSTANCE).create().show()
            }
            val includedFooter = fragment.binding.includedFooter
            includedFooter.listFour.layoutManager = LinearLayoutManager(fragment.requireContext())
            includedFooter.listFour.adapter = TenureListAdapter(product.tenure, TenureSelectListener(fragment, includedFooter, product))
            includedFooter.rowSix.setOnClickListener(ToggleSectionClickListener(includedFooter, fragment, 1))
            checkoutBinding.rowThirteen.visibility = View.VISIBLE
        }
    }
}
