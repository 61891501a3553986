package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.nordavex.app.R
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.core.network.dto.disbursement.response.Emis
import com.nordavex.core.network.dto.disbursement.response.Fees

/**
 * The loan request's two breakdowns of the repayment schedule (dialog_loan_breakup). With
 * isDeductions the deductions from the amount paid out: the fee, its GST (the coupon's discounted
 * GST when one is applied), insurance, the AutoPay charge, the other deductions and their total,
 * and with an applied coupon its fees and a Remove coupon button that calls resetPromoCouponState.
 * Without it the breakup: the loan amount, each instalment with its due date and the total to
 * repay. Okay closes it.
 */
class LoanDetailsDialog : DialogFragment() {

    private var isDeductions = false
    private var installments: List<Emis.InstallmentsItem?>? = null
    private var total: String? = null
    private var totalDeduction: String? = null
    private var insurance: String? = null
    private var amount: String? = null
    private var tax: String? = null
    private var autoPayCharge: String? = null
    private var loanData: LoanData? = null
    private var payableAmount: String? = null
    private var discountMessageAtBreakup: String? = null
    private var promoCodeApplied = false
    private var couponUpFrontFee: String? = null
    private var couponTotalFeeDeducted: String? = null
    private var resetPromoCouponState: () -> Unit = {}
    private var discountedGST: String? = null
    private var otherDeductions: List<Fees.OtherDeductions>? = null

    /** Keeps the values on this dialog and returns it. */
    fun newInstance(
        isDeductions: Boolean,
        installments: List<Emis.InstallmentsItem?>?,
        total: String?,
        totalDeduction: String?,
        insurance: String?,
        amount: String?,
        tax: String?,
        autoPayCharge: String?,
        loanData: LoanData,
        tabSelected: String,
        payableAmount: String?,
        discountMessageAtBreakup: String?,
        promoCodeApplied: Boolean,
        couponUpFrontFee: String?,
        couponTotalFeeDeducted: String?,
        resetPromoCouponState: () -> Unit,
        discountedGST: String?,
        showInsuranceInfo: Boolean = false,
        riskBasedInsurance: Boolean = false,
        otherDeductions: List<Fees.OtherDeductions>? = null
    ): LoanDetailsDialog {
        this.isDeductions = isDeductions
        this.installments = installments
        this.total = total
        this.totalDeduction = totalDeduction
        this.insurance = insurance
        this.amount = amount
        this.tax = tax
        this.autoPayCharge = autoPayCharge
        this.loanData = loanData
        this.payableAmount = payableAmount
        this.discountMessageAtBreakup = discountMessageAtBreakup
        this.promoCodeApplied = promoCodeApplied
        this.couponUpFrontFee = couponUpFrontFee
        this.couponTotalFeeDeducted = couponTotalFeeDeducted
        this.resetPromoCouponState = resetPromoCouponState
        this.discountedGST = discountedGST
        this.otherDeductions = otherDeductions
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_loan_breakup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = view.findViewById<LinearLayout>(R.id.ll_rows)
        // A row for each value present: its label and the amount in rupees.
        fun row(label: String?, value: String?) {
            if (value.isNullOrEmpty()) return
            rows.addView(TextView(requireContext()).apply { text = "$label: ${getString(R.string.rupees, value)}" })
        }
        view.findViewById<TextView>(R.id.tv_title)
            .setText(if (isDeductions) R.string.deductions else R.string.repayment_breakup)
        if (isDeductions) {
            row(getString(R.string.processing_fee), amount)
            row(getString(R.string.gst), if (promoCodeApplied) discountedGST else tax)
            row(getString(R.string.insurance_fee), insurance)
            row(getString(R.string.autopay_charge), autoPayCharge)
            otherDeductions?.forEach { row(it.key, it.value) }
            if (promoCodeApplied) {
                row(getString(R.string.coupon_upfront_fee), couponUpFrontFee)
                row(getString(R.string.coupon_total_fee_deducted), couponTotalFeeDeducted)
            }
            row(getString(R.string.total_deduction), totalDeduction)
        } else {
            row(getString(R.string.loan_amount), loanData?.amount)
            installments?.filterNotNull()?.forEach { row("${it.label} (${it.dueDate})", it.emi) }
            row(getString(R.string.total_payable), payableAmount ?: total)
            view.findViewById<TextView>(R.id.tv_message).text = discountMessageAtBreakup
        }
        view.findViewById<Button>(R.id.btn_secondary).apply {
            isVisible = isDeductions && promoCodeApplied
            setOnClickListener {
                resetPromoCouponState()
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.btn_primary).setOnClickListener { dismiss() }
    }
}
