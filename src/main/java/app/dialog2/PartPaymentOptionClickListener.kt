/*
 * Handles clicks in OverduePartPaymentDialog, with `mode` choosing the job. Mode 0 is the pay
 * action: it logs a repayment_initiated analytics event and then picks the amount and limit type
 * from the button state. Any other mode toggles btnToggle. Deselecting clears the shown amounts.
 * Selecting fills in the MIN option's max and the remaining amount, clears the typed entry unless
 * ignoreNextToggleClick is set, and hides the keyboard. Both toggle paths then try to show the
 * aggregator charge and reset ignoreNextToggleClick.
 */
package app.dialog2

import android.os.Bundle
import android.view.View
import app.utils.KeyboardUtils
import com.nordavex.app.R
import com.nordavex.app.common.AppController

class PartPaymentOptionClickListener(val fragment: OverduePartPaymentDialog, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val firebaseAnalytic = Bundle()
                firebaseAnalytic.putString("item_name", "repayment_initiated")
                AppController.getInstance().firebaseAnalytics
                    .logEvent("repayment_initiated", firebaseAnalytic)
                with(fragment) {
                    when {
                        // Checked in order: btnIncrement pays the total, then btnToggle pays the
                        // max, then a valid typed amount pays with MIN. If neither button is
                        // selected and validation fails, nothing is paid.
                        binding.btnIncrement.isSelected -> {
                            // Reads the first option rather than the MIN-filtered one, and a null
                            // total skips payment.
                            loanDetail?.data?.parts?.options?.get(0)?.total?.let {
                                proceedToPayment(
                                    it,
                                    LimitType.TOTAL.mValue
                                )
                            }
                        }
                        binding.btnToggle.isSelected -> {
                            loanDetail?.data?.parts?.options?.get(0)?.max?.let {
                                proceedToPayment(
                                    it,
                                    LimitType.MAX.mValue
                                )
                            }
                        }
                        validateAmount() -> {
                            proceedToPayment(
                                binding.etAmount.text.toString(),
                                LimitType.MIN.mValue
                            )
                        }
                    }
                }
            }
            else -> {
                with(fragment) {
                    with(binding) {
                        if (btnToggle.isSelected) {
                            btnToggle.isSelected = false
                            btnToggle.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
                            tvEnteredAmount.text = "-"
                            tvRemainingAmount.text = "-"
                        } else {
                            // Selecting the toggle deselects btnIncrement, so only one preset is
                            // active at a time.
                            btnIncrement.isSelected = false
                            btnToggle.isSelected = true
                            // Takes the first option whose partOption is MIN. The option is null if
                            // no option matches.
                            val option = loanDetail?.data?.parts?.options
                                ?.filter { it.partOption == LimitType.MIN.mValue }?.firstOrNull()

                            setAmount(option?.max)
                            // max and total are parsed as integers. For example, max "400" and
                            // total "1000" give a remaining amount of 600, and a null max shows
                            // "-".
                            val amountValue = option?.max?.toInt()
                            // The total is only read when a max amount is present
                            val amountToPay = amountValue?.let { option?.total?.toInt()?.minus(it) }
                            setRemainingAmount(amountToPay?.toString() ?: "-")

                            // The flag keeps the typed entry and the pay button state for a single
                            // toggle click, and it is cleared again below.
                            if (!ignoreNextToggleClick) {
                                setPayButtonEnabled(false)
                                binding.etAmount.text?.clear()
                            }
                            KeyboardUtils.hideKeyboardFor(binding.etAmount, requireActivity())
                        }
                        // The charge is based on the first option's max in either toggle
                        // direction. It is only shown when non-null and is never hidden here.
                        loanDetail?.data?.parts?.options?.get(0)?.max?.toInt()?.let {
                            val charge = calculateAggregatorCharge(it)

                            if (charge != null) {
                                tvAggregatorCharge.text = getString(R.string.aggregator_charge, charge)
                                tvAggregatorCharge.visibility = View.VISIBLE
                            }
                        }
                        ignoreNextToggleClick = false
                    }
                }
            }
        }

    }
}
