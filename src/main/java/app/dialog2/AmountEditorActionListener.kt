/*
 * Handles the keyboard action key for an amount field in one of two fragments, and `mode` picks
 * which fragment it expects. In mode 0 the fragment is an OverduePartPaymentDialog: on Done the
 * entry is validated and stored in the binding, the remaining amount is derived from the MIN
 * option's total, and the keyboard is hidden. Any other mode expects a
 * StudentCreditDifferentDegreeFragment and only hides the keyboard on Next. Returning true
 * consumes the action, while any other action id returns false so the default editor handling
 * still runs.
 */
package app.dialog2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.credit.StudentCreditDifferentDegreeFragment
import app.utils.KeyboardUtils

class AmountEditorActionListener(val fragment: Fragment, val mode: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when(mode) {
            0 -> {
                // Mode 0 requires the fragment to be an OverduePartPaymentDialog, or this cast
                // throws ClassCastException.
                with(fragment as OverduePartPaymentDialog) {
                    return when {
                        actionId == EditorInfo.IME_ACTION_DONE -> {
                            if (validateAmount()) {
                                binding.setAmount(binding.etAmount.text.toString())
                                // toInt throws on non-integer input. The catch then skips the
                                // remaining amount and executePendingBindings(). Example: total 1000 and input 250 give
                                // 750.
                                try {
                                    // get(0) throws when no option has the MIN partOption, and the
                                    // catch below absorbs that too, leaving the remaining amount
                                    // unchanged.
                                    val totalAmount =
                                        loanDetail?.data?.parts?.options?.filter { it.partOption == LimitType.MIN.mValue }
                                            ?.get(
                                                0
                                            )?.total?.toInt()
                                    val amountToPay =
                                        totalAmount?.minus(
                                            binding.etAmount.text.toString().toInt()
                                        )
                                    binding.setRemainingAmount(amountToPay.toString())
                                    binding.executePendingBindings()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The keyboard is hidden on Done even when validateAmount fails.
                            KeyboardUtils.hideKeyboardFor(binding.etAmount, requireActivity())
                            true

                        }
                        else -> false
                    }
                }
            }
            else -> {
                // Any mode other than 0 requires a StudentCreditDifferentDegreeFragment for this
                // cast.
                with(fragment as StudentCreditDifferentDegreeFragment) {
                    return when {
                        actionId == EditorInfo.IME_ACTION_NEXT -> {
                            KeyboardUtils.hideKeyboard(activity)
                            return true
                        }
                        else -> false
                    }
                }
            }
        }

    }
}
