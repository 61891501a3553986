/*
 * Applies the tenure chosen in the checkout options to the fragment's loan data and refreshes the
 * repayment schedule. A non-null tenure always sets the insurance preference from remote config,
 * marks insurance as selected, collapses the second card and swaps its icon. When the product has
 * an amount, tenures 1 and 2, or any tenure on an EMI repayment type, are applied straight away.
 * For other tenures, the fragment's credit limit decides: a three-month flag of "N" shows a
 * blocking info dialog, and anything else applies the tenure as usual.
 */
package app.clicklisteners

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import analytics.ClickDispatchListener
import analytics.CommonUtils
import app.databinding.CheckoutOptionsBinding
import app.databinding.TextOnlyBinding
import app.loan.LoanProduct
import app.loan.Tenure
import app.payment.type.PaymentMethod
import app.settings2.LoanCallback
import app.util.AppUtils
import app.utils.RemoteConfig
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.GetCashFragment

internal class TenureSelectListener(
    private val fragment: GetCashFragment,
    private val binding: CheckoutOptionsBinding,
    private val data: LoanProduct
) : LoanCallback {

    override fun onResult(tenure: Tenure) {
        // A null tenure changes nothing, so the card state and loan data stay as they were.
        if (tenure.tenure != null) {
            fragment.loanData.preference =
                RemoteConfig.getInstance().firebase.getString("insurance_preference")
            fragment.loanData.isInsuranceSelected = 1
            binding.secondCard.visibility = View.GONE
            binding.iconTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_drop_down_faq_blue
                )
            )
            // Without a product amount, only the insurance and card updates above take effect.
            if (data.amount != null) {
                if (tenure.tenure == 1 || tenure.tenure == 2 || data.repayment_type.equals(
                        PaymentMethod.EMI.value,
                        ignoreCase = true
                    )
                ) {
                    // The amount and tenure are stored first, then the displayed value is updated
                    // and the schedule is reloaded.
                    fragment.loanData.amount = data.amount.toString()
                    fragment.loanData.tenure = tenure.tenure
                    binding.valueFive.text = tenure.displayName
                    fragment.loadRepaymentSchedule()
                } else {
                    // Three-month tenure is not available for this user: show the info dialog instead
                    if ("N".equals(fragment.creditLimit?.threeMonth, ignoreCase = true)) {

                        val activity = fragment.requireActivity()
                        val listener = CommonUtils.alternateInstance
                        // This local binding shadows the checkout binding for the rest of the
                        // block, so binding here means the dialog layout.
                        val binding =
                            DataBindingUtil.inflate<TextOnlyBinding>(
                                LayoutInflater.from(activity),
                                R.layout.dialog_three_month_selection,
                                null,
                                false
                            )
                        val dialog: Dialog? = activity?.let { Dialog(it) }
                        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog?.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
                        dialog?.setContentView(binding.root)
                        // The dialog cannot be cancelled, so its text view's click listener is the
                        // way to dismiss it.
                        dialog?.setCancelable(false)
                        // The dialog and the shared CommonUtils listener are passed with code 4 to
                        // the dispatch listener, which handles the tap.
                        binding.textView.setOnClickListener(
                            ClickDispatchListener(
                                dialog,
                                listener,
                                4
                            )
                        )
                        dialog?.show()
                    } else {
                        fragment.loanData.amount = data.amount.toString()
                        fragment.loanData.tenure = tenure.tenure
                        binding.valueFive.text = tenure.displayName
                        fragment.loadRepaymentSchedule()
                    }
                }
            }
        }
    }
}
