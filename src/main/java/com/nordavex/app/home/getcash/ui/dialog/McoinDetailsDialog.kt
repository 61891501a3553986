package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.SummaryBinding
import com.nordavex.app.R

/**
 * The mCoins a loan earns and spends (dialog_mcoin_get_cash, as GetCashDialogFragment shows them
 * for the older tab): the coins earned, the discount they give (shown as "-discount") and the
 * balance after it.
 */
class McoinDetailsDialog : DialogFragment() {

    /** A new dialog holding the three values as the repayment schedule gives them. */
    fun newInstance(totalMcoins: String, mcoinDiscount: String, newMcoinBalance: String) =
        McoinDetailsDialog().apply {
            arguments = Bundle().apply {
                putString(TOTAL, totalMcoins)
                putString(DISCOUNT, mcoinDiscount)
                putString(BALANCE, newMcoinBalance)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SummaryBinding>(inflater, R.layout.dialog_mcoin_get_cash, container, false)
        // status goes to the earned coins, amount to the discount, dueDate to the new balance.
        binding.setStatus(arguments?.getString(TOTAL))
        binding.setAmount("-" + arguments?.getString(DISCOUNT).orEmpty())
        binding.setDueDate(arguments?.getString(BALANCE))
        binding.executePendingBindings()
        return binding.root
    }

    private companion object {
        const val TOTAL = "totalMcoins"
        const val DISCOUNT = "mcoinDiscount"
        const val BALANCE = "newMcoinBalance"
    }
}
