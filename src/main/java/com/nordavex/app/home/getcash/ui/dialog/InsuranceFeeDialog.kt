package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import com.nordavex.app.R
import com.nordavex.app.home.getcash.model.InsuranceFeeDialogData

/**
 * The make-up of the loan's insurance fee: the premium, its GST and their total, as the repayment
 * schedule gives them; Okay closes it.
 */
class InsuranceFeeDialog : GetCashMessageDialog() {

    fun show(manager: FragmentManager) = show(manager, InsuranceFeeDialog::class.java.simpleName)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = arguments?.let { BundleCompat.getParcelable(it, DATA, InsuranceFeeDialogData::class.java) }
            ?: InsuranceFeeDialogData()
        // In the order the fields are declared: the premium, its GST, the total.
        val (premium, gst, total) = data
        fill(
            view, getString(R.string.insurance_fee),
            getString(R.string.insurance_fee_breakup, premium, gst, total),
            getString(R.string.okay), {}
        )
    }

    companion object {
        private const val DATA = "data"

        @JvmStatic
        fun newInstance(data: InsuranceFeeDialogData): InsuranceFeeDialog = InsuranceFeeDialog().apply {
            arguments = Bundle().apply { putParcelable(DATA, data) }
        }
    }
}
