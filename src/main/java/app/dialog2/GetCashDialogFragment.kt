/*
 * Shows a cancelable, full-width dialog with a transparent background that summarizes mCoinDetails
 * through data-binding setters. It dismisses itself whenever it is paused. mCoinDetails must be
 * assigned before onViewCreated, or the fields show as "null".
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.SummaryBinding
import app.loan.RepaymentSchedule
import com.nordavex.app.R

class GetCashDialogFragment : DialogFragment() {

    var binding: SummaryBinding? = null
    var mCoinDetails: RepaymentSchedule? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if the fragment has no dialog, for example when it is added as a plain
        // fragment.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog?.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.isCancelable = true
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_mcoin_get_cash, container, false, null)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the dialog does not stay open after the screen is left.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toString on a null value gives the text "null".
        binding?.setStatus(mCoinDetails?.totalmCoins.toString())
        // The discount is converted with toInt(). A positive value gets a leading minus, so 25
        // shows as "-25", while 0 shows as "0" and -5 shows as "-5".
        mCoinDetails?.mcoinDiscount?.toInt()?.let {
            if (it > 0) {
                binding?.setAmount("-$it")
            } else {
                binding?.setAmount("" + it)
            }
        }
        // The new balance is passed to setDueDate.
        binding?.setDueDate(mCoinDetails?.newmCoinBalance.toString())
    }
}
