package com.nordavex.app.home.getcash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The insurance amount of the loan (the loan request screen's insurance amount tap), with the
 * pricing version it was priced by.
 */
class InsuranceBottomSheetDialog(
    private val insuranceAmount: String,
    private val pricingVersion: String?,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = getString(com.nordavex.app.R.string.rupees, insuranceAmount)
            tag = pricingVersion
        }
}
