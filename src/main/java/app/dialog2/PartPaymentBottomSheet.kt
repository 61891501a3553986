/*
 * Shows a loan's part-payment options in a bottom sheet and keeps the chosen amount, balance and
 * last flag as public state. The caller sets `loanDetail` before the view is created.
 * onViewCreated then binds it, preselects the first option, and hands the options to
 * PartOptionAdapter with this sheet as the selection listener. Each choice arrives in
 * onOptionChosen, which stores the values and refreshes the amount, balance and charge texts. The
 * pay button passes the sheet itself to ClickDispatcher2 with code 27.
 */
package app.dialog2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import aadhar.dialog.ClickDispatcher2
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractPartPaymentBinding
import app.loandetail.ui.PartOptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.norravia.models.LoanDetailData
import com.tordaza.TordaZa

class PartPaymentBottomSheet : BottomSheetDialogFragment(), PartOptionAdapter.OptionSelectListener {
    lateinit var binding: AbstractPartPaymentBinding
    var loanDetail: LoanDetailData? = null
    var amount: String? = null
    var last: Boolean? = null
    var balance: String? = null
    /**
     * Set from outside; together with a full-balance choice it makes the mandate charge show
     * instead of the option's own charge.
     */
    var partPaymentSelected = false
    var autoPayEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built. STYLE_MODE 0 equals
        // DialogFragment.STYLE_NORMAL.
        setStyle(
            STYLE_MODE,
            R.style.BottomSheet
        )
    }

    override fun onOptionChosen(amount: String?, balance: String?, last: Boolean, charge: String?) {
        this.last = last
        this.amount = amount
        this.balance = balance
        binding.amountText.text = getString(R.string.rupees, amount)
        binding.balanceText.text = getString(R.string.rupees, balance)
        // The charge line is hidden first, so a previous option's charge does not stay visible
        // when the new option has none.
        binding.chargeText.visibility = View.GONE
        // True when the chosen amount equals the whole loan balance as a string. For example, a
        // balance of "5000" and an amount of "5000" give true, while "5000.0" gives false. The
        // `last` argument is not used here.
        val computedLast = loanDetail?.data?.balance == this.amount
        Log.d(
            "TAG",
            "onPartOptionClick: $partPaymentSelected - $amount - ${this.amount} - $charge - ${loanDetail?.data?.aggregator?.aggMandateCharges}"
        )
        // The mandate charge takes priority over the option's charge when both apply.
        if (partPaymentSelected && computedLast) {
            binding.chargeText.visibility = View.VISIBLE
            binding.chargeText.text =
                loanDetail?.data?.aggregator?.aggMandateCharges
        } else if (charge != null) {
            binding.chargeText.visibility = View.VISIBLE
            binding.chargeText.text = charge
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and without attaching, because the fragment attaches the
        // returned root itself.
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_part_payment_bottom_sheet,
                null,
                false
            )
        Log.d(
            "TAG",
            "onCreateViewbbbbbbbb: "
        )
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        TordaZa.startScreen("Part_Payment_Dialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that LiveData expressions in the layout update while the sheet is alive.
        binding.lifecycleOwner = this
        binding.setLoanDetail(loanDetail)
        // Preselects the first option so that paying works without a tap on the list. Both values
        // stay null when the options list is missing or empty.
        amount = loanDetail?.data?.parts?.options?.firstOrNull()?.amount
        last = loanDetail?.data?.parts?.options?.firstOrNull()?.last
        // With no options the adapter is null and the list shows nothing.
        val partOptionAdapter =
            loanDetail?.data?.parts?.options?.let { PartOptionAdapter(it, this) }

        binding.optionsList.adapter = partOptionAdapter

        binding.payButton.setOnClickListener(
            ClickDispatcher2(
                this,
                27
            )
        )


    }

    companion object {
        const val STYLE_MODE = 0
    }
}
