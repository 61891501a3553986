/*
 * Payment summary bottom sheet that reads flags and three numeric strings from its arguments,
 * shows them through the data binding and computes a signed total. The total is salary plus
 * amount, with the account value added or subtracted depending on the parents flag, and it is
 * shown after the rupee text with a leading minus when negative.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import aadhar.dialog.ClickDispatcher as DialogClickDispatcher

import app.callback.SheetCallback
import app.databinding.PaymentSummaryBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

import kotlin.math.abs

class MonthlyCashBottomSheet : BottomSheetDialogFragment() {

    private var parents: Boolean = false
    private var cancelable: Boolean = false
    private var partTime: Boolean = false
    private var isParents: Boolean = false
    private var money: String? = null
    private var account: String? = null
    private var amount: String? = null
    lateinit var binding: PaymentSummaryBinding
    var callback: SheetCallback? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PaymentSummaryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MonthlyCashBottomSheet
        }
        arguments?.let {
            this.cancelable = it.getBoolean("arg_cancel")
            this.parents = it.getBoolean("arg_cancel")
            this.account = it.getString("arg_acc")
            this.parents = it.getBoolean("arg_parents")
            this.money = it.getString("arg_money")
            this.partTime = it.getBoolean("arg_part_time")
            this.isParents = it.getBoolean("arg_is_parents")
            this.amount = it.getString("arg_amt")
        }
        // Whether back or an outside tap dismisses the sheet comes from the bundle; a missing key
        // reads as false, so by default the sheet cannot be dismissed that way.
        isCancelable = cancelable
        binding.setVisible(parents)
        binding.setTitle(account)
        binding.setMessage(money)
        binding.setEnabled(partTime)
        binding.setDate(amount)
        binding.setLoading(isParents)

        // Missing or empty strings count as 0, while non-numeric text makes toInt throw
        // NumberFormatException.
        val monthlySalary = if (!money.isNullOrEmpty()) money?.toInt()!! else 0
        val monthlyAmount = if (!amount.isNullOrEmpty()) amount?.toInt()!! else 0
        // The account amount is added when parents is set, otherwise subtracted
        val finalAmount = if (parents) {
            monthlySalary + monthlyAmount + (account?.toInt() ?: 0)
        } else {
            monthlySalary + monthlyAmount - (account?.toInt() ?: 0)
        }

        // Example: money "1000", amount "200" and account "300" give 1500 with parents set and 900
        // without; money "100", no amount, account "300" and parents unset give -200, shown as "-
        // " plus the rupee text plus 200.
        binding.setAmount(if (finalAmount < 0) {
            "- ${getString(R.string.rupee_text)}${abs(finalAmount)}"
        } else {
            "${getString(R.string.rupee_text)}$finalAmount"
        })

        binding.actionButton.setOnClickListener(DialogClickDispatcher(this, 21))
        return binding.root

    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
